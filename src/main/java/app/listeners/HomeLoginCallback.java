/*
 * Answers the home fragment's confirm dialog. The positive choice does nothing here. The negative
 * choice reloads all of the fragment's data through its static loader.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class HomeLoginCallback implements DialogHelp.ConfirmListener {
    public final MainHomeFragmentV23 fragment;

    public HomeLoginCallback(MainHomeFragmentV23 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        MainHomeFragmentV23.loadAllDataStatic(fragment);
    }
}
