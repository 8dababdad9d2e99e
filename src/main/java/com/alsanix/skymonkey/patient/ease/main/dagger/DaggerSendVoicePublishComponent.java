/*
 * Dagger-style component that gives a SendVoicePublishActivity its presenter. The builder collects
 * a VoicePublishModule, and build() wraps it in this component. inject() then asks
 * VoicePublishPresenterFactory for a presenter from that module and stores it through
 * SendVoicePublishActivityInjector. The builder must receive the module before build().
 */
package com.alsanix.skymonkey.patient.ease.main.dagger;

import com.alsanix.skymonkey.patient.ui.SendVoicePublishActivity;

import app.ui.listeners.SendVoicePublishActivityInjector;
import app.ease.di.VoicePublishComponent;
import app.ease.di.VoicePublishModule;
import app.ease.di.VoicePublishPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerSendVoicePublishComponent implements VoicePublishComponent {
  public final VoicePublishModule dependencies;

  public DaggerSendVoicePublishComponent(VoicePublishModule dependencies) {
    this.dependencies = dependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SendVoicePublishActivity activity) {
    injectSendVoice(activity);
  }

  private SendVoicePublishActivity injectSendVoice(SendVoicePublishActivity instance) {
    // A presenter is requested from the factory on each inject call, always built from the same
    // stored module.
    SendVoicePublishActivityInjector.injectPresenter(instance, VoicePublishPresenterFactory.providePresenter(dependencies));
    return instance;
  }

  public static final class Builder {
    public VoicePublishModule dependencies;

    public Builder() {
    }

    public Builder dependencies(VoicePublishModule dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public VoicePublishComponent build() {
      // Throws IllegalStateException if dependencies() was not called; a null argument there
      // throws NullPointerException first.
      Preconditions.checkBuilderRequirement(dependencies, VoicePublishModule.class);
      return new DaggerSendVoicePublishComponent(dependencies);
    }
  }
}
