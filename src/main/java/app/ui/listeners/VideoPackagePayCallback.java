/*
 * Order callback for the video package payment screen. Once the order is created, it clears other
 * activities, stores the order number, fills the payment parameters, starts the countdown,
 * dismisses the loading indicator and pays with the selected type. The finished event alone only
 * dismisses the indicator.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import doctor.presenter.ConsultationOrderPresenter;

public class VideoPackagePayCallback implements ConsultationOrderPresenter.OrderCallback {
    private final VideoPackageServicePayActivity activity;

    public VideoPackagePayCallback(VideoPackageServicePayActivity activity) { this.activity = activity; }

    @Override
    public void onOrderCreated(String orderNo, long serverTime, long bookTime) {
        MyApp.stackInstance().removeOtherActivities();

        VideoPackageServicePayActivity.setOrderNo(activity, orderNo);
        VideoPackageServicePayActivity.fillPayParam(activity);
        // The countdown length is serverTime minus bookTime; for example, 900000 minus 300000
        // gives 600000.
        activity.startCountDown(serverTime - bookTime);

        LoadingUtils.dismissLoadingHud();
        Logger.logInfo("VideoPackageServicePay.CurrentTime-1:", System.currentTimeMillis() + "");

        // Payment runs last, after the order number and payment parameters are set on the
        // activity.
        VideoPackageServicePayActivity.payWithSelectedType(activity);
    }

    @Override
    public void onFinished() { LoadingUtils.dismissLoadingHud(); }
}
