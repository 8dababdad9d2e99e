/*
 * Turns an input method's single-character back-delete into a delete key event and reports it to
 * an outside listener. onCreateInputConnection wraps the default InputConnection in
 * DelKeyInputConnection. That wrapper rewrites deleteSurroundingText(1, 0) as a delete key down
 * and up pair. sendKeyEvent then sends any delete key-down to delKeyListener instead of the text
 * field, whether the key came from the rewrite or from a hardware key.
 */
package com.easemob.redpacketui.gridpasswordview.imebugfixer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * 将输入法的回删操作转换为删除键事件，并回调给外部监听者
 */

public class ImeDelBugFixedEditText extends EditText {
    /**
     * Set through setDelKeyEventListener; while null, delete keys are passed to the wrapped
     * connection as usual.
     */
    public DelKeyListener delKeyListener;

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private class DelKeyInputConnection extends InputConnectionWrapper {
        public DelKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * For the (1, 0) case the result is true only if both synthetic events return true; with a
         * listener set, the down event is consumed by sendKeyEvent and only the up event reaches
         * the wrapped connection.
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // deleteSurroundingText(1, 0) is treated as a backspace
            if (beforeLength == 1 && afterLength == 0) {
                // 发送一个键盘事件，模拟删除键的事件
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only ACTION_DOWN is intercepted, so the listener fires once per press and the
            // matching ACTION_UP still goes to the wrapped connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                    && delKeyListener != null) {
                delKeyListener.onDelete();
                return true;
            }
            return super.sendKeyEvent(event);
        }

    }

    // 对外部开放回删事件监听
    public interface DelKeyListener {
        void onDelete();
    }

    public void setDelKeyEventListener(DelKeyListener listener) {
        delKeyListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every connection the system asks for is wrapped, so the back-delete rewrite applies for
        // the whole life of the view.
        return new DelKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }
}
