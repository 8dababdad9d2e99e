/*
 * Click listener for a sent message's bubble that goes straight to the row's content action, with
 * no list-level listener involved.
 */
package app.ui.chat.widget.row;

import android.view.View;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;

/**
 * A tap on the bubble of one's own message opens its content.
 */
public class SelfMessageClickListener implements View.OnClickListener {
    public final EaseChatRow row;

    public SelfMessageClickListener(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        row.onContentClick();
    }
}
