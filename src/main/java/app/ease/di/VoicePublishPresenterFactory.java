package app.ease.di;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts VoicePublishModule.provideVoicePublishPresenter to Dagger's Factory interface: get and
 * create both lead to the static providePresenter, which calls the module and rejects a null
 * result.
 */
public final class VoicePublishPresenterFactory implements Factory<SendPublishMsgPresenter> {

  public final VoicePublishModule module;

  public VoicePublishPresenterFactory(VoicePublishModule module) {
    this.module = module;
  }

  @Override
  public SendPublishMsgPresenter get() {
    return providePresenter(module);
  }

  public static VoicePublishPresenterFactory create(VoicePublishModule module) {
    return new VoicePublishPresenterFactory(module);
  }

  public static SendPublishMsgPresenter providePresenter(VoicePublishModule module) {
    // checkNotNull throws with this message when the module returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNull(module.provideVoicePublishPresenter() , "Cannot return null from a non-@Nullable @Provides method");
  }

}
