/*
 * Runnable that makes the introduce icon on the upload case screen visible. It must run on the UI
 * thread because it changes a view.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;

public class UploadCaseShowRunnable implements Runnable {
    public final UploadCaseNewMainActivity activity;

    public UploadCaseShowRunnable(UploadCaseNewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UploadCaseNewMainActivity.getIntroduceIcon(activity).setVisibility(View.VISIBLE);
    }
}
