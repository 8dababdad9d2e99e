/*
 * Network callback for the set-up screen that ignores both the result and any error, so the
 * request's outcome has no effect on the screen.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpActivity;

import app.net.NetworkCallback;

public class SetUpNoOpCallback implements NetworkCallback {

    public final SetUpActivity activity;

    public SetUpNoOpCallback(SetUpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String result) {

    }
}
