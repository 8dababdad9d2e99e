/*
 * Dagger members injector for PayForVideoActivity. It holds a provider of the send-publish-message
 * presenter. On each injection it asks the provider for an instance and writes it into the
 * activity's sendPublishPresenter field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PayForVideoActivityInjector implements MembersInjector<PayForVideoActivity> {
    public final Provider<SendPublishMsgPresenter> sendPublishMsgPresenterProvider;

    public PayForVideoActivityInjector(Provider<SendPublishMsgPresenter> sendPublishMsgPresenterProvider) {
        this.sendPublishMsgPresenterProvider = sendPublishMsgPresenterProvider;
    }

    /**
     * Static factory that stands in for the constructor; each call wraps the given provider in a
     * new injector.
     */
    public static MembersInjector<PayForVideoActivity> create(Provider<SendPublishMsgPresenter> sendPublishMsgPresenterProvider) {
        return new PayForVideoActivityInjector(sendPublishMsgPresenterProvider);
    }

    @Override
    public void injectMembers(PayForVideoActivity instance) {
        // get() is called once per injection, so whether activities share a presenter depends on
        // the provider's scope.
        injectSendPublishMsgPresenter(instance, sendPublishMsgPresenterProvider.get());
    }

    /**
     * The annotation gives Dagger the fully qualified name of the field this method sets.
     */
    @InjectedFieldSignature("com.alsanix.skymonkey.patient.ui.PayForVideoActivity.sendPublishPresenter")
    public static void injectSendPublishMsgPresenter(PayForVideoActivity instance, SendPublishMsgPresenter sendPublishMsgPresenter) {
        instance.sendPublishPresenter = sendPublishMsgPresenter;
    }
}
