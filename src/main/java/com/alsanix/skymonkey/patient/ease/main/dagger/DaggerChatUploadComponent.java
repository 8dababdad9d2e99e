/*
 * Builds a Dagger-style component that fills the presenter of an EaseChatFragment. The builder
 * takes a ChatFragmentModule and build() wraps it in this component. Each inject call then asks
 * ChatPresenterFactory for a presenter made from that module and hands it to
 * QiNiuPresenterInjector. The module must be set on the builder before build() is called.
 */
package com.alsanix.skymonkey.patient.ease.main.dagger;

import com.alsanix.easeui.ui.EaseChatFragment;

import app.chat.listeners.QiNiuPresenterInjector;
import app.ease.di.ChatFragmentComponent;
import app.ease.di.ChatFragmentModule;
import app.ease.di.ChatPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerChatUploadComponent implements ChatFragmentComponent {
  public final ChatFragmentModule dependencies;

  public DaggerChatUploadComponent(ChatFragmentModule dependencies) {
    this.dependencies = dependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EaseChatFragment fragment) {
    injectFragment(fragment);
  }

  private EaseChatFragment injectFragment(EaseChatFragment instance) {
    QiNiuPresenterInjector.injectPresenter(instance, ChatPresenterFactory.providePresenter(dependencies));
    return instance;
  }

  public static final class Builder {
    public ChatFragmentModule dependencies;

    public Builder() {
    }

    public Builder dependencies(ChatFragmentModule dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ChatFragmentComponent build() {
      // Throws IllegalStateException if dependencies() was never called. Passing null to
      // dependencies() already fails there with NullPointerException.
      Preconditions.checkBuilderRequirement(dependencies, ChatFragmentModule.class);
      return new DaggerChatUploadComponent(dependencies);
    }
  }
}
