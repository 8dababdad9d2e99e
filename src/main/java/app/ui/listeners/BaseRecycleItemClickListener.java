/*
 * Opens a web page for a tapped row of a recycler list. The click position indexes the activity's
 * helpServiceDetail data, and that entry's title and URL are passed to NormalWebViewActivity.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.BaseRecycleViewActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

public class BaseRecycleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BaseRecycleViewActivity activity;

    public BaseRecycleItemClickListener(BaseRecycleViewActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Logs the whole data list on every tap, before the row lookup.
        Logger.logInfo("BaseRecycleViewActivity", "onItemClick" + this.activity.helpServiceDetail.getData().toString());
        BaseRecycleViewActivity baseRecycleViewActivity = this.activity;
        // The position is used unchecked, so it must match the list the adapter was filled from; a
        // position past its end throws IndexOutOfBoundsException.
        NormalWebViewActivity.start(baseRecycleViewActivity, baseRecycleViewActivity.helpServiceDetail.getData().get(i).getTitle(), this.activity.helpServiceDetail.getData().get(i).getUrl());
    }
}
