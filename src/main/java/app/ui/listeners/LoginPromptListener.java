/*
 * Login prompt listener created by the healthy-volunteer item click listener. Its negative choice
 * starts the SMS-code login screen from that listener's activity, and its positive choice does
 * nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginPromptListener implements DialogHelp.ConfirmListener {
    public final HealthyVolunteerItemClickListener2 healthyVolunteerItemClickListener;

    public LoginPromptListener(HealthyVolunteerItemClickListener2 healthyVolunteerItemClickListener) {
        this.healthyVolunteerItemClickListener = healthyVolunteerItemClickListener;
    }

    @Override
    public void onPositive() {

    }

    /**
     * The activity is reached through the click listener's public field, so this class stores no
     * screen of its own.
     */
    @Override
    public void onNegative() {
        Intent intent = new Intent(healthyVolunteerItemClickListener.activity, LoginUseSmsCodeActivity.class);
        healthyVolunteerItemClickListener.activity.startActivity(intent);
    }
}
