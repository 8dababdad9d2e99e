/*
 * Shows older chat messages of one conversation, a page at a time. startActivity puts the
 * conversation id and anchor message id into the intent. initData reads them back and requests the
 * first page. Each later request comes through loadMoreMessages, which HistoryScrollListener can
 * call with this activity. Requests post the page number and ids, with the reply handled by
 * ImHistoryLoadCallback. The static *Of accessors expose the views and last message to those
 * listener classes.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.bean.reqbean.ImHistoryReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;

import app.ui.listeners.HistoryScrollListener;
import app.ui.listeners.ImHistoryLoadCallback;

import java.util.List;

public class ImHistoryAvtivity extends BasePubTextBarActivity {

    public EaseChatMessageList messageList;
    /**
     * When false, loadMoreMessages sends no further requests. Within this class nothing sets it to
     * false.
     */
    public boolean hasMore = true;
    /**
     * These statics are filled by startActivity and shared by all instances. Each instance reads
     * its own ids from the intent extras for its requests.
     */
    public static String conversationId;
    /**
     * Incremented before each request, so the first request asks for page 1.
     */
    public int pageIndex = 0;
    /**
     * Set to true as a request starts and blocks overlapping requests. This class never resets it.
     */
    public boolean loading = false;
    public static Long anchorMessageId;
    public LinearLayout emptyLayout;
    public RelativeLayout loadingRoot;
    public ListView listView;
    /**
     * The message at adapter index 0 as it was just before the latest request, readable through
     * lastMessageOf.
     */
    public EMMessage lastMessage;
    public int historyPageSize;
    public ProgressBar progressBar;
    public static List<SimpleUser> chatMembers;
    private String historyConversationId;
    public Long historyAnchorMessageId;

    public static EMMessage lastMessageOf(ImHistoryAvtivity activity) {
        return activity.lastMessage;
    }

    public static RelativeLayout loadingRootOf(ImHistoryAvtivity activity) {
        return activity.loadingRoot;
    }

    public static ListView listViewOf(ImHistoryAvtivity activity) {
        return activity.listView;
    }

    public static EaseChatMessageList messageListOf(ImHistoryAvtivity activity) {
        return activity.messageList;
    }

    public static LinearLayout emptyLayoutOf(ImHistoryAvtivity activity) {
        return activity.emptyLayout;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public String getBarTitle() {
        return "历史记录（3个月前）";
    }

    @Override
    public void finish() {
        // Runs on every finish path, including the back key, before the screen closes.
        JkUsersCacheHelper.getInstance().refreshCurrentUser();
        super.finish();
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_history;
    }


    @Override
    public void initView() {

        super.initView();
        findViewById(R.id.rl_right_sub_title).setVisibility(View.INVISIBLE);
        loadingRoot = (RelativeLayout) findViewById(R.id.loading_root);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        messageList = (EaseChatMessageList) findViewById(R.id.message_list);
        loadingRoot.setVisibility(View.GONE);
        listView = messageList.getListView();
        // Pull-to-refresh is off, so pages load only through initData and the scroll listener.
        messageList.getSwipeRefreshLayout().setEnabled(false);
        // The list starts empty, so the first load records no lastMessage.
        messageList.setMessages((List) null);
    }

    @Override
    public void initData() {

        historyConversationId = getIntent().getStringExtra("conversation_id");
        // The cast gives null when no anchor id was passed, and that null is sent in the request.
        historyAnchorMessageId = (Long) getIntent().getSerializableExtra("anchor_message_id");
        loadMoreMessages();
    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        listView.setOnScrollListener(new HistoryScrollListener(this));
    }

    public void loadMoreMessages() {
        // A call while a request is pending, or after hasMore turned false, does nothing.
        if (!loading && hasMore) {
            if (messageList.getMessageAdapter().getMessages() != null && messageList.getMessageAdapter().getMessages().size() > 0) {
                lastMessage = messageList.getMessageAdapter().getMessages().get(0);
            }

            pageIndex += 1;
            loading = true;
            // The loading view stays visible after the request starts; this class never hides it
            // again.
            loadingRoot.setVisibility(View.VISIBLE);
            // Each request carries the page number together with this instance's own anchor and
            // conversation ids.
            ImHistoryReq req = new ImHistoryReq(pageIndex, historyAnchorMessageId, historyConversationId);
            HttpUtil.getInstance().postJsonAsync(this, "https://api.patientapp.example/mem/v1/im/messages", req, new ImHistoryLoadCallback(this));
        }
    }

    private EMMessage createMessageWithoutSend(String content, int length) {
        return EaseLocalMessageCreateHelper.createVoiceMessage(content, length, false);
    }

    private EMMessage createMessageWithSend(String content, int length) {
        return EaseLocalMessageCreateHelper.createVoiceMessage(content, length, true);
    }

    private EMMessage createOutgoingMessage(String content) {

        return EaseLocalMessageCreateHelper.createTextMessage(content, true);
    }

    private EMMessage createReceivedMessage(String content) {
        return EaseLocalMessageCreateHelper.createTextMessage(content, false);
    }

    /**
     * The conversation id and anchor id are carried as intent extras and also stored in the
     * static fields.
     */
    public static void startActivity(Context context, String cId, Long anchorId) {
        Intent intent = new Intent(context, ImHistoryAvtivity.class);
        intent.putExtra("conversation_id", cId);
        intent.putExtra("anchor_message_id", anchorId);
        // Each launch overwrites these shared statics, so they hold the most recent launch's
        // values.
        conversationId = cId;
        anchorMessageId = anchorId;

        context.startActivity(intent);
    }

}
