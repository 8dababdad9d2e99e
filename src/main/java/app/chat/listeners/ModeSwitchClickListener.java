/*
 * Chooses the top-right button's action from the fragment's chatType: value 0 shows the
 * clear-history dialog, and any other value opens group details.
 */
package app.chat.listeners;

import android.view.View;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * 按聊天类型处理右上角按钮的点击
 */
public class ModeSwitchClickListener implements View.OnClickListener {
    public final EaseChatFragment fragment;

    public ModeSwitchClickListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.chatType == 0) {
            // Step 1: 聊天类型为 0 时，弹出清除聊天记录的选择框
            fragment.showClearChatsDialog();
        } else {
            // Step 2: 其他类型进入到群信息
            fragment.openGroupDetails();
        }
    }
}
