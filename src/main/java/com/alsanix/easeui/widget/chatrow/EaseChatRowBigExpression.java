/*
 * Shows a big sticker message. The layout is picked by message direction, the "em_expression_id"
 * attribute is resolved through the EaseUI emojicon provider, and the sticker is loaded into the
 * image view. A resource id wins over a file path, and the default expression drawable is used
 * when neither is set; the inherited text handling then runs through handleTextMessage.
 */
package com.alsanix.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.controller.EaseUI;
import com.alsanix.easeui.domain.EaseEmojicon;
import com.alsanix.skymonkey.patient.R;

public class EaseChatRowBigExpression extends EaseChatRowText {

	public ImageView expressionView;
	
    public EaseChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void inflateLayout() {
        // Runs from the base constructor, after the message field has been assigned there.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_bigexpression : R.layout.ease_row_sent_bigexpression, this);
    }

    @Override
    public void bindContent() {
			EaseEmojicon emojicon = null;
				EMMessage message = this.message;
				String emojiconId = message.getStringAttribute("em_expression_id", null);
			// With no provider, or when the provider returns null for the id, this method sets no
			// image.
			if(EaseUI.getInstance().getEmojiconInfoProvider() != null){
				emojicon = EaseUI.getInstance().getEmojiconInfoProvider().getEmojiconInfo(emojiconId);			
			}
			if(emojicon != null){
				if(emojicon.getBigIcon() != 0){
					Glide.
							with(activity).
							load(emojicon.getBigIcon()).
							placeholder(R.drawable.ease_default_expression).
							into(expressionView);
				}else if(emojicon.getBigIconPath() != null){
					Glide.
							with(activity).
							load(emojicon.getBigIconPath()).
							placeholder(R.drawable.ease_default_expression).
							into(expressionView);
				}else{
					expressionView.setImageResource(R.drawable.ease_default_expression);
				}
			}
						
			handleTextMessage();
    }

    @Override
    public void findContentViews() {
        percentageView = (TextView) findViewById(R.id.percentage);
		expressionView = ((ImageView) findViewById(R.id.image));
    }
}
