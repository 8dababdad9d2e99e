/*
 * Permission callback that opens the follow-up chat screen once permissions are granted; a denial
 * does nothing.
 */
package app.im.callback;

import android.app.Activity;
import android.content.Intent;

import com.alsanix.skymonkey.patient.instantmessage.BackVisitImActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

/**
 * Permission check callback which triggers the follow-up IM screen if granted.
 */
public final class BackVisitPermissionStarter implements PermissionUtil.PermissionCallback {

    public final Activity activity;

    public final String sessionId;

    public final String title;

    public BackVisitPermissionStarter(Activity activity, String sessionId, String title) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.title = title;
    }

    @Override
    public void onGranted(String[] permission) {
        // Room id and title go through static fields of BackVisitImActivity, not Intent extras.
        // They are therefore set before startActivity, and each launch overwrites the previous
        // values.
        Intent intent = new Intent(activity, BackVisitImActivity.class);
        BackVisitImActivity.roomId = sessionId;
        BackVisitImActivity.titleText = title;
        activity.startActivity(intent);
    }

    @Override
    public void onDenied(String[] permission) {
    }
}
