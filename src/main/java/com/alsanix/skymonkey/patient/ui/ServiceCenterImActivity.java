/*
 * Shows one help-desk question as a chat screen. It loads the question's message history from the
 * server, turns each item into a local chat message, and hands the result to the chat message view
 * and an EaseImHolder. The end-status intent extra picks one of two layouts: the input menu and
 * right bar item, or the room-status text and new-question link. The group id and page title are
 * static fields shared by every instance, and loadMessageList and getBarTitle read them, so they
 * need to be set first. The listener and callback classes receive this activity and reach its
 * state through the static accessors near the end.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.model.EaseImHolder;
import com.alsanix.easeui.widget.EaseChatInputMenu;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.easeui.widget.EaseVoiceRecorderView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.QuestionMessageList;
import com.alsanix.skymonkey.patient.bean.reqbean.QuestionMessageListReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.chat.media.InputMethodHelper;
import app.ui.listeners.ServiceCenterPhoneCallback;
import app.ui.listeners.ServiceCenterOrderClickListener;
import app.ui.listeners.ServiceCenterFeedbackClickListener;
import app.ui.listeners.DialPhoneClickListener;
import app.ui.listeners.ServiceCenterDismissListener;
import app.ui.listeners.ServiceCenterMessageListener;
import app.ui.listeners.ServiceCenterImPermissionListener;
import app.ui.listeners.ServiceCenterImLoadCallback;
import app.ui.listeners.VoiceRecordTouchListener;
import app.ui.listeners.ServiceCenterClickListener;
import app.ui.listeners.ServiceCenterInputListener;
import app.ui.listeners.ServiceCenterBackClickListener;
import app.ui.listeners.ServiceCenterImCallback;
import app.ui.listeners.ServiceCenterImPermissionListener2;
import app.ui.listeners.CustomerServiceInfoCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceCenterImActivity extends BasePubTextBarActivity {
    /**
     * Intent extra keys read in initView; the end-status extra defaults to false when absent.
     */
    public static final String EXTRA_QUESTION_CODE = "extra_question_code";
    public static final String EXTRA_END_STATUS = "extra_end_status";
    public EaseChatMessageList messageList;
    public EaseChatInputMenu inputMenu;
    public EaseVoiceRecorderView voiceRecorderView;
    public TextView openNewQuestionText;
    public TextView roomStatusText;
    /**
     * Static, so one title is shared by all instances; setPageTitle stores it and getBarTitle
     * returns it, null if never set.
     */
    public static String pageTitle;
    public EaseImHolder imHolder;
    /**
     * Boxed so it can be null; loadMessageList passes it unchanged into the since cursor of the
     * history request.
     */
    public Long timestamp;
    public String questionCode;
    public boolean endStatus;

    /**
     * Static group id: the recipient of the built messages, the target of the chat holder and the
     * key of the history request.
     */
    public static String imGroupId;
    /**
     * Created on the first showCustomerServiceDialog call and reused after that; only its content
     * view is replaced.
     */
    public Dialog bottomDialog;
    /**
     * Created with the activity and removed from the chat manager in onDestroy.
     */
    public EMMessageListener messageListener = new ServiceCenterMessageListener(this);

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static String setPageTitle(String pageTitle) {
        ServiceCenterImActivity.pageTitle = pageTitle;
        return pageTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_center_im;
    }

    @Override
    public void initView() {
        super.initView();
        questionCode = getIntent().getStringExtra(EXTRA_QUESTION_CODE);
        endStatus = getIntent().getBooleanExtra(EXTRA_END_STATUS, false);
        openNewQuestionText = (TextView) findViewById(R.id.tv_open_new_questoin);
        roomStatusText = (TextView) findViewById(R.id.tv_room_status);
        messageList = (EaseChatMessageList) findViewById(R.id.message_list);
        // Pull-to-refresh is turned off and the list starts empty; messages only arrive through
        // loadQuestionHistory.
        messageList.getSwipeRefreshLayout().setEnabled(false);
        messageList.setMessages(null);
        // The null check skips the timestamp setting when no adapter is returned yet.
        if (messageList.getMessageAdapter() != null) {
            messageList.getMessageAdapter().setShowTimestamp(true);
        }
        inputMenu = (EaseChatInputMenu) findViewById(R.id.input_menu);
        inputMenu.setMenuItems(null);
        inputMenu.setupMenus();
        voiceRecorderView = (EaseVoiceRecorderView) findViewById(R.id.voice_recorder);
        voiceRecorderView.setInputMenu(inputMenu);
        // Must come after the findViewById calls above, because it reads the fields they fill;
        // calling it earlier would throw a NullPointerException.
        refreshInputVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the holder only after loadQuestionHistory has built it; before that only
        // the base handling runs.
        if (imHolder != null) {
            imHolder.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // finishAll on the app-wide stack runs before the question list is launched, so the list
        // screen is started after the stack is cleared.
        MyApp.stackInstance().finishAll();
        MyQuestionsActivity.launch(this);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Touches on the message list, clicks on the text field and input-menu events each go to a
        // separate listener class that gets this activity.
        messageList.getListView().setOnTouchListener(new VoiceRecordTouchListener(this));
        inputMenu.getPrimaryMenu().getEditText().setOnClickListener(new ServiceCenterClickListener(this));
        inputMenu.setChatInputMenuListener(new ServiceCenterInputListener(this));
        openNewQuestionText.setOnClickListener(this);
        // setOnClickListener replaces any click listener the base class set on the back area.
        leftLayout.setOnClickListener(new ServiceCenterBackClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the new-question link is handled here; it first asks for the phone-call permission
        // and leaves the next step to ServiceCenterImPermissionListener2.
        if (v == openNewQuestionText) {
            PermissionUtil.getPermissionItem(this)
                    .addPermission(Manifest.permission.CALL_PHONE)
                    .setCallback(new ServiceCenterImPermissionListener2(this))
                    .request();
        }
    }

    @Override
    public void onLeftClick() {
        // The bar callback closes the question on the server. The left layout gets its own
        // listener in bindListeners().
        closeQuestion();
    }

    @Override
    public String getBarTitle() {
        return ServiceCenterImActivity.pageTitle;
    }

    @Override
    public String getRightSubTitle() {
        // Text of the right bar item; refreshInputVisibility makes that item invisible when
        // endStatus is true.
        return "结束";
    }

    @Override
    public int getRightSubTitleColor() {
        return R.color.colorDarkGreenDef;
    }

    @Override
    public boolean hasRightSubTitle() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the message listener so the chat client stops calling into this activity
        // once it is destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Starts nothing itself: it requests storage and audio-recording permissions and passes every
     * launch argument to ServiceCenterImPermissionListener, which handles the outcome.
     */
    public static void launch(Activity context, String questionCode, String remarkName, String pageTitle, boolean endStatus) {
        PermissionUtil.getPermissionItem(context)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.RECORD_AUDIO)
                .setCallback(new ServiceCenterImPermissionListener(context, questionCode, remarkName, pageTitle, endStatus))
                .request();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {
        loadMessageList();
    }

    private void closeQuestion() {
        // Shows the loading indicator and posts only the question code; the reply is handled by
        // ServiceCenterImCallback.
        showLoading2();
        Map<String, String> params = new HashMap<>();
        params.put("questionCode", questionCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.example/help/v1/question/close", params, new ServiceCenterImCallback(this));
    }

    private void refreshInputVisibility() {
        // Switches between the open and ended layouts. For endStatus true the right bar item
        // becomes INVISIBLE, so it keeps its space, the new-question link and room-status text
        // show, and the input menu is GONE; false gives the reverse.
        rightSubTitleLayout.setVisibility(endStatus ? View.INVISIBLE : View.VISIBLE);
        openNewQuestionText.setVisibility(endStatus ? View.VISIBLE : View.GONE);
        roomStatusText.setVisibility(endStatus ? View.VISIBLE : View.GONE);
        inputMenu.setVisibility(endStatus ? View.GONE : View.VISIBLE);
    }

    private EMMessage createSentTextMessage(String content) {
        // Text messages from the helper: true here, false in createReceivedTextMessage.
        return EaseLocalMessageCreateHelper.createTextMessage(content, true);
    }

    private EMMessage createReceivedTextMessage(String content) {
        return EaseLocalMessageCreateHelper.createTextMessage(content, false);
    }

    private EMMessage createSentVoiceMessage(String voiceFile, int voiceLenth) {
        return EaseLocalMessageCreateHelper.createVoiceMessage(voiceFile, voiceLenth, false);
    }

    private EMMessage createReceivedVoiceMessage(String voiceFile, int voiceLenth) {
        return EaseLocalMessageCreateHelper.createVoiceMessage(voiceFile, voiceLenth, true);
    }

    public void loadMessageList() {
        // Posts the static group id plus a since cursor built from type 5 and the timestamp field;
        // the reply goes to ServiceCenterImLoadCallback.
        showLoading2();
        QuestionMessageListReq messageListReq = new QuestionMessageListReq();

        QuestionMessageListReq.Since since = new QuestionMessageListReq.Since();
        since.setType(5);
        since.setTimestamp(timestamp);

        messageListReq.setImGroupId(imGroupId);
        messageListReq.setSince(since);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.example/help/v1/im/msg-list", messageListReq
                , new ServiceCenterImLoadCallback(this));
    }

    private void loadQuestionHistory(List<QuestionMessageList.MsgItem> list, QuestionMessageList.Question question) {
        // Builds the history in order: a fixed greeting as an incoming message, the original
        // question as a sent message, then each server item that is text, voice or image.
        List<EMMessage> messages = new ArrayList<>();
        EMMessage welcomeMessage = createReceivedTextMessage("您好，有什么可以帮助您的？");
        welcomeMessage.setTo(imGroupId);
        // Only sets the service nickname and avatar value on the greeting; nothing is added to a
        // list here.
        addReceivedMessage(welcomeMessage);

        EMMessage initHistoryQuestion = createSentTextMessage(question.getContent());
        initHistoryQuestion.setTo(imGroupId);
        initHistoryQuestion.setFrom(EMClient.getInstance().getCurrentUser());
        // The question flag, the JSON array of image URLs, the send direction and the user's
        // nickname and avatar are set only when the question has images.
        if (question.getImages() != null) {
            String images = GsonUtil.toJsonArrayString(question.getImages());
            initHistoryQuestion.setAttribute("row_is_question", true);
            initHistoryQuestion.setAttribute("images", images);

            initHistoryQuestion.setDirection(EMMessage.Direct.SEND);
            addSentMessage(initHistoryQuestion);
        }
        // The greeting and the question lead the list whichever branch ran above.
        messages.add(welcomeMessage);
        messages.add(initHistoryQuestion);

        for (QuestionMessageList.MsgItem msgItem : list) {
            EaseMessage.Ext ext = msgItem.getExt();
            EMMessage message = null;
            int type = ext.getType();
            // Server type codes are compared with the ordinal of EMMessage.Type, so they must
            // follow that enum's order; an item of any other type yields no message and is
            // skipped.
            if (type == EMMessage.Type.TXT.ordinal()) {
                message = EaseLocalMessageCreateHelper.createTextMessage(ext.getContent(), false);
            } else if (type == EMMessage.Type.VOICE.ordinal()) {
                message = EaseLocalMessageCreateHelper.createVoiceMessage(ext.getContent(), ext.getDuration(), false);
            } else if (type == EMMessage.Type.IMAGE.ordinal()) {
                message = EaseLocalMessageCreateHelper.createImageMessage(ext.getContent(),
                        ext.getW(), ext.getH(), false);
            }

            if (message != null) {
                // An item counts as sent when its from value contains the inherited userName; that
                // choice sets the direction and which nickname and avatar are applied.
                boolean isSender = msgItem.getFrom().contains(userName);
                message.setDirection(isSender ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);
                if (isSender) {
                    addSentMessage(message);
                } else {
                    addReceivedMessage(message);
                }
                // Recipient, sender, id and time are copied from the server item, and the status
                // is set to SUCCESS so the message is marked as already sent.
                message.setTo(msgItem.getTo());
                message.setFrom(msgItem.getFrom());
                message.setMsgId(msgItem.getMsgId());
                message.setMsgTime(msgItem.getTimestamp());
                message.setStatus(EMMessage.Status.SUCCESS);
                messages.add(message);
            }
        }

        messageList.addMessages(messages);
        // The holder is built only on the first load, disabled, with no send listener and the
        // static group id as target; later loads still add messages to the view but keep the first
        // holder and the list it was given.
        if (imHolder == null) {
            imHolder = new EaseImHolder.Builder()
                    .setToUser(imGroupId)
                    .setEnabled(false)
                    .setSendMode(2)
                    .setChatType(1)
                    .setSendListener(null)
                    .setChatEnv(0)
                    .setChatMessageList(messageList)
                    .setMessageList(messages)
                    .build();
            imHolder.setActivity(this);
        }
    }

    public void addSentMessage(EMMessage message) {
        // Only sets a fixed nickname and the current user's head photo URL on the message; it is
        // not added anywhere.
        EaseLocalMessageCreateHelper.setNicknameAndAv(message, "我", JKUser.getInstance().getHeadPhotoUrl());
    }

    public void addReceivedMessage(EMMessage message) {
        // Sets the fixed customer-service nickname and avatar value on an incoming message; it is
        // not added anywhere.
        EaseLocalMessageCreateHelper.setNicknameAndAv(message, "Acme客服", "2131231976");
    }

    /**
     * 获取客服电话
     */
    public void loadCustomerServiceInfo() {
        // Shows a loading text, then posts with a null body; the first argument is a
        // CustomerServiceInfoCallback rather than the activity, and the reply goes to
        // ServiceCenterPhoneCallback.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(new CustomerServiceInfoCallback(this),
                "https://api.example/bdt/v1/customer-service/info", null, new ServiceCenterPhoneCallback(this));
    }

    public void showCustomerServiceDialog(Context context, int layout, String phoneNumber) {
        // One dialog is reused, built with the context of the first call, but a fresh content view
        // is inflated on every call so the texts and listeners match the given phone number.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(context, R.style.BottomDialog);
        }

        View contentView = LayoutInflater.from(context).inflate(layout, null);
        TextView textWorkTime = (TextView) contentView.findViewById(R.id.tv_text);
        TextView customerServicePhone = (TextView) contentView.findViewById(R.id.tv_phone);
        // The exact fixed no-phone text gets a separate color and any other value the normal gray;
        // in both cases the text is shown and wired to the dial listener.
        if (TextUtils.equals(phoneNumber, "获取不到客服电话")) {
            customerServicePhone.setTextColor(getResources().getColor(R.color.f75231));
        } else {
            customerServicePhone.setTextColor(getResources().getColor(R.color.defTextGray333));
        }
        customerServicePhone.setText(phoneNumber);

        String prefix = "工作时间：";
        // highlightText colors the given prefix inside the fixed working-hours sentence.
        CharSequence workTimeSpan = UiUtils.highlightText("工作时间：周一至周五9:30－18:30(法定节假日除外)。我们会尽快响应您的问题，请耐心等待~"
                , prefix, R.color.colorDarkGreenDef);
        textWorkTime.setText(workTimeSpan);

        contentView.findViewById(R.id.tv_order).setOnClickListener(new ServiceCenterOrderClickListener(this));
        contentView.findViewById(R.id.tv_feed).setOnClickListener(new ServiceCenterFeedbackClickListener(this));
        customerServicePhone.setOnClickListener(new DialPhoneClickListener(this, phoneNumber));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new ServiceCenterDismissListener(this));
        bottomDialog.setContentView(contentView);

        // Applied after setContentView on every call: full width, content height, pinned to the
        // bottom with the bottom-dialog animation, and dismissed by a touch outside.
        WindowManager.LayoutParams layoutParams = bottomDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomDialog.getWindow().setAttributes(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    /**
     * Static accessors for the listener and callback classes; each setter returns the value it
     * stores.
     */
    public static EaseImHolder getImHolder(ServiceCenterImActivity activity) {
        return activity.imHolder;
    }

    public static String setQuestionCode(ServiceCenterImActivity activity, String param) {
        activity.questionCode = param;
        return param;
    }

    public static void appendQuestionMessages(ServiceCenterImActivity activity, List<QuestionMessageList.MsgItem> list, QuestionMessageList.Question question) {
        // Routes the server list and question into loadQuestionHistory.
        activity.loadQuestionHistory(list, question);
    }

    public static Dialog getBottomDialog(ServiceCenterImActivity activity) {
        return activity.bottomDialog;
    }

    public static EaseChatInputMenu getInputMenu(ServiceCenterImActivity activity) {
        return activity.inputMenu;
    }

    public static String setImGroupId(String param) {
        ServiceCenterImActivity.imGroupId = param;
        return param;
    }

    public static String getImGroupId() {
        return imGroupId;
    }

    public static EaseChatMessageList getMessageList(ServiceCenterImActivity activity) {
        return activity.messageList;
    }

    public static void refreshInputVisibilityStatic(ServiceCenterImActivity activity) {
        activity.refreshInputVisibility();
    }

    public static boolean setEndStatus(ServiceCenterImActivity activity, boolean param) {
        activity.endStatus = param;
        return param;
    }

    public void focusInputField() {
        // Rebuilds the menus, hides the soft keyboard for the text field, then requests focus on
        // it.
        inputMenu.setupMenus();
        InputMethodHelper.getInstance(this).hideKeyboard(inputMenu.getPrimaryMenu().getEditText());
        inputMenu.getPrimaryMenu().getEditText().requestFocus();
    }
}
