/*
 * Load-more handler for the income list. It compares the rows covered by the last response's
 * paging fields with its totalCount. It then either ends the loading indicator or bumps the
 * activity's page counter and requests again.
 */
package app.bankcard.ui

import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 上拉加载更多监听
 */
internal class IncomeListLoadMoreListener(
    private val activity: IncomeAndExpenditureListActivity
) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // listBean must already be set by a response; it holds the paging fields of the latest
        // reply.
        val page = activity.listBean!!
        // For example, page 2 with pageSize 10 and totalCount 20 gives 20 >= 20, so loading ends.
        val totalPage = page.page * page.pageSize
        if (totalPage >= page.totalCount) {
            IncomeAndExpenditureListActivity.endRefresh(activity)
        } else {
            activity.page = activity.page + 1
            IncomeAndExpenditureListActivity.refreshData(activity)
        }
    }
}
