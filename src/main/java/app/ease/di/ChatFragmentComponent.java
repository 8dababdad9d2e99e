/*
 * Dagger component that injects ChatFragmentModule's provisions into an EaseChatFragment.
 */
package app.ease.di;

import com.alsanix.easeui.ui.EaseChatFragment;

import dagger.Component;

@Component(modules = ChatFragmentModule.class)
public interface ChatFragmentComponent {

  void inject(EaseChatFragment chatFragment);
}
