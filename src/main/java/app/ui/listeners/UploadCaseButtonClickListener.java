/*
 * Click handler on the case upload screen that marks the activity's next button as both selected
 * and enabled, whatever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;

public class UploadCaseButtonClickListener implements View.OnClickListener {

    public final UploadCaseNewMainActivity activity;

    public UploadCaseButtonClickListener(UploadCaseNewMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UploadCaseNewMainActivity.getNextButton(activity).setSelected(true);
        UploadCaseNewMainActivity.getNextButton(activity).setEnabled(true);
    }
}
