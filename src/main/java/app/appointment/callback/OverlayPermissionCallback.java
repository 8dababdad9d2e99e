/*
 * Permission result handler on the appointment detail screen that gates starting a video call. A
 * denial points the user to the app settings. A grant still requires overlay permission before the
 * call starts.
 */
package app.appointment.callback;

import android.os.Build;
import android.provider.Settings;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OverlayPermissionCallback implements PermissionUtil.PermissionCallback {
    public final AppointmentDetailActivity activity;

    public OverlayPermissionCallback(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(String[] permissions) {//权限拒绝 设置权限
        DialogHelp.showTextMessageDialog("马上与专家见面啦，请打开音视频相关权限。", "", "打开设置", new SettingsDialogListener(this));
    }

    @Override
    public void onGranted(String[] permissions) {
        // Settings.canDrawOverlays exists only from API 23, so older devices skip this check and
        // start the call directly.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(MyApp.mContext)) {
            DialogHelp.showMessageDialog("此服务需要打开悬浮窗权限，请点击“打开设置”前往设置界面并打开此权限", "", "打开设置", new OverlaySettingsDialogListener(this));
        } else {
            AppointmentDetailActivity.startVideoCallFrom(activity);
        }
    }
}
