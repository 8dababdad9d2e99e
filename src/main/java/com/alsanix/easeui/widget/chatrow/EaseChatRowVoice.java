/*
 * Shows a voice message as an icon and a length in seconds. The layout is chosen by direction, and
 * the icon, the length text and the percentage view are looked up. Binding fills in the length;
 * sent messages then get the send handling inherited from the file row.
 */
package com.alsanix.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

/**
 * Chat row of a voice message: the voice icon (animated while it plays, see VoiceBubbleClickListener)
 * and the length in seconds.
 */
public class EaseChatRowVoice extends EaseChatRowFile {
    public ImageView voiceImageView;
    public TextView voiceLengthView;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void inflateLayout() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_voice
                : R.layout.ease_row_sent_voice, this);
    }

    @Override
    public void findContentViews() {
        voiceImageView = (ImageView) findViewById(R.id.iv_voice);
        voiceLengthView = (TextView) findViewById(R.id.tv_length);
        percentageView = (TextView) findViewById(R.id.percentage);
    }

    @Override
    public void bindContent() {
        // A message whose body is not a voice body falls back to its int attribute duration, which
        // defaults to 0.
        int length = message.getBody() instanceof EMVoiceMessageBody
                ? ((EMVoiceMessageBody) message.getBody()).getLength() : message.getIntAttribute("duration", 0);
        // A length of 7 shows as 7 followed by a double quote mark, while 0 or less shows nothing;
        // INVISIBLE still keeps the view's space, so the bubble does not shift.
        voiceLengthView.setText(length > 0 ? length + "\"" : "");
        voiceLengthView.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
        // Received rows get no further state handling here.
        if (message.direct() == EMMessage.Direct.SEND) {
            handleSendMessage();
        }
    }

    /**
     * Playing is done by the bubble's own click listener.
     */
    @Override
    public void onContentClick() {
    }
}
