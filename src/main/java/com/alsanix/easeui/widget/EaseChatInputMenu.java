/*
 * Combines the input bar, the extend-action grid and the emoji grid, all inflated from one layout.
 * It acts as the bar's listener and the emoji grid's click listener, forwarding user actions to a
 * single VoiceChatListener. The extend menu's visibility is the one "menu open" state: showMenu
 * and hideMenu move both grids together, and back handling and the toggle read it. setMenuItems
 * only stores the emoji list; setupMenus must follow to build the adapter, which
 * setExtendMenuItems does in one call. The adapter and onItemClick share that list, so a grid
 * position indexes it directly.
 */
package com.alsanix.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alsanix.easeui.domain.EaseEmojicon;
import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.R;

import java.util.ArrayList;
import java.util.List;

import chat.emoji.EmojiAdapter;

/**
 * The chat input area: the input bar (text, voice), the extend menu of extra actions and, when emojis
 * are given, their grid. What the user sends goes to the VoiceChatListener.
 */
public class EaseChatInputMenu extends LinearLayout implements EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener,
        AdapterView.OnItemClickListener {
    /**
     * Identity code of the emoji cell that acts as a backspace rather than inserting text.
     */
    public static final String DELETE_EMOJI_CODE = "em_delete_delete_expression";

    public EaseChatPrimaryMenuBase primaryMenu;
    public EaseChatExtendMenu extendMenu;
    public GridView emojiconMenu;
    public List<EaseEmojicon> emojicons = new ArrayList<>();
    public VoiceChatListener listener;
    public EaseChatFragment easeChatFragment;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        // The cast requires the layout's primary_menu to be an EaseChatPrimaryMenu, even though
        // the field is typed with the base class.
        primaryMenu = (EaseChatPrimaryMenu) findViewById(R.id.primary_menu);
        extendMenu = (EaseChatExtendMenu) findViewById(R.id.extend_menu);
        emojiconMenu = (GridView) findViewById(R.id.emojicon_menu);
        primaryMenu.setChatPrimaryMenuListener(this);
        emojiconMenu.setOnItemClickListener(this);
        // Both grids start hidden, so the first toggle opens them.
        hideMenu();
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return primaryMenu;
    }

    public void setEaseChatFragment(EaseChatFragment easeChatFragment) {
        this.easeChatFragment = easeChatFragment;
    }

    public void addExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenu.ItemClickListener l) {
        extendMenu.registerMenuItem(nameRes, drawableRes, itemId, l);
    }

    /**
     * The emojis to offer (none when null).
     */
    public void setMenuItems(List<EaseEmojicon> emojicons) {
        // Keeps the list object itself, not a copy; nothing changes on screen until setupMenus
        // runs.
        this.emojicons = emojicons != null ? emojicons : new ArrayList<EaseEmojicon>();
    }

    /**
     * Fills the emoji grid from the emojis given.
     */
    public void setupMenus() {
        if (emojicons.isEmpty()) {
            emojiconMenu.setAdapter(null);
        } else {
            // The first emoji's type is passed for the whole grid, so the list is expected to hold
            // one type.
            emojiconMenu.setAdapter(new EmojiAdapter(getContext(), 0, emojicons, emojicons.get(0).getType()));
        }
    }

    public void setExtendMenuItems(List<EaseEmojicon> emojicons) {
        setMenuItems(emojicons);
        setupMenus();
    }

    public void setChatInputMenuListener(VoiceChatListener listener) {
        this.listener = listener;
    }

    public void insertText(String text) {
        primaryMenu.onTextInsert(text);
    }

    public void showMenu() {
        primaryMenu.hideKeyboard();
        extendMenu.setVisibility(View.VISIBLE);
        // The emoji grid appears with the extend menu only when emojis exist, so an empty list
        // never shows an empty grid.
        emojiconMenu.setVisibility(emojicons.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void hideMenu() {
        extendMenu.setVisibility(View.GONE);
        emojiconMenu.setVisibility(View.GONE);
    }

    private boolean isMenuShown() {
        // Only the extend menu is checked; the emoji grid is never shown without it.
        return extendMenu.getVisibility() == View.VISIBLE;
    }

    /**
     * Back closes the open menu first: false when it did, true when there was nothing to close.
     */
    public boolean canHandleBack() {
        if (isMenuShown()) {
            hideMenu();
            return false;
        }
        return true;
    }

    /**
     * In a video consultation back also puts the keyboard away.
     */
    public boolean canHandleBackInVideo() {
        // Runs the menu check first, then hides the keyboard in both cases; the result is the same
        // as canHandleBack.
        boolean nothingOpen = canHandleBack();
        primaryMenu.hideKeyboard();
        return nothingOpen;
    }

    /**
     * Puts the hold-to-talk button back up after a recording.
     */
    public void resetVoiceInput() {
        // Only the concrete bar exposes the voice title; any other subclass is left untouched.
        if (primaryMenu instanceof EaseChatPrimaryMenu) {
            ((EaseChatPrimaryMenu) primaryMenu).getVoiceTitle().setPressed(false);
        }
    }

    @Override
    public void onSendBtnClicked(String content) {
        if (listener != null) {
            listener.onSendMessage(content);
        }
    }

    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // Without a listener the touch is not consumed.
        return listener != null && listener.onVoiceButtonTouch(v, event);
    }

    @Override
    public void onToggleExtendClicked() {
        if (isMenuShown()) {
            hideMenu();
        } else {
            showMenu();
        }
        // The listener is told about every toggle, whether it opened or closed the menu.
        if (listener != null) {
            listener.onMenuAction();
        }
    }

    @Override
    public void onEditTextFocused() {
        // Both grids close before the listener hears about the focus.
        hideMenu();
        if (listener != null) {
            listener.onInputFocus();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes emojicons directly. This matches the grid only while the adapter
        // was built from this same list, that is, when setupMenus ran after the last setMenuItems.
        EaseEmojicon emojicon = emojicons.get(position);
        if (emojicon.getType() == EaseEmojicon.Type.BIG_EXPRESSION) {
            if (listener != null) {
                listener.onEmojiconClicked(emojicon);
            }
        } else if (DELETE_EMOJI_CODE.equals(emojicon.getIdentityCode())) {
            // Sends a single DEL key-down to the text field, so the field handles it the same way
            // as a delete key press.
            primaryMenu.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // Small emojis insert their identity code as text at the cursor; EaseSmileUtils can
            // later draw it as a picture if the provider maps it.
            primaryMenu.onTextInsert(emojicon.getIdentityCode());
        }
    }

    /**
     * What the user does in the input menu: send text, hold to talk, send a big expression, open the
     * extend menu, start typing.
     */
    public interface VoiceChatListener {
        void onSendMessage(String content);

        boolean onVoiceButtonTouch(View v, MotionEvent event);

        void onEmojiconClicked(EaseEmojicon emojicon);

        /**
         * These two have empty defaults, so a listener only needs to implement the first three
         * methods.
         */
        default void onMenuAction() {
        }

        default void onInputFocus() {
        }
    }
}
