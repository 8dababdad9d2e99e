/*
 * Answers the bind-token status query for the personal center; getBindTokenStatu returns false on
 * every call, whatever the fragment's state.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;

import app.callbacks.BindTokenStatus;

public class PersonalCenterBindStatus implements BindTokenStatus {
    public final MainPersonalCenterFragment fragment;

    public PersonalCenterBindStatus(MainPersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
