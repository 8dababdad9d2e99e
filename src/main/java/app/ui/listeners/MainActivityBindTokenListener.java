/*
 * BindTokenStatus implementation for MainActivity whose getBindTokenStatu always returns true,
 * whatever state the held activity is in.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MainActivity;

import app.callbacks.BindTokenStatus;

public class MainActivityBindTokenListener implements BindTokenStatus {


    public final MainActivity holder;

    public MainActivityBindTokenListener(MainActivity mainActivity) {
        this.holder = mainActivity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
