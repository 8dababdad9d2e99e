/*
 * Connects the chat input menu to the fragment: text goes through the fragment's IM holder after a
 * length check, voice button touches go to the recorder view, and emoji taps are sent as big
 * expressions.
 */
package app.chat.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.easeui.domain.EaseEmojicon;
import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.easeui.widget.EaseChatInputMenu;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 监听输入菜单栏事件
 */
public class InputMenuListener implements EaseChatInputMenu.VoiceChatListener {
    public final EaseChatFragment fragment;

    public InputMenuListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSendMessage(String content) {
        // Step 1: 字数校验（最大 2018 个字）
        if (content.length() > 2018) {
            // Example: 2018 characters are sent, 2019 show this toast and send nothing; length
            // counts UTF-16 chars, so an emoji may count as two.
            UiUtils.showToast("您输入的字数已经超出范围了~");
            return;
        }
        // Step 2: 执行发送
        EaseChatFragment.getImHolder(fragment).sendText(content);
    }

    @Override
    public boolean onVoiceButtonTouch(View view, MotionEvent event) {
        // A new touch callback wrapping this listener is built for every touch event.
        return fragment.voiceRecorderView.handleTouch(view, event, new VoiceRecordTouchCallback(this));
    }

    @Override
    public void onInputFocus() {
        // While typing, the list shows the newest messages.
        fragment.messageList.refreshMessages();
    }

    @Override
    public void onEmojiconClicked(EaseEmojicon emoji) {
        fragment.sendBigExpression(emoji.getName(), emoji.getIdentityCode());
    }
}
