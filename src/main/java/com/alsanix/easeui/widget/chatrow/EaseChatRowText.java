/*
 * Fills a chat row with a message's text. The layout is chosen by direction, and the text and
 * percentage views are looked up. Binding sets the message digest with emoji spans, then
 * handleTextMessage updates the send state of a sent message or sends a read receipt for a
 * received one. A content click does nothing, and refreshAdapter redraws the whole list.
 */
package com.alsanix.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsanix.easeui.utils.EaseCommonUtils;
import com.alsanix.easeui.utils.EaseSmileUtils;
import com.alsanix.skymonkey.patient.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Chat row of a text message (its emoji texts shown as pictures); messages without a row of their own
 * (location, video) show their one-line digest here.
 */
public class EaseChatRowText extends EaseChatRow {
    public TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void inflateLayout() {
        // Received and sent messages use different layouts, and both must contain tv_chatcontent,
        // which findContentViews casts to TextView.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_message
                : R.layout.ease_row_sent_message, this);
    }

    @Override
    public void findContentViews() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        percentageView = (TextView) findViewById(R.id.percentage);
    }

    @Override
    public void bindContent() {
        // The digest is shown rather than the raw body, which is how messages of other types get a
        // line here; SPANNABLE makes the view keep the text as a Spannable together with its emoji
        // image spans.
        contentView.setText(EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(message)),
                TextView.BufferType.SPANNABLE);
        handleTextMessage();
    }

    /**
     * A sent message shows its send state (sending, failed); a received one-to-one message is
     * acknowledged as read once shown.
     */
    public void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            bindStatusCallback();
            boolean sending = message.status() == EMMessage.Status.INPROGRESS;
            // A message still in CREATE state counts as failed, so a message that was never sent
            // shows the status view; both views are null-checked because a layout may lack them.
            boolean failed = message.status() == EMMessage.Status.FAIL || message.status() == EMMessage.Status.CREATE;
            if (progressBar != null) {
                progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
            }
            if (statusView != null) {
                statusView.setVisibility(failed ? View.VISIBLE : View.GONE);
            }
        } else if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat
                && EMClient.getInstance().isLoggedInBefore()) {
            // Only a received one-to-one message that is not yet acked is reported as read, and
            // only while the client is logged in; a failed report is printed and the row still
            // shows.
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onContentClick() {
    }

    @Override
    public void refreshAdapter() {
        // Redraws every row of the list, not just this one.
        adapter.notifyDataSetChanged();
    }
}
