/*
 * Handles the reply to submitting a deletion request. Errors dismiss the overlay and toast the
 * parsed message. On success, the body's auditStatus decides navigation: only "1" opens the status
 * page and finishes the submit page, removing it from the back stack.
 */
package app.accountmanager.logoff

import android.text.TextUtils
import com.alsanix.skymonkey.patient.accountmanager.LogOffAccontSubmitInfoActivity
import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountStatusActivity
import com.alsanix.skymonkey.patient.bean.HttpErrorBean
import com.alsanix.skymonkey.patient.utils.GsonUtil
import com.alsanix.skymonkey.patient.utils.LoadingUtils
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil
import org.json.JSONObject
import app.net.NetworkCallback

/**
 * 提交注销申请结果回调，auditStatus 为 1 时跳转注销状态页
 */
internal class LogOffSubmitResultCallback(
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
        LoadingUtils.dismissLoadingHud()
        val auditStatus = JSONObject(s).optString("auditStatus")
        // Any other value leaves the submit page open with no message, including the empty string
        // optString gives for a missing key.
        if (TextUtils.equals(auditStatus, "1")) {
            LogOffAccountStatusActivity.start(activity)
            activity.finish()
        }
    }
}
