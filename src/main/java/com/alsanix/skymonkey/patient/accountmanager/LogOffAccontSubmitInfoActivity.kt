/*
 * Gathers what an account-deletion request needs and posts it: an SMS code, a reason, and for some
 * users a six-digit payment password. Each resume refreshes the phone and nickname from JKUser,
 * and authStatus == 2 shows the nickname and password rows. onClick sends the code button to
 * sendSmsCodeServer and the apply button to applyServer's validation and submit. CountdownCounter
 * locks the code button and starts a timer, and updateSmsButtonState lets outside code change that
 * button.
 */
package com.alsanix.skymonkey.patient.accountmanager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.http.HttpUtil
import com.alsanix.skymonkey.patient.utils.FileUtil
import com.alsanix.skymonkey.patient.utils.LoadingUtils
import com.alsanix.skymonkey.patient.utils.Logger
import com.alsanix.skymonkey.patient.utils.RSAUtils
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil

import app.accountmanager.logoff.LogOffSubmitCallback
import app.accountmanager.logoff.LogOffSubmitResultCallback
import app.accountmanager.logoff.VerifyCodeCountDownTimer
import app.callbacks.BindTokenStatus

import kotlinx.android.synthetic.main.activity_logoff_account_submit_info.*

/**
 * 申请注销 -- 提交注销信息
 */
class LogOffAccontSubmitInfoActivity : BasePubLeftActivity() {

    // Holds the VerifyCodeCountDownTimer started by CountdownCounter; null until then.
    private var mCountDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_logoff_account_submit_info
    }

    override fun isBarDark(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Both labels are cleared and rebuilt on every resume, so returning shows JKUser's current
        // values; an empty value shows the placeholder "无".
        tv_show_phone.text = ""
        tv_nick_name.text = ""
        // 手机号码
        if (!TextUtils.isEmpty(JKUser.getInstance().getMobile())) {
            tv_show_phone.text = JKUser.getInstance().getMobile()
        } else {
            tv_show_phone.text = "无"
        }

        // 昵称
        if (JKUser.getInstance().authStatus == 2) {
            ll_nickname.visibility = View.VISIBLE
            ll_password.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(JKUser.getInstance().getNickName())) {
                tv_nick_name.text = JKUser.getInstance().getNickName()
            } else {
                tv_nick_name.text = "无"
            }

        } else {
            ll_nickname.visibility = View.GONE
            ll_password.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored; otherwise the clicked view's id picks the action.
        if (v == null) return
        if (v.id == tv_countdown_btn.id) {
            sendSmsCodeServer()
        } else if (v.id == btn_apply_logoff.id) {
            applyServer()
        } else if (v.id == iv_delete_password.id) {
            et_input_password.setText("")
        }
    }

    override fun bindListeners() {
        // Registers this activity as listener for the three views onClick dispatches on.
        super.bindListeners()
        tv_countdown_btn.setOnClickListener(this)
        btn_apply_logoff.setOnClickListener(this)
        iv_delete_password.setOnClickListener(this)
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

    companion object {
        /**
         * Lets other screens open this one without building the Intent themselves.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LogOffAccontSubmitInfoActivity::class.java))
        }

        /**
         * Gives code holding the activity access to the private getSmsBtnClick, such as to
         * re-enable the code button.
         */
        fun updateSmsButtonState(activity: LogOffAccontSubmitInfoActivity, selected: Boolean) {
            activity.getSmsBtnClick(selected)
        }
    }

    /**
     * 启动倒计时
     */
    fun CountdownCounter() {
        Logger.logInfo("LogOffAccount", "CountdownCounter()")
        getSmsBtnClick(false)
        tv_countdown_btn.setBackgroundColor(Color.parseColor("#CCCCCC"))
        // 59000 ms total with 1000 ms ticks gives 59 one-second steps; the timer receives this
        // activity.
        mCountDownTimer = VerifyCodeCountDownTimer(this, 59000, 1000)
        mCountDownTimer!!.start()
    }

    /**
     * 更改 获取验证码按钮的状态
     */
    private fun getSmsBtnClick(selected: Boolean) {
        // Selected and enabled move together, so false both restyles the code button and blocks
        // taps on it.
        tv_countdown_btn.isSelected = selected
        tv_countdown_btn.isEnabled = selected
        Logger.logInfo("LogOffAccount", "getSmsBtnClick: $selected")
    }

    /**
     * 提交注销申请
     */
    fun applyServer() {
        // Checks run in order, and the first failure toasts and returns before any request; for
        // example a five-character code "12345" fails the length-6 check.
        if (TextUtils.isEmpty(et_input_sms_code.text)) {
            ToastUtil.showToast("输入验证码")
            return
        } else if (et_input_sms_code.text.length != 6) {
            ToastUtil.showToast("验证码错误，重新输入")
            return
        }

        if (JKUser.getInstance().authStatus == 2) {
            if (TextUtils.isEmpty(et_input_password.text)) {
                ToastUtil.showToast("输入支付密码")
                return
            } else if (et_input_password.text.length != 6) {
                ToastUtil.showToast("支付密码错误,重新输入")
                return
            }
        }

        if (TextUtils.isEmpty(et_reason_text.text)) {
            ToastUtil.showToast("填写注销原因")
            return
        }

        val param = HashMap<String, String>()
        param["captcha"] = et_input_sms_code.text.toString()

        if (ll_password.visibility == View.VISIBLE) { // 有支付密码
            // The password is RSA-encrypted with the public key read from the bundled asset;
            // captcha and reason are sent as typed.
            param["payPassword"] = RSAUtils.encryptLongText(et_input_password.text.toString(), FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")))
        }
        param["reason"] = et_reason_text.text.toString()

        // The loading dialog is shown before the async post, whose result callback receives this
        // activity.
        LoadingUtils.showLoading(this, "请稍候...")
        HttpUtil.getInstance().postJsonAsync(this as BindTokenStatus, "https://api.clinic.example/mem/v1/user/logout/apply", param, LogOffSubmitResultCallback(this))
    }

    /**
     * 获取短信验证码
     */
    fun sendSmsCodeServer() {
        // Requests a new SMS code; the callback receives this activity.
        HttpUtil.getInstance().getJson(this, "https://api.clinic.example/mem/v1/user/logout/apply/sms-code", LogOffSubmitCallback(this))
    }


}
