/*
 * Item click handler for the income list. It reaches the list activity through the request
 * callback that created it. It then opens the details page for the row at the tapped position.
 */
package app.bankcard.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListDetailsActivity

/**
 * 列表 item 点击进入详情页
 */
internal class IncomeItemClickListener(
    private val owner: IncomeListRequestCallback
) : BaseQuickAdapter.OnItemClickListener {

    /**
     * Opens the details page for the tapped row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = owner.activity
        // The row comes from the activity's listAdapter, not the adapter argument, so the position
        // indexes listAdapter.data.
        val data = activity.listAdapter.data.get(position)
        IncomeAndExpenditureListDetailsActivity.start(activity, data)
    }
}
