/*
 * Forwards the removal of a highlight overlay to the add-family-member screen by calling its
 * remove handler with a null argument.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

import zhy.com.highlight.interfaces.HighLightInterface;

public class AddFamilyMemberRemoveListener implements HighLightInterface.OnRemoveCallback {
    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberRemoveListener(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove() {
        activity.remove(null);
    }
}
