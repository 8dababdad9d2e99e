/*
 * Turns the deletion-request status reply into screen state. A non-empty body is parsed as JSON,
 * and its auditStatus is stored on the activity through a static setter, then read back to choose
 * a branch. Status "1" and "3" rewrite the icon, title, description and button label, while other
 * values only show a toast. A null or empty body shows a toast and defers to the activity's
 * showAuditStatus.
 */
package app.accountmanager.logoff

import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountStatusActivity
import com.alsanix.skymonkey.patient.bean.HttpErrorBean
import com.alsanix.skymonkey.patient.utils.GsonUtil
import com.alsanix.skymonkey.patient.utils.LoadingUtils
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil
import org.json.JSONObject
import app.net.NetworkCallback

/**
 * 注销申请状态请求回调，根据返回的 auditStatus 更新 UI
 */
internal class LogOffStatusCallback(
    private val activity: LogOffAccountStatusActivity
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
        if (!TextUtils.isEmpty(s)) {
            val jsonObject = JSONObject(s)
            // optString returns an empty string when auditStatus is absent, so such a body is
            // stored as empty and falls into the else branch. The branch uses the value read back
            // from the activity, not the local string.
            LogOffAccountStatusActivity.setAuditStatus(activity, jsonObject.optString("auditStatus"))
            when (LogOffAccountStatusActivity.getAuditStatus(activity)) {
                "1" -> {
                    // 审核中
                    if (Build.VERSION.SDK_INT >= 21) {
                        // Context.getDrawable(int) exists from API level 21, so older releases set
                        // the same drawable by resource id instead.
                        activity.findViewById<ImageView>(R.id.iv_status_icon).setImageDrawable(
                            activity.getDrawable(R.drawable.icon_wait_appoint_form_detail))
                    } else {
                        activity.findViewById<ImageView>(R.id.iv_status_icon)
                            .setImageResource(R.drawable.icon_wait_appoint_form_detail)
                    }
                    activity.findViewById<TextView>(R.id.tv_status_text).text = "注销申请审核中"
                    activity.findViewById<TextView>(R.id.tv_desc).text =
                        "申请已提交，工作人员会在3-5个工作日内审核，若有疑问请联系：000-000-0000"
                    activity.findViewById<TextView>(R.id.btn_apply_cancel).text = "取消申请"
                }
                "3" -> {
                    // 失败
                    if (Build.VERSION.SDK_INT >= 21) {
                        activity.findViewById<ImageView>(R.id.iv_status_icon).setImageDrawable(
                            activity.getDrawable(R.drawable.icon_logoff_status_fail))
                    } else {
                        activity.findViewById<ImageView>(R.id.iv_status_icon)
                            .setImageResource(R.drawable.icon_logoff_status_fail)
                    }
                    activity.findViewById<TextView>(R.id.tv_status_text).text = "注销申请失败"
                    // A failed request shows the server's failureCause, or an empty description
                    // when that field is missing.
                    activity.findViewById<TextView>(R.id.tv_desc).text =
                        jsonObject.optString("failureCause")
                    activity.findViewById<TextView>(R.id.btn_apply_cancel).text = "重新申请"
                }
                else -> {
                    // Any other code leaves the status views as they were.
                    ToastUtil.showToast("状态码异常")
                }
            }
        } else {
            // 审核中（空字符串处理）
            ToastUtil.showToast("目前为审核状态")
            // This path stores no auditStatus on the activity; it only calls showAuditStatus.
            LogOffAccountStatusActivity.showAuditStatus(activity)
        }
    }
}
