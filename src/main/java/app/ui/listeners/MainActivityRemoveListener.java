package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MainActivity;

import ext.action.ActionHost;

public class MainActivityRemoveListener implements ActionHost.OnActionListener {
    public final MainActivity activity;

    public MainActivityRemoveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove() {
        // Forwards the remove action to the activity, passing null as the argument.
        activity.remove(null);
    }
}
