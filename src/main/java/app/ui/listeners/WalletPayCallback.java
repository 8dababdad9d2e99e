/*
 * Network callback for the wallet payment screen that only dismisses the loading indicator on both
 * success and error; the response body and the exception are otherwise ignored here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DefaultCostWay9KWalletActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class WalletPayCallback implements NetworkCallback {
    public final DefaultCostWay9KWalletActivity activity;

    public WalletPayCallback(DefaultCostWay9KWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
