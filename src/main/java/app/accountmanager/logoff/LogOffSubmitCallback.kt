/*
 * Callback for the request that precedes the countdown. An error dismisses the loading overlay and
 * toasts the parsed server message, and success starts the activity's countdown.
 */
package app.accountmanager.logoff

import com.alsanix.skymonkey.patient.accountmanager.LogOffAccontSubmitInfoActivity
import com.alsanix.skymonkey.patient.bean.HttpErrorBean
import com.alsanix.skymonkey.patient.utils.GsonUtil
import com.alsanix.skymonkey.patient.utils.LoadingUtils
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil
import app.net.NetworkCallback

/**
 * 请求回调，成功后开始倒计时
 */
internal class LogOffSubmitCallback(
    private val activity: LogOffAccontSubmitInfoActivity
) : NetworkCallback {

    override fun onError(e: Exception?) {
        LoadingUtils.dismissLoadingHud()
        val error = GsonUtil.fromJson2(e!!.message, HttpErrorBean::class.java)
        error?.let {
            ToastUtil.showToast(it.errMessage)
        }
    }

    override fun onSuccess(s: String?) {
        // The body is ignored, so any reply that reaches onSuccess starts the countdown.
        activity.CountdownCounter()
    }
}
