/*
 * Bind-token status provider for the help and service screen that always reports false; it holds
 * the activity but never reads it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;

import app.callbacks.BindTokenStatus;

public class HelpAndServiceCallback implements BindTokenStatus {
    public final HelpAndServiceActivity activity;

    public HelpAndServiceCallback(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
