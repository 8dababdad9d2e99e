/*
 * Handles a phone-verification request on the real-name phone screen. A success closes activities
 * from the top of the app's activity stack through ActivityStackManager, and an error triggers
 * nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;

import app.net.NetworkCallback;

public class VerifyPhoneAuthCallback implements NetworkCallback {
    public final VerifyYourPhoneInAuthNameActivity activity;

    public VerifyPhoneAuthCallback(VerifyYourPhoneInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        ActivityStackManager.getInstance().finishActivitiesFromTop(6, true);
    }

    @Override
    public void onError(Exception e) {
    }
}
