/*
 * Implements BindTokenStatus for a MainServiceFragment by always reporting true; the stored
 * fragment is not read here.
 */
package app.listeners;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.ui.fragment.MainServiceFragment;

public class BindTokenStatusProvider implements BindTokenStatus {
    public final MainServiceFragment fragment;

    public BindTokenStatusProvider(MainServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
