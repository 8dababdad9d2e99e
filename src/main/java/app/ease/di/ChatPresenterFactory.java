/*
 * Adapts ChatFragmentModule.provideChatPresenter to Dagger's Factory interface: get and create
 * both lead to the static providePresenter, which calls the module and rejects a null result.
 */
package app.ease.di;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuUpLoadImPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatPresenterFactory implements Factory<QiNiuUpLoadImPresenter> {

  public final ChatFragmentModule module;

  public ChatPresenterFactory(ChatFragmentModule module) {
    this.module = module;
  }

  @Override
  public QiNiuUpLoadImPresenter get() {
    return providePresenter(module);
  }

  public static ChatPresenterFactory create(ChatFragmentModule module) {
    return new ChatPresenterFactory(module);
  }

  public static QiNiuUpLoadImPresenter providePresenter(ChatFragmentModule module) {
    // checkNotNull throws with this message when the module returns null, so get never hands out a
    // null presenter.
    return Preconditions.checkNotNull(module.provideChatPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
