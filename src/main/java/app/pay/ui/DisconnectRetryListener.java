package app.pay.ui;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.view.DisConnectView;

/**
 * Click handler that ignores both the clicked view and disConnectView; it only calls
 * NetworkUtils.openWirelessSettings().
 */
public class DisconnectRetryListener implements View.OnClickListener {

    public final DisConnectView disConnectView;

    public DisconnectRetryListener(DisConnectView disConnectView) {
        this.disConnectView = disConnectView;
    }

    @Override
    public void onClick(View v) {
        NetworkUtils.openWirelessSettings();
    }
}
