/*
 * Stores the voice activity passed at construction; the provider never reads that field and
 * creates a new presenter on each call.
 */
package app.ease.di;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.ui.SendVoicePublishActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the {@link SendPublishMsgPresenter} for {@link SendVoicePublishActivity}.
 */
@Module
public class VoicePublishModule {

  public SendVoicePublishActivity voiceActivity;

  public VoicePublishModule(SendVoicePublishActivity voiceActivity) {
    this.voiceActivity = voiceActivity;
  }
  @Provides
  public SendPublishMsgPresenter provideVoicePublishPresenter() {
    return new SendPublishMsgPresenter();
  }

}
