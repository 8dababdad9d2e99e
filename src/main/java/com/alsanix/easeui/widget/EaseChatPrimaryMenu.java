/*
 * Switches between two sets of visible controls. Keyboard mode shows the text field and swaps send
 * or more depending on whether there is text. Voice mode hides the field and shows the
 * hold-to-talk button beside more. The bar is its own click, touch, focus and text listener,
 * turning each event into a call on the base class's listener, which may be null. The constructor
 * inflates the layout, binds the listeners, and enters keyboard mode so the send and more buttons
 * start consistent with the empty text.
 */
package com.alsanix.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

/**
 * The chat's input bar: a text field with a send button (shown while there is text, the "more" button
 * otherwise), and a voice mode where the field gives way to the hold-to-talk button, whose label is the
 * voice title the recorder view updates.
 */
public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase implements View.OnClickListener,
        View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    public EditText editText;
    public View buttonSetModeVoice;
    public View buttonSetModeKeyboard;
    public TextView buttonPressToSpeak;
    public View buttonMore;
    public View buttonSend;

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the layout as children of this bar; every id looked up below must exist in it.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu, this);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        buttonSetModeVoice = findViewById(R.id.btn_set_mode_voice);
        buttonSetModeKeyboard = findViewById(R.id.btn_set_mode_keyboard);
        buttonPressToSpeak = (TextView) findViewById(R.id.btn_press_to_speak);
        buttonMore = findViewById(R.id.btn_more);
        buttonSend = findViewById(R.id.btn_send);

        buttonSetModeVoice.setOnClickListener(this);
        buttonSetModeKeyboard.setOnClickListener(this);
        buttonMore.setOnClickListener(this);
        buttonSend.setOnClickListener(this);
        buttonPressToSpeak.setOnTouchListener(this);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);
        showKeyboardMode();
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /**
     * The label of the hold-to-talk button.
     */
    public TextView getVoiceTitle() {
        return buttonPressToSpeak;
    }

    public void showVoiceMode() {
        hideKeyboard();
        // Send is hidden even if text remains. The text is kept, and returning to keyboard mode
        // brings the send button back through updateSendButton.
        editText.setVisibility(View.GONE);
        buttonSetModeVoice.setVisibility(View.GONE);
        buttonSetModeKeyboard.setVisibility(View.VISIBLE);
        buttonPressToSpeak.setVisibility(View.VISIBLE);
        buttonSend.setVisibility(View.GONE);
        buttonMore.setVisibility(View.VISIBLE);
    }

    public void showKeyboardMode() {
        editText.setVisibility(View.VISIBLE);
        buttonSetModeVoice.setVisibility(View.VISIBLE);
        buttonSetModeKeyboard.setVisibility(View.GONE);
        buttonPressToSpeak.setVisibility(View.GONE);
        updateSendButton();
    }

    @Override
    public void resetMenu() {
        showKeyboardMode();
        hideKeyboard();
    }

    @Override
    public void onTextInsert(CharSequence text) {
        // Inserting while in voice mode switches back to keyboard mode, so the inserted text
        // becomes visible.
        if (editText.getVisibility() != View.VISIBLE) {
            showKeyboardMode();
        }
        // The selection start is negative when the field has no cursor; clamping to 0 inserts the
        // text at the beginning in that case.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getEditableText().insert(start, text);
    }

    @Override
    public void onClick(View v) {
        if (v == buttonSend) {
            String content = editText.getText().toString();
            // The text is read and cleared before the listener runs. Clearing triggers
            // afterTextChanged, which swaps the more button back in.
            editText.setText("");
            if (listener != null) {
                listener.onSendBtnClicked(content);
            }
        } else if (v == buttonSetModeVoice) {
            showVoiceMode();
        } else if (v == buttonSetModeKeyboard) {
            showKeyboardMode();
            // Taking focus fires onFocusChange, which reports onEditTextFocused; the input menu
            // then closes its grids.
            editText.requestFocus();
        } else if (v == buttonMore) {
            if (listener != null) {
                listener.onToggleExtendClicked();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false without a listener leaves the touch unconsumed.
        return listener != null && listener.onPressToSpeakBtnTouch(v, event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is reported; losing it is ignored.
        if (hasFocus && listener != null) {
            listener.onEditTextFocused();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including inserts and the clear on send, keeping the send and
        // more buttons in step with the text.
        updateSendButton();
    }

    private void updateSendButton() {
        boolean hasText = !TextUtils.isEmpty(editText.getText());
        buttonSend.setVisibility(hasText ? View.VISIBLE : View.GONE);
        buttonMore.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }
}
