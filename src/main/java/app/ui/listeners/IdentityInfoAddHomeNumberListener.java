/*
 * Opens the add-home-number screen from the identity-info screen when the view is tapped. It
 * starts it for a result with request code 0, so the identity screen receives the outcome in its
 * result callback.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

public class IdentityInfoAddHomeNumberListener implements View.OnClickListener {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoAddHomeNumberListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent into = new Intent(activity, AddHomeNumberActivity.class);
        activity.startActivityForResult(into, 0);
    }
}
