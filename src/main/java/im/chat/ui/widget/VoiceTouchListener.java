/*
 * Maps the finger's phase over the icon to a visual state on the layout, then hands the same event
 * to the chat input listener. That listener decides whether the touch is consumed.
 */
package im.chat.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.easeui.widget.VoiceLayout;

/**
 * Hold-to-talk on the voice layout's icon: the icon shows "slide up to cancel" while held and "release
 * to cancel" above the icon, and the touch goes to the chat input listener, which records.
 */
public class VoiceTouchListener implements View.OnTouchListener {
    public final VoiceLayout layout;

    public VoiceTouchListener(VoiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                layout.showCancelState();
                break;
            case MotionEvent.ACTION_MOVE:
                // getY is relative to the touched view, so a negative value means the finger is
                // above the view's top edge.
                if (event.getY() < 0) {
                    layout.showReleaseCancelState();
                } else {
                    layout.showCancelState();
                }
                break;
            // Every other action, including up and cancel, restores the normal state.
            default:
                layout.resetVoiceState();
                break;
        }
        // With no listener this returns false and leaves the event to the view's own handling.
        return layout.chatInputMenuListener != null && layout.chatInputMenuListener.onVoiceButtonTouch(v, event);
    }
}
