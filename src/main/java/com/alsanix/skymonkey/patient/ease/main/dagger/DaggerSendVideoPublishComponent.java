/*
 * Dagger-style component that supplies the presenter for two activities, SendVideoPublishActivity
 * and PayForVideoActivity, from one VideoPublishModule. Each inject overload routes to its own
 * private helper. That helper calls VideoPublishPresenterFactory with the shared module and passes
 * the result to the injector class of that activity. The module must be set on the builder before
 * build().
 */
package com.alsanix.skymonkey.patient.ease.main.dagger;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

import app.ui.listeners.PayForVideoActivityInjector;
import app.ui.listeners.SendVideoPublishMembersInjector;
import app.ease.di.VideoActivityComponent;
import app.ease.di.VideoPublishModule;
import app.ease.di.VideoPublishPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerSendVideoPublishComponent implements VideoActivityComponent {
  /**
   * The constructor does no null check on this module; only the builder path enforces it.
   */
  public final VideoPublishModule dependencies;

  public DaggerSendVideoPublishComponent(VideoPublishModule dependencies) {
    this.dependencies = dependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SendVideoPublishActivity activity) {
    injectSendVideo(activity);
  }

  @Override
  public void inject(PayForVideoActivity fragment) {
    injectPayForVideo(fragment);
  }

  private PayForVideoActivity injectPayForVideo(PayForVideoActivity instance) {
    // The factory is called on every injection, so this component holds no presenter between
    // calls; both activities draw on the same module.
    PayForVideoActivityInjector.injectSendPublishMsgPresenter(instance, VideoPublishPresenterFactory.providePresenter(dependencies));
    return instance;
  }

  private SendVideoPublishActivity injectSendVideo(SendVideoPublishActivity instance) {
    SendVideoPublishMembersInjector.injectSendPublishMsgPresenter(instance, VideoPublishPresenterFactory.providePresenter(dependencies));
    return instance;
  }

  public static final class Builder {
    public VideoPublishModule dependencies;

    public Builder() {
    }

    public Builder dependencies(VideoPublishModule dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public VideoActivityComponent build() {
      // Fails with IllegalStateException when no module was supplied through dependencies().
      Preconditions.checkBuilderRequirement(dependencies, VideoPublishModule.class);
      return new DaggerSendVideoPublishComponent(dependencies);
    }
  }
}
