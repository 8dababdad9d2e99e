/*
 * Click handler on the main screen. It hides the red-package layout and then opens the screen for
 * red packages sent by doctors.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;

public class OpenRedPackageClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenRedPackageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getRedPackageLayout(activity).setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, DoctorSendRedPackageActivity.class));
    }
}
