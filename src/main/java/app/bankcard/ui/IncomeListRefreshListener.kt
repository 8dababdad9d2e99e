/*
 * Pull-to-refresh handler that resets the activity's page counter to 1 before refreshData. This
 * makes the request callback replace the list rather than append to it.
 */
package app.bankcard.ui

import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新监听
 */
internal class IncomeListRefreshListener(
    private val activity: IncomeAndExpenditureListActivity
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        IncomeAndExpenditureListActivity.refreshData(activity)
    }
}
