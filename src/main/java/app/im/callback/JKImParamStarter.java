/*
 * Permission callback that opens JKImActivity with a caller-chosen service type and service
 * number; a denial does nothing.
 */
package app.im.callback;

import android.app.Activity;
import android.content.Intent;

import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

/**
 * Permission check callback which triggers the IM screen if granted.
 */
public final class JKImParamStarter implements PermissionUtil.PermissionCallback {

    public final Activity activity;

    public final String sessionId;

    public final String title;

    /**
     * Stored into returnVisitServiceType; JKImMessagesAppender shows the room status view only
     * when this is 1.
     */
    public final int chatType;

    public final String extra;

    public JKImParamStarter(Activity activity, String sessionId, String title, int chatType, String extra) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.title = title;
        this.chatType = chatType;
        this.extra = extra;
    }

    @Override
    public void onGranted(String[] permission) {
        Intent intent = new Intent(activity, JKImActivity.class);
        // All four values travel through static fields of JKImActivity, not Intent extras. They
        // are therefore set before startActivity, and the next launch overwrites them.
        JKImActivity.roomId = sessionId;
        JKImActivity.titleText = title;
        JKImActivity.returnVisitServiceType = chatType;
        JKImActivity.returnVisitServiceNo = extra;
        activity.startActivity(intent);
    }

    @Override
    public void onDenied(String[] permission) {
    }
}
