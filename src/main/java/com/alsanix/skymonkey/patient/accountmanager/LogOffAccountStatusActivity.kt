/*
 * Shows where an account-deletion request stands and offers the matching action. initData shows a
 * loading dialog and asks the server for the request's state, and LogOffStatusCallback receives
 * the reply. The string auditStatus drives the single button: "1" cancels the request with an
 * empty POST whose reply goes to LogOffCancelCallback, and "3" opens the submit screen and closes
 * this one. The companion's static functions give code outside the class access to the private
 * status and to showAuditStatus.
 */
package com.alsanix.skymonkey.patient.accountmanager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity
import com.alsanix.skymonkey.patient.http.HttpUtil
import com.alsanix.skymonkey.patient.utils.LoadingUtils

import app.accountmanager.logoff.LogOffCancelCallback
import app.accountmanager.logoff.LogOffStatusCallback
import app.callbacks.BindTokenStatus

/**
 * 申请注销 -- 注销申请状态（审核中可取消申请，失败可重新申请）
 */
class LogOffAccountStatusActivity : BasePubLeftActivity() {

    /** 注销申请状态：1 审核中，3 失败 */
    private var auditStatus: String? = null

    /**
     * These are bound in initView, and showAuditStatus and onClick read them, so neither may run
     * before initView or a lateinit access exception is thrown.
     */
    private lateinit var ivStatusIcon: ImageView
    private lateinit var tvStatusText: TextView
    private lateinit var tvDesc: TextView
    private lateinit var btnApplyCancel: TextView

    override fun getLayoutId(): Int {
        return R.layout.activity_logoff_account_status
    }

    override fun isBarDark(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        ivStatusIcon = findViewById<View>(R.id.iv_status_icon) as ImageView
        tvStatusText = findViewById<View>(R.id.tv_status_text) as TextView
        tvDesc = findViewById<View>(R.id.tv_desc) as TextView
        btnApplyCancel = findViewById<View>(R.id.btn_apply_cancel) as TextView
    }

    override fun initData() {
        LoadingUtils.showLoading(this, "请稍候...")
        HttpUtil.getInstance().getJson(this as BindTokenStatus, "https://api.clinic.example/mem/v1/user/logout/apply/info", LogOffStatusCallback(this))
    }

    override fun bindListeners() {
        super.bindListeners()
        btnApplyCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v.id == R.id.btn_apply_cancel) {
            // Any status other than "1" or "3", null included, makes the button do nothing.
            if (TextUtils.equals(auditStatus, "1")) {
                cancelApply()
            } else if (TextUtils.equals(auditStatus, "3")) {
                LogOffAccontSubmitInfoActivity.start(this)
                // finish() removes this screen, so going back from the submit screen does not
                // return to the failed status.
                finish()
            }
        }
    }

    override fun getPageTitle(): String {
        return "申请注销"
    }

    override fun getRightIconRes(): Int {
        return 0
    }

    override fun hasRightIcon(): Boolean {
        return false
    }

    override fun onRightClick() {
    }

    override fun getBindTokenStatu(): Boolean {
        return true
    }

    override fun onBackClick() {
        finish()
    }

    /**
     * 取消注销申请
     */
    private fun cancelApply() {
        LoadingUtils.showLoading(this, "请稍候...")
        // The request body is an empty map.
        HttpUtil.getInstance().postJsonAsync(this as BindTokenStatus, "https://api.clinic.example/mem/v1/user/logout/apply/cancel", HashMap<String, String>(), LogOffCancelCallback(this))
    }

    /**
     * 审核中
     */
    private fun showAuditStatus() {
        // Setting the status here is what makes the next tap on the button cancel the request.
        auditStatus = "1"
        // Context.getDrawable(int) exists only from API 21 on; both branches show the same icon.
        if (Build.VERSION.SDK_INT >= 21) {
            ivStatusIcon.setImageDrawable(getDrawable(R.drawable.icon_wait_appoint_form_detail))
        } else {
            ivStatusIcon.setImageResource(R.drawable.icon_wait_appoint_form_detail)
        }
        tvStatusText.text = "注销申请审核中"
        tvDesc.text = "申请已提交，工作人员会在3-5个工作日内审核，若有疑问请联系：000-000-0000"
        btnApplyCancel.text = "取消申请"
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LogOffAccountStatusActivity::class.java))
        }

        /**
         * These functions reach the private members on behalf of other classes; setAuditStatus
         * returns the value it stored.
         */
        @JvmStatic
        fun getAuditStatus(activity: LogOffAccountStatusActivity): String? {
            return activity.auditStatus
        }

        @JvmStatic
        fun setAuditStatus(activity: LogOffAccountStatusActivity, auditStatus: String?): String? {
            activity.auditStatus = auditStatus
            return auditStatus
        }

        @JvmStatic
        fun showAuditStatus(activity: LogOffAccountStatusActivity) {
            activity.showAuditStatus()
        }
    }
}
