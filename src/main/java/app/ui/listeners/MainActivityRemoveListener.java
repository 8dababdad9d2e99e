/*
 * Highlight removal callback that calls MainActivity.remove with a null argument once the
 * highlight overlay is removed.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MainActivity;

import zhy.com.highlight.interfaces.HighLightInterface;

public class MainActivityRemoveListener implements HighLightInterface.OnRemoveCallback {
    public final MainActivity activity;

    public MainActivityRemoveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove() {
        activity.remove(null);
    }
}
