/*
 * Click listener that finishes the income and expenditure list activity it holds, whichever view
 * was tapped.
 */
package app.bankcard.ui

import android.view.View
import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListActivity

/**
 * 点击后关闭页面的监听
 */
internal class ActivityFinishClickListener(
    private val activity: IncomeAndExpenditureListActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
