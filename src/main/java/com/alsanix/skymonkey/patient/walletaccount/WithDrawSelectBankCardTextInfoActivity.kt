/*
 * Shows a fixed list of banks, lets the user tap one, and hands the chosen bank's name and code
 * back to the calling screen as an activity result. initData parses a built-in JSON list, marks
 * the entry whose code the caller passed in, and sets up a RecyclerView adapter whose item clicks
 * move the single selection. BankCardName and BankCardCode hold the current choice. Both exits,
 * system back and the title bar back, put them into the result intent under the same keys with
 * result code 9553.
 */
package com.alsanix.skymonkey.patient.walletaccount

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.adapter.WithDrawSelectBankCardInfoListAdapter
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity
import com.alsanix.skymonkey.patient.bean.WithDrawNoBindCardInfoBean
import com.alsanix.skymonkey.patient.utils.GsonUtil

import kotlinx.android.synthetic.main.activity_withdraw_select_bankcard_text_info.*

/**
 * 选择银行卡名称text选择
 *
 */
class WithDrawSelectBankCardTextInfoActivity : BasePubLeftActivity() {

    // Starts as the code passed in by the caller, then tracks the tapped bank; returned to the
    // caller on exit.
    var BankCardCode: String = ""
    // Name of the selected bank; stays empty until a passed code matches an entry or a row is
    // tapped.
    var BankCardName: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_select_bankcard_text_info
    }

    override fun getRightIconRes(): Int {
        return 0
    }

    override fun onRightClick() {

    }

    // Holds the same bean objects as the adapter's list, since addAll copies references, so
    // setting selected here changes what the adapter draws, and its indexes match adapter
    // positions.
    var bankCardList: MutableList<WithDrawNoBindCardInfoBean.BankCardListBean> = mutableListOf()


    override fun isBarDark(): Boolean {
        return false
    }

    // Sends back the current choice, so leaving without a tap returns the preselected bank, or
    // empty strings if nothing matched.
    override fun onBackPressed() {
        var intent = Intent()
        intent.putExtra("BankCardName", BankCardName ?: "")
        intent.putExtra("BankCardCode", BankCardCode ?: "")
        setResult(9553, intent)
        super.onBackPressed()
        finish()
    }

    override fun initData() {
        // Cleared first so a repeat call does not append a second copy of the banks.
        bankCardList.clear()

        BankCardCode = intent.getStringExtra("BankCardCode") ?: ""
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerview?.layoutManager = layoutManager
        // The bank list comes from a fixed JSON string, not from a server, and every entry starts
        // with selected false.
        var withDrawNoBindCardInfoBean: WithDrawNoBindCardInfoBean? = GsonUtil.fromJson2("{\"bankCardList\":[{\"bankName\":\"中国邮政储蓄银行\",\"bankCode\":\"PSBC\",\"selected\":false},{\"bankName\":\"中国工商银行\",\"bankCode\":\"ICBC\",\"selected\":false},{\"bankName\":\"中国农业银行\",\"bankCode\":\"ABC\",\"selected\":false},{\"bankName\":\"中国银行\",\"bankCode\":\"BOC\",\"selected\":false},{\"bankName\":\"中国建设银行\",\"bankCode\":\"CCB\",\"selected\":false},{\"bankName\":\"交通银行\",\"bankCode\":\"BOCOM\",\"selected\":false},{\"bankName\":\"中信银行\",\"bankCode\":\"CITIC\",\"selected\":false},{\"bankName\":\"中国光大银行\",\"bankCode\":\"CEB\",\"selected\":false},{\"bankName\":\"华夏银行\",\"bankCode\":\"HXB\",\"selected\":false},{\"bankName\":\"中国民生银行\",\"bankCode\":\"CMBC\",\"selected\":false},{\"bankName\":\"广发银行\",\"bankCode\":\"GDB\",\"selected\":false},{\"bankName\":\"深圳发展银行\",\"bankCode\":\"SDB\",\"selected\":false},{\"bankName\":\"招商银行\",\"bankCode\":\"CMB\",\"selected\":false},{\"bankName\":\"兴业银行\",\"bankCode\":\"CIB\",\"selected\":false},{\"bankName\":\"上海浦东发展银行\",\"bankCode\":\"SPDB\",\"selected\":false},{\"bankName\":\"恒丰银行\",\"bankCode\":\"EBCL\",\"selected\":false},{\"bankName\":\"浙商银行\",\"bankCode\":\"CZSB\",\"selected\":false},{\"bankName\":\"渤海银行\",\"bankCode\":\"BOHC\",\"selected\":false}]}", WithDrawNoBindCardInfoBean::class.java)
        // If parsing returns null, the !! throws a NullPointerException here before the adapter is
        // created.
        bankCardList?.addAll(withDrawNoBindCardInfoBean?.bankCardList!!)
        bankCardList?.indices?.forEach {
            // If no BankCardCode was passed or it matches no entry, nothing is marked selected and
            // BankCardName stays "". If several entries share the code, each is marked and the
            // last one's name is kept.
            if (TextUtils.equals(BankCardCode, bankCardList?.get(it)?.bankCode)) {
                bankCardList?.get(it)?.selected = true
                BankCardName = bankCardList?.get(it)?.bankName ?: ""
                BankCardCode = bankCardList?.get(it)?.bankCode ?: ""
            } else {
                bankCardList?.get(it)?.selected = false
            }
        }
        withDrawNoBindCardInfoBean?.let {
            val mAdapter = WithDrawSelectBankCardInfoListAdapter(R.layout.item_withdraw_select_bank_list, withDrawNoBindCardInfoBean.bankCardList)
            mAdapter?.let { it ->
                recyclerview?.adapter = it
                it.setOnItemClickListener { _, _, position ->
                    // Mark only the tapped bank as selected and remember its name and code
                    bankCardList.indices.forEach { index ->
                        bankCardList[index].selected = index == position
                    }
                    // A null bank name or code is stored as an empty string, so the result extras
                    // are never null.
                    BankCardName = bankCardList[position].bankName ?: ""
                    BankCardCode = bankCardList[position].bankCode ?: ""
                    // Redraws every row so the previously selected row loses its mark along with
                    // the new one gaining it.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBackClick() {
        var intent = Intent()
        intent.putExtra("BankCardName", BankCardName ?: "")
        intent.putExtra("BankCardCode", BankCardCode ?: "")
        // Same result as onBackPressed, so both exits report the selection identically.
        setResult(9553, intent)
        finish()
    }

    override fun getBindTokenStatu(): Boolean = false

    override fun onClick(v: View?) {

    }


    override fun getPageTitle(): String {
        return "选择银行名称"
    }

    /**
     * 导航栏右侧图标
     */
    override fun hasRightIcon(): Boolean {
        return false
    }
}
