package app.pay.ui;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

/**
 * Click handler that ignores both the clicked view and the held largeView; it only calls
 * NetworkUtils.openWirelessSettings().
 */
public class LargeDisconnectRetryListener implements View.OnClickListener {
    public final DisConnectLargeView largeView;

    public LargeDisconnectRetryListener(DisConnectLargeView largeView) {
        this.largeView = largeView;
    }

    @Override
    public void onClick(View v) {
        NetworkUtils.openWirelessSettings();
    }
}
