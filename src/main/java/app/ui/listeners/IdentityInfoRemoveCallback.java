/*
 * Called when the HighLight guide overlay is removed. It forwards the removal to the activity's
 * remove method with a null argument.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

import zhy.com.highlight.interfaces.HighLightInterface;

public class IdentityInfoRemoveCallback implements HighLightInterface.OnRemoveCallback {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoRemoveCallback(IdentityInfoInAuthNameActivity activity) { this.activity = activity; }

    @Override public void onRemove() {
        activity.remove(null);
    }
}
