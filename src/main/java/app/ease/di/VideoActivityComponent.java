/*
 * Dagger component over VideoPublishModule that injects both SendVideoPublishActivity and
 * PayForVideoActivity, each through its own inject overload.
 */
package app.ease.di;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

import dagger.Component;

@Component(modules = VideoPublishModule.class)
public interface VideoActivityComponent {

  void inject(SendVideoPublishActivity publishVideoActivity);

  void inject(PayForVideoActivity publishVideoActivity);
}
