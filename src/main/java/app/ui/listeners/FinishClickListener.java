/*
 * Click listener that closes HealthyVolunteerV2Activity whenever the view it is attached to is
 * tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;

public class FinishClickListener implements View.OnClickListener {
    public final HealthyVolunteerV2Activity activity;

    public FinishClickListener(HealthyVolunteerV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
