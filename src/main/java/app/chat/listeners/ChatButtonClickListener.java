/*
 * Routes a view click to the chat fragment's back handling, so the button acts like pressing back
 * in that fragment.
 */
package app.chat.listeners;

import android.view.View;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * 点击后交由 EaseChatFragment 处理返回
 */
public class ChatButtonClickListener implements View.OnClickListener {

    public final EaseChatFragment fragment;

    public ChatButtonClickListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
