/*
 * Click handler on the case upload screen that hides the activity's bottom row with GONE, so the
 * row also gives up its layout space.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;

public class UploadCaseHideClickListener implements View.OnClickListener {

    public final UploadCaseNewMainActivity activity;

    public UploadCaseHideClickListener(UploadCaseNewMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UploadCaseNewMainActivity.getBottomRow(activity).setVisibility(View.GONE);
    }
}
