/*
 * Handles the result of the camera permission request started by CameraScanClickListener. On
 * grant, it opens the capture screen if JKUser reports a login, or the SMS-code login screen
 * otherwise, using the owning listener's fragment as context.
 */
package app.listeners

import android.content.Intent
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity
import com.alsanix.skymonkey.patient.permission.PermissionUtil
import com.alsanix.skymonkey.patient.ui.CaptureActivity
import com.alsanix.skymonkey.patient.utils.Logger

class CameraPermissionCallback(val owner: CameraScanClickListener) : PermissionUtil.PermissionCallback {
    /**
     * A denial does nothing, so the tap is silently dropped.
     */
    override fun onDenied(permissions: Array<String>?) {
    }

    override fun onGranted(permissions: Array<String>?) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionGranted" + permissions)
        val jkUser = JKUser.getInstance()
        if (jkUser.isLoginStatus) {
            CaptureActivity.start2(owner.fragment.activity)
        } else {
            owner.fragment.startActivity(Intent(owner.fragment.activity, LoginUseSmsCodeActivity::class.java))
        }
    }
}
