/*
 * Retry handler for the disconnect view: requests again without changing page or loading state, so
 * the current page is retried.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.OffLineTreatFragment;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class OffLineTreatRetryListener implements DisConnectLargeView.DisConnectListener {
    public final OffLineTreatFragment fragment;

    public OffLineTreatRetryListener(OffLineTreatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        OffLineTreatFragment.triggerRequest(fragment);
    }
}
