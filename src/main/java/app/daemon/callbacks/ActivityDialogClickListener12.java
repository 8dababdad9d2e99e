/*
 * Dialog click listener that passes the activity it was built with to a HomeKeyLauncher when
 * clicked.
 */
package app.daemon.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * \u63d0\u4f9b\u5bf9\u5e94\u7684\u70b9\u51fb\u76d1\u542c\u5b9e\u73b0
 */
public final class ActivityDialogClickListener12 implements DialogInterface.OnClickListener {

    public final HomeKeyLauncher handler;
    public final Activity activity;

    public ActivityDialogClickListener12(HomeKeyLauncher handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs on every click whichever button was pressed, since neither the dialog nor the which
        // index is read.
        handler.launch(activity);
    }
}
