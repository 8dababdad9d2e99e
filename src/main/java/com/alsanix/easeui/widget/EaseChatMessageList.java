/*
 * A ListView inside a SwipeRefreshLayout with a hidden history tip above it, all built in code.
 * The MessageAdapter is constructed with this view. The source of messages is chosen by
 * localMessages: null means the IM conversation for toChatUsername and chatType, while non-null
 * means that list. loadChatHistory clears localMessages to switch to conversation mode;
 * setMessages, addMessages, addAll, addMessage and reset switch to list mode or extend it. Every
 * change ends in the adapter's refresh. The scrolling variants then jump to the last row, shifted
 * by the header count.
 */
package com.alsanix.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsanix.easeui.utils.EaseCommonUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

import app.core.chat.adapter.MessageAdapter;

/**
 * The list of chat messages, in a pull-to-refresh layout, with the "history" tip on top. It shows either
 * a conversation of the IM client (loadChatHistory: the list follows the conversation) or a list of
 * messages the screen gives (setMessages/showMessages: that list object is kept and added to, so a list
 * shared between screens keeps what was shown).
 */
public class EaseChatMessageList extends RelativeLayout {
    public ListView listView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView tvOpenHistory;
    public MessageAdapter messageAdapter;
    public String toChatUsername;
    public int chatType;
    public List<EMMessage> localMessages;
    public boolean showUserNick = true;
    public MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        // In this mode the list follows new rows to the bottom only when the last row was already
        // visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvOpenHistory = new TextView(context);
        tvOpenHistory.setText("查看历史消息");
        tvOpenHistory.setGravity(Gravity.CENTER);
        tvOpenHistory.setVisibility(View.GONE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipParams.addRule(ALIGN_PARENT_TOP);
        // The tip is added after the refresh layout, so it is drawn on top of the list.
        addView(tvOpenHistory, tipParams);
        messageAdapter = new MessageAdapter(context, this);
        listView.setAdapter(messageAdapter);
    }

    /**
     * Shows the conversation with that user, group or room (chat type 0, 1, else room), with an
     * optional header view above it.
     */
    public void loadChatHistory(String toChatUsername, int chatType, View headerView) {
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        localMessages = null;
        // The adapter is detached and reattached around addHeaderView. Only the first header is
        // ever added: once a header exists, later header views are ignored.
        if (headerView != null && listView.getHeaderViewsCount() == 0) {
            listView.setAdapter(null);
            listView.addHeaderView(headerView);
            listView.setAdapter(messageAdapter);
        }
        refreshMessages();
    }

    /**
     * The messages shown: those of the conversation, or the list given.
     */
    public List<EMMessage> loadMessageData() {
        if (localMessages != null) {
            // Returns a copy, so a caller changing the result does not alter the list being shown.
            return new ArrayList<>(localMessages);
        }
        // Neither mode has been set yet, so there is nothing to show.
        if (toChatUsername == null) {
            return new ArrayList<>();
        }
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        // Unlike list mode, no copy is made here.
        return conversation.getAllMessages();
    }

    /**
     * Shows this list of messages from now on (an empty one when null).
     */
    public void setMessages(List<EMMessage> messages) {
        // The given list is kept, not copied, so later addMessages, addAll and addMessage calls
        // also change the caller's list.
        localMessages = messages != null ? messages : new ArrayList<EMMessage>();
        refresh();
    }

    public void showMessages(List<EMMessage> messages) {
        setMessages(messages);
        scrollToLast();
    }

    public void loadMessages(List<EMMessage> messages) {
        showMessages(messages);
    }

    /**
     * Adds newer messages at the end.
     */
    public void addMessages(List<EMMessage> messages) {
        // Called in conversation mode, this switches to list mode holding only the messages added.
        if (localMessages == null) {
            localMessages = new ArrayList<>();
        }
        localMessages.addAll(messages);
        refreshMessages();
    }

    /**
     * Adds older messages (history) at the top.
     */
    public void addAll(List<EMMessage> messages) {
        if (localMessages == null) {
            localMessages = new ArrayList<>();
        }
        // Older messages are prepended. For example, with 20 shown, 10 more become indices 0 to 9
        // and the old first message moves to index 10; no scroll follows.
        localMessages.addAll(0, messages);
        refresh();
    }

    /**
     * A new message: added to the list shown (a conversation already holds it) and scrolled to.
     */
    public void addMessage(EMMessage message) {
        // In list mode, contains (equals) stops the same message from being added twice. In
        // conversation mode nothing is added, and only the refresh and scroll happen.
        if (localMessages != null && !localMessages.contains(message)) {
            localMessages.add(message);
        }
        refreshMessages();
    }

    public List<EMMessage> getMessages() {
        return messageAdapter.getMessages();
    }

    /**
     * Empties the list shown.
     */
    public void reset() {
        localMessages = new ArrayList<>();
        refresh();
    }

    /**
     * Reloads the messages (e.g. after a status change), keeping the scroll position.
     */
    public void refresh() {
        messageAdapter.refresh();
    }

    /**
     * Reloads the messages and scrolls to the newest.
     */
    public void refreshMessages() {
        refresh();
        scrollToLast();
    }

    /**
     * The messages changed (e.g. new ones in the conversation): reloads and redraws.
     */
    public void notifyDataChanged() {
        refresh();
    }

    /**
     * One message changed (e.g. its send status): reloads and redraws.
     */
    public void refreshMessage(EMMessage message) {
        refresh();
    }

    public void scrollTo(int position) {
        // Positions are message indices; the header rows shift them, so message 0 with one header
        // is list row 1.
        listView.setSelection(position + listView.getHeaderViewsCount());
    }

    public void scrollToLast() {
        // With no messages, nothing scrolls; otherwise scrollTo would be asked for position -1.
        if (messageAdapter.getCount() > 0) {
            scrollTo(messageAdapter.getCount() - 1);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public TextView getTvOpenHistory() {
        return tvOpenHistory;
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        // Existing rows are rebound so they can pick up the new setting.
        messageAdapter.notifyDataSetChanged();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * What the user does on a message row.
     */
    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        void onBubbleClick(View view, EMMessage message);

        boolean onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }
}
