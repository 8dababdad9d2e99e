/*
 * Bank card picker for withdrawals. Tapping a row returns that card's name and code to the caller
 * as an activity result and closes the page. The adapter is read from a shared Ref holder at click
 * time, not at construction, so the listener can exist before the adapter is assigned.
 */
package app.bankcard.ui

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alsanix.skymonkey.patient.adapter.WithDrawSelectBankCardInfoListAdapter
import com.alsanix.skymonkey.patient.walletaccount.WithDrawSelectBankCardTextInfoActivity
import kotlin.jvm.internal.Ref

/**
 * 提现的银行卡列表选择点击监听
 */
internal class WithDrawBankCardPickListener(
    private val activity: WithDrawSelectBankCardTextInfoActivity,
    private val bankCardRef: Ref.ObjectRef<WithDrawSelectBankCardInfoListAdapter?>
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent()
        val adapter2 = bankCardRef.element
        // A null adapter, data list or field gives an empty string extra rather than null.
        val bankName = adapter2?.data?.get(position)?.bankName ?: ""
        intent.putExtra("BankCardName", bankName)
        val adapter3 = bankCardRef.element
        val bankCode = adapter3?.data?.get(position)?.bankCode ?: ""
        intent.putExtra("BankCardCode", bankCode)
        // The caller reads BankCardName and BankCardCode only after matching this result code.
        activity.setResult(9553, intent)
        activity.finish()
    }
}
