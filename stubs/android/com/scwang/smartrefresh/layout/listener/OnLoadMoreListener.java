// Stand-in for SmartRefreshLayout 1.x's listener.OnLoadMoreListener (com.scwang.smartrefresh, not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
