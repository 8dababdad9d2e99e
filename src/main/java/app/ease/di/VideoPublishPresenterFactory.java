/*
 * Adapts VideoPublishModule.provideVideoPublishPresenter to Dagger's Factory interface: get and
 * create both lead to the static providePresenter, which calls the module and rejects a null
 * result.
 */
package app.ease.di;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPublishPresenterFactory implements Factory<SendPublishMsgPresenter> {

  public final VideoPublishModule module;

  public VideoPublishPresenterFactory(VideoPublishModule module) {
    this.module = module;
  }

  @Override
  public SendPublishMsgPresenter get() {
    return providePresenter(module);
  }

  public static VideoPublishPresenterFactory create(VideoPublishModule module) {
    return new VideoPublishPresenterFactory(module);
  }

  public static SendPublishMsgPresenter providePresenter(VideoPublishModule module) {
    // checkNotNull throws with this message when the module returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNull(module.provideVideoPublishPresenter() , "Cannot return null from a non-@Nullable @Provides method");
  }

}
