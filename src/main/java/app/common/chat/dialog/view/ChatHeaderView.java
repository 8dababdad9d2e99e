/*
 * An empty LinearLayout set to vertical, so views added to it stack from top to bottom.
 */
package app.common.chat.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A view a chat screen puts above its messages (EaseChatFragment.ChatActionListener.getHeaderView).
 */
public class ChatHeaderView extends LinearLayout {
    public ChatHeaderView(Context context) {
        // Delegates so that views built in code and views inflated from XML both get the vertical
        // orientation.
        this(context, null);
    }

    public ChatHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
