package app.pay.ui;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.view.DisConnectMidView;

/**
 * Click handler that ignores both the clicked view and the held midView; it only calls
 * NetworkUtils.openWirelessSettings().
 */
public class MidDisconnectRetryListener implements View.OnClickListener {
    public final DisConnectMidView midView;

    public MidDisconnectRetryListener(DisConnectMidView midView) {
        this.midView = midView;
    }

    @Override
    public void onClick(View v) {
        NetworkUtils.openWirelessSettings();
    }
}
