package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

import o.a.a.a.a_2;

public class AddFamilyMemberRemoveListener implements a_2.a_3 {
    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberRemoveListener(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    /**
     * f receives no view, so remove is called with null.
     */
    @Override
    public void f() {
        activity.remove(null);
    }
}
