/*
 * Status-view listener that AppointmentListCallback installs on error. One action opens the system
 * wireless settings; the other retries by calling onUserInfoUpdated on the owner's appointment
 * fragment.
 */
package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

/**
 * NetworkRetryViewCallback 加载状态点击回调
 */
public class NetworkRetryViewCallback implements MultiViewHelper.StatusViewListener {

    public final AppointmentListCallback owner;

    public NetworkRetryViewCallback(AppointmentListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        owner.fragment.onUserInfoUpdated();
    }
}
