/*
 * On click, marks the fragment as needing a menu reset, then in video mode hides the input menu
 * and calls applyInputPadding with false, otherwise shows the menu.
 */
package app.chat.listeners;

import android.view.View;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * 点击切换输入菜单的显示
 */
public class ToggleInputClickListener implements View.OnClickListener {
    public final EaseChatFragment fragment;

    public ToggleInputClickListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.needsMenuReset = true;
        if (EaseChatFragment.isInVideoMode(fragment)) {
            fragment.inputMenu.hideMenu();
            EaseChatFragment.applyInputPadding(fragment, false);
        } else {
            fragment.inputMenu.showMenu();
        }
    }
}
