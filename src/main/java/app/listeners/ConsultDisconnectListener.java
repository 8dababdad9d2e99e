/*
 * Links the disconnect view's retry action to MyRemoteConsultFragment. A retry re-requests the
 * consult list with whatever page state the fragment already holds.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class ConsultDisconnectListener implements DisConnectLargeView.DisConnectListener {

    public final MyRemoteConsultFragment fragment;

    public ConsultDisconnectListener(MyRemoteConsultFragment fragment1) {
        super();
        this.fragment = fragment1;
    }

    @Override
    public void onRetry() {
        fragment.requestConsultList();
    }
}
