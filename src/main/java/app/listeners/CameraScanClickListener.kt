/*
 * On tap, requests the camera permission and passes this listener to CameraPermissionCallback,
 * which reads its fragment to launch the next screen.
 */
package app.listeners

import android.Manifest
import android.view.View
import com.alsanix.skymonkey.patient.permission.PermissionUtil
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25

class CameraScanClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    override fun onClick(v: View?) {
        PermissionUtil.getPermissionItem(fragment.activity)
                .addPermission(Manifest.permission.CAMERA)
                .setCallback(CameraPermissionCallback(this))
                .request()
    }
}
