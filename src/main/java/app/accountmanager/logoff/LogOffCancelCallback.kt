/*
 * Handles the reply to a request that withdraws a pending account deletion. Both outcomes first
 * dismiss the loading overlay. An error toasts the server's message, and success toasts a
 * confirmation, finishes every activity on the app stack, then finishes this one.
 */
package app.accountmanager.logoff

import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountStatusActivity
import com.alsanix.skymonkey.patient.base.MyApp
import com.alsanix.skymonkey.patient.bean.HttpErrorBean
import com.alsanix.skymonkey.patient.utils.GsonUtil
import com.alsanix.skymonkey.patient.utils.LoadingUtils
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil
import app.net.NetworkCallback

/**
 * 取消注销申请回调，成功后清栈并关闭页面
 */
internal class LogOffCancelCallback(
    private val activity: LogOffAccountStatusActivity
) : NetworkCallback {

    override fun onError(e: Exception?) {
        LoadingUtils.dismissLoadingHud()
        // The exception message is parsed as an error JSON body; if that yields null, no toast
        // appears.
        val error = GsonUtil.fromJson2(e!!.message, HttpErrorBean::class.java)
        error?.let {
            ToastUtil.showToast(it.errMessage)
        }
    }

    override fun onSuccess(s: String?) {
        LoadingUtils.dismissLoadingHud()
        ToastUtil.showToast("已取消注销账号申请")
        MyApp.stackInstance().finishAll()
        activity.finish()
    }
}
