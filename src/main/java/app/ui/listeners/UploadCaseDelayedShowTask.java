/*
 * Runnable whose run marks the upload-case activity's photo upload as busy with
 * setPhotoUploadBusy(true), then hides its introduce icon with GONE, which also removes the icon
 * from layout.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;

public class UploadCaseDelayedShowTask implements Runnable {
    public final UploadCaseNewMainActivity holder;

    public UploadCaseDelayedShowTask(UploadCaseNewMainActivity uploadCasesNewActivity) {
        this.holder = uploadCasesNewActivity;
    }

    @Override
    public void run() {
        UploadCaseNewMainActivity.setPhotoUploadBusy(holder, true);
        UploadCaseNewMainActivity.getIntroduceIcon(holder).setVisibility(View.GONE);
    }
}
