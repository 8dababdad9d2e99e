package app.pay.ui;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.view.DisConnectSmallView;

/**
 * Click handler that ignores both the clicked view and the held smallView; it only calls
 * NetworkUtils.openWirelessSettings().
 */
public class SmallDisconnectRetryListener implements View.OnClickListener {
    public final DisConnectSmallView smallView;

    public SmallDisconnectRetryListener(DisConnectSmallView smallView) {
        this.smallView = smallView;
    }

    @Override
    public void onClick(View v) {
        NetworkUtils.openWirelessSettings();
    }
}
