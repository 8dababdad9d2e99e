/*
 * Deferred task for a BaseActivity: if the activity is already finishing when it runs it does
 * nothing, otherwise it calls BaseActivity.hasAllPermissions on it.
 */
package app.live.callback;

import android.os.Build;

import com.alsanix.skymonkey.patient.agora.openlive.ui.BaseActivity;

public class ActivityDelayedTask implements Runnable {
    public final BaseActivity activity;

    public ActivityDelayedTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing())
            return;
        BaseActivity.hasAllPermissions(this.activity);
        int sdkInt = Build.VERSION.SDK_INT;
    }
}
