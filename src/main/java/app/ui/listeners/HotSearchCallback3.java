/*
 * Loads hot-search data for HotSearchActivity and dismisses the progress dialog whether the
 * request succeeds or fails. The same JSON body is parsed twice, once as HotDepartBean and once as
 * HotKeyWordsBean, and both results are stored on the activity. The keyword list is copied into an
 * array and handed to addTags to render in the flow layout. The department list is kept in the
 * departments field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HotDepartBean;
import com.alsanix.skymonkey.patient.bean.HotKeyWordsBean;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

import app.net.NetworkCallback;

public class HotSearchCallback3 implements NetworkCallback {
    public final HotSearchActivity activity;

    public HotSearchCallback3(HotSearchActivity activity) {
        this.activity = activity;
    }

    public List<HotDepartBean.DataBean> departments;

    @Override
    public void onError(Exception e) {
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(String data) {
        activity.dismissDialog();
        HotSearchActivity.setHotDepart(activity, GsonUtil.fromJson2(data, HotDepartBean.class));
        HotSearchActivity.getHotDepart(activity).getData();
        HotSearchActivity.setHotKeyWords(activity, GsonUtil.fromJson2(data, HotKeyWordsBean.class));
        HotSearchActivity.setHotKeywords(activity, HotSearchActivity.getHotKeyWords(activity).getHotKeywords());
        departments = HotSearchActivity.getHotDepart(activity).getData();

        // strings stays null when there are no keywords, so addTags receives null rather than an
        // empty array; a list ["cold", "fever"] becomes a two-element array in the same order.
        String[] strings = null;
        if (HotSearchActivity.getHotKeywords(activity) != null && HotSearchActivity.getHotKeywords(activity).size() != 0) {
            strings = new String[HotSearchActivity.getHotKeywords(activity).size()];
            for (int i = 0; i < HotSearchActivity.getHotKeywords(activity).size(); i++) {
                strings[i] = HotSearchActivity.getHotKeywords(activity).get(i);
            }
        }
        activity.addTags(HotSearchActivity.getFlowLayout(activity), 3, strings, 12.0F, R.color.defTextGray333, R.drawable.shape_bg_search, R.dimen.def_text_size_10, R.dimen.def_text_size_6, R.dimen.def_text_size_11, R.dimen.def_text_size_15);
    }
}
