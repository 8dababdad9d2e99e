/*
 * Item-click listener for the help question list. It reaches the activity through the holder field
 * of the request callback.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

/** Opens the clicked question's page in a web view. */
public class HelperItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Helper9KRequestCallback base;

    public HelperItemClickListener(Helper9KRequestCallback base) {
        this.base = base;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the data list of the activity's home bean, so the adapter must show
        // that same list in the same order. The page title is fixed.
        NormalWebViewActivity.start(base.holder, "问题详情",
                Helper9KActivity.getHomeBean(base.holder).getData().get(position).getUrl());
    }
}
