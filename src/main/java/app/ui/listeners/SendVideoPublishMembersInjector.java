/*
 * Dagger members injector that fills the presenter field of the video publish activity: each
 * injectMembers call asks the provider for a presenter and assigns it directly to the activity's
 * field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendVideoPublishMembersInjector implements MembersInjector<SendVideoPublishActivity> {
    public final Provider<SendPublishMsgPresenter> presenterProvider;

    public SendVideoPublishMembersInjector(Provider<SendPublishMsgPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned as MembersInjector.
     */
    public static MembersInjector<SendVideoPublishActivity> create(Provider<SendPublishMsgPresenter> provider) {
        return new SendVideoPublishMembersInjector(provider);
    }

    @Override
    public void injectMembers(SendVideoPublishActivity activity) {
        // get() is called on every injection, so whether activities share one presenter depends on
        // the provider's scope.
        injectSendPublishMsgPresenter(activity, presenterProvider.get());
    }

    /**
     * The annotation records the exact field being injected; the static method assigns that field
     * from a presenter passed in, with no provider involved.
     */
    @InjectedFieldSignature("com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity.sendPublishMsgPresenter")
    public static void injectSendPublishMsgPresenter(SendVideoPublishActivity activity, SendPublishMsgPresenter presenter) {
        activity.sendPublishMsgPresenter = presenter;
    }
}
