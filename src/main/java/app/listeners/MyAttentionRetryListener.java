/*
 * Retry handler for the disconnected view on the followed-doctor page. It repeats the doctor-list
 * request with whatever page number and flag the fragment currently holds.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class MyAttentionRetryListener implements DisConnectLargeView.DisConnectListener {
    public final MyAttentionFragment fragment;

    public MyAttentionRetryListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        MyAttentionFragment.callRequestDoctorList(fragment);
    }
}
