/*
 * BindTokenStatus for the main screen that always reports the token as bound, whatever state the
 * held activity is in.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MainActivity;

import app.callbacks.BindTokenStatus;

public class MainBindTokenChecker implements BindTokenStatus {
    public final MainActivity activity;

    public MainBindTokenChecker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
