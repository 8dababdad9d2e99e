/*
 * Built from either screen: each constructor fills only its own field and leaves the other null.
 * The provider reads neither field and returns a fresh presenter on every call.
 */
package app.ease.di;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the {@link SendPublishMsgPresenter} for the video publish and pay-for-video screens.
 */
@Module
public class VideoPublishModule {

  public PayForVideoActivity payVideoActivity;
  public SendVideoPublishActivity publishVideoActivity;

  public VideoPublishModule(SendVideoPublishActivity publishVideoActivity) {
    this.publishVideoActivity = publishVideoActivity;
  }

  @Provides
  public SendPublishMsgPresenter provideVideoPublishPresenter() {
    return new SendPublishMsgPresenter();
  }

  /**
   * Lets the pay screen build the same module; publishVideoActivity stays null on this path.
   */
  public VideoPublishModule(PayForVideoActivity payVideoActivity) {
    this.payVideoActivity = payVideoActivity;
  }
}
