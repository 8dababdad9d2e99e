/*
 * Network callback that holds a MainActivity reference; both onError and onSuccess are empty, so
 * any result it receives is dropped.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MainActivity;

import app.net.NetworkCallback;

public class MainActivityCallback implements NetworkCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(String response) {
    }
}
