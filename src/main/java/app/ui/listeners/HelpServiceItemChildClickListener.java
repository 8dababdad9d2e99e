/*
 * Routes taps on child views of a help category row. The position selects a category in the
 * activity's helpServiceData. The left area opens a list screen for the whole category by its
 * title and code. Each of four text areas opens one document from the category's docList in a web
 * view: the first area takes index 0 and the fourth takes index 3.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HelpServiceData;
import com.alsanix.skymonkey.patient.ui.BaseRecycleViewActivity;
import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

import java.util.List;

public class HelpServiceItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HelpAndServiceActivity activity;

    public HelpServiceItemChildClickListener(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Logger.logInfo("HelpAndServiceActivity", "onItemChildClick" + view.getId());
        // Read before the try, so an out-of-range position throws out of this method instead of being
        // caught.
        List<HelpServiceData.DataBean.DocListBean> docList = this.activity.helpServiceData.getData().get(position).getDocList();
        Logger.logInfo("HelpAndServiceActivity", "docListBeanList:" + docList);
        // Exceptions inside the switch, such as a null docList or one shorter than the tapped
        // slot, are printed, and the tap does nothing.
        try {
            switch (view.getId()) {
                // Passes the category's title and code, so the list screen shows that whole
                // category rather than a single document.
                case R.id.left_rl:
                    Logger.logInfo("HelpAndServiceActivity", this.activity.helpServiceData.getData().get(position).getCateTitle());
                    Logger.logInfo("HelpAndServiceActivity", this.activity.helpServiceData.getData().get(position).getCateCode());
                    BaseRecycleViewActivity.start(this.activity, this.activity.helpServiceData.getData().get(position).getCateTitle(), this.activity.helpServiceData.getData().get(position).getCateCode());
                    return;
                case R.id.text1_rl:
                    // Example: a category with two documents opens them from text1 and text2.
                    // Tapping text3 asks for index 2, which throws IndexOutOfBoundsException and
                    // is caught below.
                    NormalWebViewActivity.start(this.activity, docList.get(0).getTitle(), docList.get(0).getUrl());
                    return;
                case R.id.text2_rl:
                    NormalWebViewActivity.start(this.activity, docList.get(1).getTitle(), docList.get(1).getUrl());
                    return;
                case R.id.text3_rl:
                    NormalWebViewActivity.start(this.activity, docList.get(2).getTitle(), docList.get(2).getUrl());
                    return;
                case R.id.text4_rl:
                    NormalWebViewActivity.start(this.activity, docList.get(3).getTitle(), docList.get(3).getUrl());
                    return;
                // Taps on any other child id are ignored.
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
