/*
 * Dagger component over VoicePublishModule that injects SendVoicePublishActivity.
 */
package app.ease.di;

import com.alsanix.skymonkey.patient.ui.SendVoicePublishActivity;

import dagger.Component;

@Component(modules = VoicePublishModule.class)
public interface VoicePublishComponent {

  void inject(SendVoicePublishActivity voicePublishActivity);
}
