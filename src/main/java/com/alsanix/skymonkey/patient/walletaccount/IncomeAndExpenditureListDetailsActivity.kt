/*
 * Shows the details of one income or expenditure record on its own screen. The companion start()
 * puts the record into an Intent under DATAINFO, and initData() reads it back from that key.
 * initData() then fills the header and detail text views: the signed amount, the description, the
 * formatted time, the serial number and a transaction type label.
 */
package com.alsanix.skymonkey.patient.walletaccount

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.base.BaseActivity
import com.alsanix.skymonkey.patient.bean.IncomeAndExpanditureListDataBean
import com.alsanix.skymonkey.patient.utils.DateUtil

class IncomeAndExpenditureListDetailsActivity : BaseActivity() {
    lateinit var dataBean: IncomeAndExpanditureListDataBean  // 明细收支

    override fun getLayoutId(): Int {
        return R.layout.activity_income_and_expanditure_list_details
    }

    override fun initData() {
        // Expects the record that start() stored under DATAINFO, since the result is cast straight
        // to the bean type.
        dataBean = intent.getParcelableExtra(DATAINFO) as IncomeAndExpanditureListDataBean
        // direction: C -> "-", D -> "+"
        val direction = dataBean?.direction ?: ""
        val txAmt = dataBean?.txAmt ?: "0.00"
        val resultTitle = findViewById(R.id.tv_title_number) as TextView?
        when (direction) {
            "C" -> resultTitle?.text = "-$txAmt"
            "D" -> resultTitle?.text = "+$txAmt"
            else -> resultTitle?.text = " $txAmt"
        }
        val resultDesc = findViewById(R.id.tv_title_desc) as TextView?
        val txDesc = dataBean?.txDesc ?: ""
        resultDesc?.text = txDesc

        val txTime = findViewById(R.id.tv_create_time) as TextView?
        txTime?.text = DateUtil.formatDateTime(dataBean.txTime)

        val serialNo = findViewById(R.id.tv_trans_code) as TextView?
        serialNo?.text = dataBean?.serialNo ?: ""

        //交易类型 txType
        val txType = dataBean?.txType ?: ""
        val transType = findViewById(R.id.tv_trans_type) as TextView?

        when (txType) {
            "withdraw" -> transType?.text = "提现"
            "expense" -> transType?.text = "支出"
            "refund" -> transType?.text = "退款"
            "recharge" -> transType?.text = "充值"
            "revenue" -> transType?.text = "收入"
            "transfer" -> transType?.text = "转账"
            else -> transType?.text = "无"
        }

        //交易描述 txDesc

        val transDesc = findViewById(R.id.tv_trans_desc) as TextView?
        transDesc?.text = dataBean?.txDesc ?: ""

    }

    override fun initView() {

    }

    /**
     * The back bar just finishes the activity, returning to whichever screen called start().
     */
    override fun bindListeners() {
        (findViewById(R.id.rl_back) as RelativeLayout).setOnClickListener { finish() }
    }

    override fun onClick(v: View?) {
    }


    override fun getBindTokenStatu(): Boolean {
        return true
    }

    companion object {
        const val DATAINFO = "datainfo"

        /**
         * Writes the bean under the same DATAINFO key that initData() reads.
         */
        fun start(context: Context, dataBean: IncomeAndExpanditureListDataBean) {
            val intent: Intent = Intent(context, IncomeAndExpenditureListDetailsActivity::class.java)
            intent.putExtra(DATAINFO, dataBean)
            context.startActivity(intent)
        }
    }
}
