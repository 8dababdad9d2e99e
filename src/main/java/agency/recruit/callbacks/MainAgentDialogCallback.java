/*
 * Dialog confirm listener for the agent home fragment; its positive and negative actions both do
 * nothing, so neither button causes any further work here.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.MainAgentHomeFragment;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 首页-徽章
 *
 */
public class MainAgentDialogCallback implements DialogHelp.ConfirmListener {
    /**
     * The fragment is stored, but neither action uses it.
     */
    public final MainAgentHomeFragment fragment;

    public MainAgentDialogCallback(MainAgentHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        // no operation
    }

    @Override
    public void onNegative() {
        // no operation
    }
}
