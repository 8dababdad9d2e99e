/*
 * Bind-token status hook for the expert fragment that always reports false; the held fragment is
 * never read.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;

import app.callbacks.BindTokenStatus;

public class ExpertBindTokenCallback implements BindTokenStatus {
    public final ExpertFragment fragment;

    public ExpertBindTokenCallback(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
