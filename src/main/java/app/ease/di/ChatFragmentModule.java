/*
 * Dagger module that supplies a new QiNiuUpLoadImPresenter on every provision; the fragment given
 * to its constructor is stored but unused by the provider.
 */
package app.ease.di;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuUpLoadImPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatFragmentModule {

  public EaseChatFragment fragment;
  public ChatFragmentModule(EaseChatFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public QiNiuUpLoadImPresenter provideChatPresenter() {
    return new QiNiuUpLoadImPresenter();
  }
}
