/*
 * Feeds the ListView inside EaseChatMessageList with one EaseChatRow per EMMessage. refresh pulls
 * a new list from the message list and redraws. getItemViewType sorts each message by row kind and
 * direction, so a recycled view only returns for a message with the same layout. getView reuses or
 * creates the row, binds the message, and hides the timestamp or nickname when those are turned
 * off. getItemView finds the on-screen row of a message by identity.
 */
package app.core.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.easeui.widget.chatrow.EaseChatRow;
import com.alsanix.easeui.widget.chatrow.EaseChatRowBigExpression;
import com.alsanix.easeui.widget.chatrow.EaseChatRowFile;
import com.alsanix.easeui.widget.chatrow.EaseChatRowImage;
import com.alsanix.easeui.widget.chatrow.EaseChatRowText;
import com.alsanix.easeui.widget.chatrow.EaseChatRowVoice;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the chat message list: one chat row per message, by type (text or big expression, image,
 * voice, file; other types as text) and direction.
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * Row kinds. Each is doubled by direction, so ROW_KINDS must stay one more than the largest
     * kind.
     */
    public static final int ROW_TEXT = 0;
    public static final int ROW_BIG_EXPRESSION = 1;
    public static final int ROW_IMAGE = 2;
    public static final int ROW_VOICE = 3;
    public static final int ROW_FILE = 4;
    public static final int ROW_KINDS = 5;

    public final Context context;
    public final EaseChatMessageList messageList;
    /**
     * Replaced, not edited, by refresh. Starting empty makes the count 0 before the first load.
     */
    public List<EMMessage> messages = new ArrayList<>();
    public boolean showTimestamp = true;

    public MessageAdapter(Context context, EaseChatMessageList messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    /**
     * Reloads the messages from the list's source and redraws.
     */
    public void refresh() {
        // The returned list is kept as it is and becomes the adapter's data.
        messages = messageList.loadMessageData();
        notifyDataSetChanged();
    }

    public List<EMMessage> getMessages() {
        return messages;
    }

    public void setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
        notifyDataSetChanged();
    }

    /**
     * The row now showing that message, or null when it is not on screen.
     */
    public View getItemView(EMMessage message) {
        // Only rows attached to the ListView right now are searched, so a message scrolled off
        // screen gives null. The match is by reference, so an equal but distinct EMMessage object
        // is not found.
        for (int i = 0; i < messageList.getListView().getChildCount(); i++) {
            View child = messageList.getListView().getChildAt(i);
            if (child instanceof EaseChatRow && ((EaseChatRow) child).message == message) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs are positions, so a message's ID changes when messages are inserted before it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types per kind, one sent and one received: 5 kinds give 10 types.
        return ROW_KINDS * 2;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        // Example: a received image is kind 2, giving type 2*2+1 = 5; a sent voice message is
        // 3*2+0 = 6. Types run from 0 to 9, within getViewTypeCount.
        return rowKind(message) * 2 + (message.direct() == EMMessage.Direct.RECEIVE ? 1 : 0);
    }

    public static int rowKind(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                // A text message flagged em_is_big_expression gets the big-expression row. Without
                // that attribute it defaults to plain text.
                return message.getBooleanAttribute("em_is_big_expression", false) ? ROW_BIG_EXPRESSION : ROW_TEXT;
            case IMAGE:
                return ROW_IMAGE;
            case VOICE:
                return ROW_VOICE;
            case FILE:
                return ROW_FILE;
            default:
                // Any type without a row of its own falls back to the text row.
                return ROW_TEXT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        // A convertView is reused as it is. The ListView only passes one of the same view type, so
        // its row class already matches this message.
        EaseChatRow row = convertView instanceof EaseChatRow ? (EaseChatRow) convertView : createRow(message, position);
        row.setUpView(message, position, messageList.itemClickListener);
        // These checks run after setUpView, so the two flags take precedence over what binding
        // set.
        if (!showTimestamp && row.timestampView != null) {
            row.timestampView.setVisibility(View.GONE);
        }
        if (!messageList.showUserNick && row.nicknameView != null) {
            row.nicknameView.setVisibility(View.GONE);
        }
        return row;
    }

    /**
     * Chooses the row class from the same rowKind that getItemViewType uses, so view types and row
     * classes stay in step.
     */
    public EaseChatRow createRow(EMMessage message, int position) {
        switch (rowKind(message)) {
            case ROW_BIG_EXPRESSION:
                return new EaseChatRowBigExpression(context, message, position, this);
            case ROW_IMAGE:
                return new EaseChatRowImage(context, message, position, this);
            case ROW_VOICE:
                return new EaseChatRowVoice(context, message, position, this);
            case ROW_FILE:
                return new EaseChatRowFile(context, message, position, this);
            default:
                return new EaseChatRowText(context, message, position, this);
        }
    }
}
