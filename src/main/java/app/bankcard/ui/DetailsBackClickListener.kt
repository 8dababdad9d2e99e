/*
 * Click listener that finishes the details activity it holds. The clicked view is declared
 * non-null but is not used.
 */
package app.bankcard.ui

import android.view.View
import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListDetailsActivity

/**
 * 详情页点击后关闭页面的监听
 */
internal class DetailsBackClickListener(
    private val detailsActivity: IncomeAndExpenditureListDetailsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        detailsActivity.finish()
    }
}
