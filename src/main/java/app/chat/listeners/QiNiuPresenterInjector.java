/*
 * Dagger members injector that sets the fragment's qiNiuUpLoadImPresenter field; create wraps a
 * provider, and injectMembers fetches a presenter from it on each call and assigns it through the
 * static injectPresenter.
 */
package app.chat.listeners;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuUpLoadImPresenter;

/**
 * QiNiuUpLoadImPresenter 注入 EaseChatFragment
 */
public final class QiNiuPresenterInjector implements dagger.MembersInjector<EaseChatFragment> {
    public final javax.inject.Provider<QiNiuUpLoadImPresenter> presenterProvider;

    public QiNiuPresenterInjector(javax.inject.Provider<QiNiuUpLoadImPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<EaseChatFragment> create(javax.inject.Provider<QiNiuUpLoadImPresenter> presenterProvider) {
        return new QiNiuPresenterInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EaseChatFragment fragment) {
        // The provider is asked again on every injection, so whether fragments share one presenter
        // depends on the provider's scope.
        injectPresenter(fragment, presenterProvider.get());
    }

    @dagger.internal.InjectedFieldSignature("com.alsanix.easeui.ui.EaseChatFragment.qiNiuUpLoadImPresenter")
    public static void injectPresenter(EaseChatFragment fragment, QiNiuUpLoadImPresenter instance) {
        fragment.qiNiuUpLoadImPresenter = instance;
    }
}
