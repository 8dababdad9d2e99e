/*
 * Supplies the bind-token status for the home fragment. getBindTokenStatu returns false on every
 * call, whatever fragment is held.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;

import app.callbacks.BindTokenStatus;

public class HomeBindTokenChecker implements BindTokenStatus {
    public final MainHomeFragmentV23 fragment;

    public HomeBindTokenChecker(MainHomeFragmentV23 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
