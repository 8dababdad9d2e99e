/*
 * Supplies the layout and child view ids for the list adapter's load-more footer. The base
 * LoadMoreView shows the loading, failed or end child of that layout according to its state, so
 * the layout must contain all three ids.
 */
package com.alsanix.skymonkey.patient.ui.view;

import com.alsanix.skymonkey.patient.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's "loading more / failed / no more" row at the end of a list.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.ll_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.ll_load_more_end;
    }
}
