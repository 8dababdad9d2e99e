/*
 * Permission callback for the video answer screen. Once the permissions are granted, the video
 * room is joined only if overlay drawing is allowed; otherwise an open-settings dialog is shown. A
 * denial shows a dialog asking for the audio and video permissions.
 */
package app.ui.listeners;

import android.os.Build;
import android.provider.Settings;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VideoPermissionListener implements PermissionUtil.PermissionCallback {
    public final VideoAnswerActivity activity;

    public VideoPermissionListener(VideoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {

        // Below Android 6.0 (M) there is no runtime overlay check, so the room is joined straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(MyApp.mContext) ) {
            DialogHelp.showMessageDialog("此服务需要打开悬浮窗权限，请点击“打开设置”前往设置界面并打开此权限", "", "打开设置", new OverlayPermissionDialogCallback(this));
        }else {
            VideoAnswerActivity.callJoinVideoRoom(activity);
        }
    }

    @Override
    public void onDenied(String[] permissions) {
       DialogHelp.showTextMessageDialog("马上与专家见面啦，请打开音视频相关权限。", "", "打开设置", new PermissionDialogCallback(this));
    }
}
