/*
 * Permission callback that opens ServiceCenterImActivity once permissions are granted. The chat
 * user name and nick name are passed through static setters as group id and page title, while the
 * question code and end status travel as intent extras. A denial does nothing.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

public final class ServiceCenterImPermissionListener implements PermissionUtil.PermissionCallback {
    public ServiceCenterImPermissionListener(Activity activity, String chatUserName, String chatNickName, String questionCode, boolean endStatus) {
        this.activity = activity;
        this.chatUserName = chatUserName;
        this.chatNickName = chatNickName;
        this.questionCode = questionCode;
        this.endStatus = endStatus;
    }

    public final Activity activity;
    public final String chatUserName;
    public final String chatNickName;
    public final String questionCode;
    public final boolean endStatus;

    @Override
    public void onGranted(String[] permissions) {
        Intent intent = new Intent(activity, ServiceCenterImActivity.class);
        // These static values are set before startActivity, so they are in place when the new
        // screen is created; launching another chat overwrites them.
        ServiceCenterImActivity.setImGroupId(chatUserName);
        ServiceCenterImActivity.setPageTitle(chatNickName);
        intent.putExtra("extra_question_code", questionCode);
        intent.putExtra("extra_end_status", endStatus);
        activity.startActivity(intent);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
