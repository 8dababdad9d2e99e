/*
 * Permission callback that opens JKImActivity as service type 1 once permissions are granted; a
 * denial does nothing.
 */
package app.im.callback;

import android.app.Activity;
import android.content.Intent;

import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

/**
 * Permission check callback which triggers the IM screen if granted.
 */
public final class JKImStarter implements PermissionUtil.PermissionCallback {

    public final Activity activity;

    public final String sessionId;

    public final String title;

    public JKImStarter(Activity activity, String sessionId, String title) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.title = title;
    }

    @Override
    public void onGranted(String[] permission) {
        Intent intent = new Intent(activity, JKImActivity.class);
        // Values pass through static fields before startActivity. returnVisitServiceNo is not
        // assigned here, so it keeps whatever an earlier launch left.
        JKImActivity.roomId = sessionId;
        JKImActivity.titleText = title;
        JKImActivity.returnVisitServiceType = 1;
        activity.startActivity(intent);
    }

    @Override
    public void onDenied(String[] permission) {
    }
}
