package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class HelperRetryCallback implements MultiViewHelper.StatusViewListener {
    public final Helper9KRequestCallback base;

    public HelperRetryCallback(Helper9KRequestCallback base) {
        this.base = base;
    }

    @Override
    public void onRetry() {
        // Retry sets the components up again before requesting the banner list. The settings
        // button does nothing here.
        base.holder.requestHomeData();
        Helper9KActivity.requestBannerList(base.holder);
    }

    @Override
    public void onOpenNetworkSettings() {
    }
}
