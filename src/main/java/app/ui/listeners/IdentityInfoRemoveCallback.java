package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

import o.a.a.a.a_2;

/**
 * Forwards the callback to the activity's remove, always with a null argument.
 */
public class IdentityInfoRemoveCallback implements a_2.a_3 {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoRemoveCallback(IdentityInfoInAuthNameActivity activity) { this.activity = activity; }

    @Override public void f() {
        activity.remove(null);
    }
}
