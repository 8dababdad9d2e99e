/*
 * Touch listener that, unless a voice recording touch is in progress, toggles the fragment's input
 * menu and hides the keyboard; it always returns false so the touched view still handles the event
 * itself.
 */
package app.chat.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.easeui.widget.EaseVoiceRecorderView;

/**
 * 语音录制区域外触摸事件
 */
public class VoiceRecordTouchListener implements View.OnTouchListener {
    public final EaseChatFragment fragment;

    public VoiceRecordTouchListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Step 1: 判断是否处于触摸状态
        if (EaseVoiceRecorderView.isTouching) {
            return false;
        }
        // Step 2: 切换输入菜单
        fragment.toggleInputMenu();
        // Step 3: 收起软键盘
        fragment.hideKeyboard();
        return false;
    }
}
