package app.ui.listeners;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;

import javax.inject.Provider;

/**
 * Sets the send-publish presenter field on a PayForVideoActivity from the given provider.
 */
public final class PayForVideoActivityInjector implements e.g_2<PayForVideoActivity> {
    public final Provider<SendPublishMsgPresenter> sendPublishMsgPresenterProvider;

    public PayForVideoActivityInjector(Provider<SendPublishMsgPresenter> sendPublishMsgPresenterProvider) {
        this.sendPublishMsgPresenterProvider = sendPublishMsgPresenterProvider;
    }

    public static e.g_2<PayForVideoActivity> create(Provider<SendPublishMsgPresenter> sendPublishMsgPresenterProvider) {
        return new PayForVideoActivityInjector(sendPublishMsgPresenterProvider);
    }

    @Override
    public void f(PayForVideoActivity instance) {
        // get() is called once per injected instance. Whether each call gives a new presenter
        // depends on the provider.
        injectSendPublishMsgPresenter(instance, sendPublishMsgPresenterProvider.get());
    }

    @e.a.g_2("com.alsanix.skymonkey.patient.ui.PayForVideoActivity.sendPublishMsgPresenter")
    public static void injectSendPublishMsgPresenter(PayForVideoActivity instance, SendPublishMsgPresenter sendPublishMsgPresenter) {
        // This writes the field directly from another package, so the field must stay accessible
        // in PayForVideoActivity.
        instance.sendPublishMsgPresenter = sendPublishMsgPresenter;
    }
}
