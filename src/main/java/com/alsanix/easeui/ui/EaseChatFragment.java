/*
 * Hosts one chat conversation (single, group or chat room, chosen by the chatType argument) on top
 * of the chat SDK's EMClient. onActivityCreated copies the arguments into fields; the overridden
 * initView then binds the views and input menu, and setUpView opens the conversation and message
 * list. onMessageListInit builds the EaseImHolder, and every send method delegates to it. Incoming
 * messages reach onMessageReceived, which routes them to this list or to the notifier, tags them,
 * and posts them on EventBus. The static cachedMessages list is shared by all instances, and its
 * null or non-null state steers how received messages are shown; onDestroy resets it and marks
 * unsent messages as failed.
 */
package com.alsanix.easeui.ui;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.PathUtil;
import com.alsanix.easeui.controller.EaseUI;
import com.alsanix.easeui.model.EaseAtMessageHelper;
import com.alsanix.easeui.model.EaseImHolder;
import com.alsanix.easeui.utils.EaseCommonUtils;
import com.alsanix.easeui.utils.EaseUserUtils;
import com.alsanix.easeui.widget.EaseChatExtendMenu;
import com.alsanix.easeui.widget.EaseChatInputMenu;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.easeui.widget.EaseChatPrimaryMenu;
import com.alsanix.easeui.widget.EaseChatPrimaryMenuBase;
import com.alsanix.easeui.widget.EaseVoiceRecorderView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.bean.QueryReturnVisitBaseInfoResBean;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuUpLoadImPresenter;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.common.chat.callback.AddMessageRunnable;
import app.common.chat.callback.BackgroundMessageRunnable;
import app.chat.listeners.ChatButtonClickListener;
import app.chat.listeners.ClearMessagesCallback;
import app.chat.listeners.ExitNoopTask;
import app.chat.listeners.HistoryClickListener;
import app.chat.listeners.InputMenuListener;
import app.common.chat.callback.JoinChatRoomCallback;
import app.chat.listeners.LeaveRoomNoopTask;
import app.chat.listeners.ModeSwitchClickListener;
import app.chat.listeners.QuitRoomRunnable;
import app.common.chat.callback.RefreshListener;
import app.chat.listeners.ReturnVisitClickListener;
import app.chat.listeners.ReturnVisitInfoCallback;
import app.chat.listeners.ScrollStateListener;
import app.chat.listeners.SetFlagRunnable;
import app.common.chat.callback.ShowTextRunnable;
import app.chat.listeners.ToggleInputClickListener;
import app.chat.listeners.VoiceRecordTouchListener;
import app.chat.dialog.ConfirmDialog;
import app.common.chat.dialog.view.ChatHeaderView;
import app.ui.listener.KeyboardVisibilityWatcher;
import app.http.RealmHelper;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * you can new an EaseChatFragment to use or you can inherit it to expand.
 * You can process chat logic perfectly by yourself if you use this fragment.
 * you need call setArguments to pass chatType and userId
 */
public class EaseChatFragment extends EaseBaseFragment implements EMMessageListener, KeyboardVisibilityWatcher.KeyboardListener {
    public static final String TAG = "EaseChatFragment";
    /**
     * Attribute key under which onMessageReceived stamps the running unread count on each message
     * that arrives while the fragment runs in the background.
     */
    public static final String UNREAD_COUNT_KEY = "unread_count";
    /**
     * Argument keys read in onActivityCreated; hiding the input menu takes effect in initView, and
     * hiding pull-refresh disables the SwipeRefreshLayout there.
     */
    public static final String HIDE_INPUT_MENU_KEY = "hide_input_menu";
    public static final String HIDE_PULL_REFRESH_KEY = "hide_pull_refresh";
    public static final int MAX_MESSAGE_COUNT = 99;

    /**
     * Request codes for startActivityForResult; every result is handed unchanged to
     * imHolder.handleActivityResult.
     */
    public static final int REQUEST_CODE_MAP = 1;
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_PICTURE = 3;

    /**
     * Ids dispatched by ExtendMenuItemListener. itemIds holds only camera and picture, so
     * registerExtendMenuItem never adds a location item.
     */
    public static final int MENU_ITEM_CAMERA = 1;
    public static final int MENU_ITEM_PICTURE = 2;
    public static final int MENU_ITEM_LOCATION = 3;

    /**
     * Static, so it is shared by every instance. While it is null, a received message only
     * triggers notifyDataChanged and the list is created; once it is non-null, each message is
     * added through a runnable. onDestroy sets it back to null.
     */
    public static List<EMMessage> cachedMessages;

    /**
     * params to fragment
     */
    public boolean hidePullRefresh;
    /**
     * Set from HIDE_INPUT_MENU_KEY; when true, initView hides the input menu.
     */
    public boolean hideInputMenu;
    /**
     * Passed to EaseImHolder as the chat environment. It stays 0 unless set from outside before
     * onMessageListInit runs.
     */
    public int imFlag = 0;
    /**
     * A value of 2 makes onMessageListInit also give the holder the visit type and
     * returnVisitServiceNo.
     */
    public int returnVisitServiceType;
    /**
     * 回访单号
     */
    public String returnVisitServiceNo;
    /**
     * 设置是否在视频房间内
     */
    public boolean isInVideo;
    public int returnVisitServiceStatus;

    public Bundle fragmentArgs;
    public String userId;
    /**
     * 0 takes the single-chat path in setUpView and 1 the group path. Any other value takes the
     * chat-room path.
     */
    public int chatType;

    public EaseChatMessageList messageList;
    public EaseChatInputMenu inputMenu;

    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;

    public boolean isRoaming;

    /**
     * Registered in setUpView only for the matching chat type and removed in onDestroy when
     * non-null, so each stays null for the other types.
     */
    public GroupEventListener groupListener;
    public ChatRoomMemberListener chatRoomListener;

    public EMConversation conversation;

    /**
     * Read from extra_temp_type with default 1. It is also the holder's send mode, and in
     * updateHistoryTipVisibility 2 always hides the history tip.
     */
    public int tempType = 1;

    public EaseVoiceRecorderView voiceRecorderView;
    public InputMethodManager inputMethodManager;

    public ClipboardManager clipboardManager;

    /**
     * Optional host callback, may be null. Set it before onMessageListInit, because the holder and
     * the history header are taken from it at that point.
     */
    public ChatActionListener chatActionListener;

    /**
     * Created when the fragment is constructed, so it is bound to that thread's looper.
     */
    public Handler handler = new Handler();

    /**
     * Becomes true at the end of onMessageListInit. SDK callbacks that arrive earlier skip the
     * refresh, and later calls to onMessageListInit return at once.
     */
    public boolean isMessageListInited;

    public File cameraImageFile;

    /**
     * Null until onMessageListInit builds it; every send, camera and activity-result path goes
     * through it.
     */
    public EaseImHolder imHolder;

    public Realm realm;
    public ViewGroup rlChatRoot;
    public ViewGroup rlMsgListRoot;
    public TextView tvBtnGoVideoConsult;
    public TextView tvExtraInfo;  //诊疗信息
    public TextView tvDestroyTime;  //销毁时间
    public RelativeLayout rlShowVideoConsultTip;

    public EMMessage pendingMessage;

    /**
     * While true, updateHistoryTipVisibility keeps the history tip hidden whatever the scroll
     * position.
     */
    public boolean isFirstLoad = true;
    public TextView tvOpenHistory;
    /**
     * Only when true does entering the background reset the primary input menu.
     */
    public boolean needsMenuReset;
    /**
     * -9999 marks "not yet captured". The first adjustInputPadding call replaces it with the
     * parent's real bottom padding, and reset calls restore that value.
     */
    public int originalPaddingBottom = -9999;
    /**
     * Created lazily in initView; loadReturnVisitInfo does nothing while it is null.
     */
    public RealmHelper dbHelper;

    @Inject
    public QiNiuUpLoadImPresenter qiNiuUpLoadImPresenter;
    public int visitStatus;

    /**
     * Chooses between the foreground and background branches of onMessageReceived; set through
     * setRunInBackground.
     */
    public boolean isRunBackground;
    /**
     * Counts messages received for this conversation while in the background; every
     * setRunInBackground call sets it back to 0.
     */
    public int unreadCount;

    /**
     * Number of messages onConversationInit tries to have in memory when the conversation opens.
     */
    public int pageSize = 20;
    /**
     * The three arrays are parallel: index i of each describes one extend-menu item.
     * registerExtendMenuItem loops over itemStrings.length, so all three must keep the same
     * length.
     */
    public int[] itemStrings = {R.string.attach_take_pic, R.string.attach_picture};
    public int[] itemDrawables = {R.drawable.ease_chat_takepic_selector, R.drawable.ease_chat_image_selector};
    public int[] itemIds = {MENU_ITEM_CAMERA, MENU_ITEM_PICTURE};
    public ExtendMenuItemListener extendMenuListener;
    public KeyboardVisibilityWatcher chatTipHelper;

    /**
     * Static bridges that read or write one fragment's private-to-use state for callers holding
     * only the instance.
     */
    public static String getReturnVisitServiceNo(EaseChatFragment easeChatFragment) {
        return easeChatFragment.returnVisitServiceNo;
    }

    public static EaseImHolder getImHolder(EaseChatFragment easeChatFragment) {
        return easeChatFragment.imHolder;
    }

    public static RealmHelper getDbHelper(EaseChatFragment easeChatFragment) {
        return easeChatFragment.dbHelper;
    }

    public static int getVisitStatus(EaseChatFragment easeChatFragment) {
        return easeChatFragment.visitStatus;
    }

    public static void refreshHistoryTip(EaseChatFragment easeChatFragment) {
        easeChatFragment.updateHistoryTipVisibility();
    }

    public static boolean isInVideoMode(EaseChatFragment easeChatFragment) {
        return easeChatFragment.isInVideo;
    }

    /**
     * Returns the value it wrote, so a caller can use the write as an expression.
     */
    public static int setVisitStatus(EaseChatFragment easeChatFragment, int status) {
        easeChatFragment.visitStatus = status;
        return status;
    }

    /**
     * Forwards to the private instance method of the same name.
     */
    public static void applyLiveRoomMode(EaseChatFragment easeChatFragment, boolean isLiveRoomMode) {
        easeChatFragment.applyLiveRoomMode(isLiveRoomMode);
    }

    public static String setReturnVisitServiceNo(EaseChatFragment easeChatFragment, String serviceNo) {
        easeChatFragment.returnVisitServiceNo = serviceNo;
        return serviceNo;
    }

    /**
     * true restores the original bottom padding; false lifts the input area above the keyboard.
     */
    public static void applyInputPadding(EaseChatFragment easeChatFragment, boolean resetPadding) {
        easeChatFragment.adjustInputPadding(resetPadding);
    }

    private void sendMessageText(String text) {
        imHolder.sendGroupText(text);
    }

    /**
     * Uses tvOpenHistory, listView and inputMenu, so it must run after initView has found them.
     * The keyboard watcher reports back through onKeyboardChanged.
     */
    private void bindListeners() {
        tvBtnGoVideoConsult.setOnClickListener(new ReturnVisitClickListener(this));

        tvOpenHistory.setOnClickListener(new HistoryClickListener(this));

        listView.setOnScrollListener(new ScrollStateListener(this));

        chatTipHelper = new KeyboardVisibilityWatcher(getActivity());
        chatTipHelper.addListener(this);

        inputMenu.getPrimaryMenu().getEditText().setOnClickListener(new ToggleInputClickListener(this));
    }

    /**
     * 获取历史记录提示层的显示状态
     */
    private void updateHistoryTipVisibility() {
        // Example for type 1: first visible position 0 with the first child's top at -12 means a
        // partly scrolled list, so the tip stays hidden; a top of 0 (or an empty list) shows it if
        // this is not the first load and not in video.
        switch (tempType) {
            case 2:
                tvOpenHistory.setVisibility(View.GONE);
                break;
            case 1:
                // The list counts as scrolled to the very top only when position 0 is first and
                // its view starts at the top edge, or there are no child views yet.
                if (!isFirstLoad && !isInVideo && listView.getFirstVisiblePosition() == 0 && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() == 0)) {
                    tvOpenHistory.setVisibility(View.VISIBLE);
                } else {
                    tvOpenHistory.setVisibility(View.GONE);
                }
                break;
            default:
                tvOpenHistory.setVisibility(View.GONE);
        }
    }

    /**
     * arguments
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // setArguments must have been called; getArguments returning null would fail here. The
        // fields are filled before super.onActivityCreated so that later setup reads the argument
        // values.
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt("chatType", 0);
        tempType = fragmentArgs.getInt("extra_temp_type", 1);

        hideInputMenu = fragmentArgs.getBoolean(HIDE_INPUT_MENU_KEY, false);
        hidePullRefresh = fragmentArgs.getBoolean(HIDE_PULL_REFRESH_KEY, false);
        userId = fragmentArgs.getString("userId");
        isInVideo = fragmentArgs.getBoolean("extra_is_in_video", false);
        // A missing key yields 0, which selects the builder without visit data in
        // onMessageListInit.
        returnVisitServiceType = fragmentArgs.getInt("extra_return_visit_service_type");
        returnVisitServiceNo = fragmentArgs.getString("extra_return_visit_service_no");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for camera, gallery and map all go to the holder, so a result that arrives
        // before onMessageListInit has no holder to receive it.
        this.imHolder.handleActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        Logger.logInfo("im_ease_tag", "EaseChatFragment - onCmdMessageReceived");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static cache affects any other live instance too; the next fragment starts
        // by loading conversation history.
        cachedMessages = null;
        EMClient.getInstance().chatManager().removeMessageListener(this);
        // create=true returns the conversation even if it does not exist yet. Every in-memory
        // message that is not SUCCESS, such as one still in progress, is stored as FAIL so it
        // shows as failed when reopened.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, EaseCommonUtils.getConversationType(chatType), true);
        List<EMMessage> list = conversation.getAllMessages();
        for (int i = 0; i < list.size(); i++) {
            EMMessage message = list.get(i);
            if (message.status() != EMMessage.Status.SUCCESS) {
                message.setStatus(EMMessage.Status.FAIL);
                conversation.updateMessage(message);
            }
        }
        if (groupListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        }
        if (chatRoomListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener);
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        // The SDK may report changes before the list exists; the flag skips the refresh until
        // onMessageListInit has run.
        if (isMessageListInited) {
            messageList.refreshMessages();
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        Logger.logInfo("im_ease_tag", "EaseChatFragment - onMessageDelivered");
        // 请务必去更新一次列表
        if (isMessageListInited) {
            messageList.refreshMessages();
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        if (isMessageListInited) {
            messageList.refreshMessages();
        }
    }

    /**
     * 接收到新的Message的时候需要加到messageList中，否则新的message就显示不出来了
     *
     * @param messages
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        Logger.logInfo("im_ease_tag", "onMessageReceived()");
        for (EMMessage message : messages) {

            // For group and chat-room messages the conversation id is the recipient; for single
            // chat it is the sender. Example: single-chat message from "d1" while userId is "d1"
            // matches through getFrom.
            String username = null;
            // group message
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                // single chat message
                username = message.getFrom();
            }

            // if the message is for current conversation
            if (username.equals(userId) || message.getTo().equals(userId)) {
                final String from = message.getFrom();
                final SimpleUser simpleUser = JkUsersCacheHelper.getInstance().getUser(from);

                // Only in video, and only for a sender found in the user cache, the display name
                // is stored in the "nk" attribute with a role label picked by the type code "10",
                // "00" or "20"; other codes get the plain name.
                if (isInVideo && simpleUser != null) {
                    Logger.logWarn("okgo", simpleUser.toString());

                    switch (simpleUser.type) {   //设置nickname
                        case "10":   //主诊
                            //自定义属性：姓名＋身份
                            message.setAttribute("nk", simpleUser.name + "（主诊）");
                            break;
                        case "00":    //患者
                            //自定义属性：姓名＋身份
                            message.setAttribute("nk", simpleUser.name + "（患者）");
                            break;
                        case "20":    //会诊
                            //自定义属性：姓名＋身份
                            message.setAttribute("nk", simpleUser.name + "（会诊）");
                            break;
                        default:
                            message.setAttribute("nk", simpleUser.name);
                            break;
                    }
                }

                // Foreground branch. The first message after the cache was null only creates the
                // cache and notifies the list; later messages are added on the UI thread by
                // AddMessageRunnable.
                if (!isRunBackground) {//如果是非后台运行状态
                    Logger.logInfo("im_ease_tag", "isRunBackground = " + isRunBackground);
                    if (cachedMessages == null) { //未保存消息
                        Logger.logInfo("im_ease_tag", "onMessageReceived() - emMessages == null ");
                        cachedMessages = new ArrayList<>();
                        messageList.notifyDataChanged();
                    } else { //保存消息
                        Logger.logInfo("im_ease_tag", "EaseChatFragment runOnUiThread -messageList.addLocalMessage isRunBackground = false");
                        getActivity().runOnUiThread(new AddMessageRunnable(this, message));
                    }
                    // Posted in both branches so that subscribers see every message of this
                    // conversation.
                    EventBus.getDefault().post(message);
                } else { //消息在后台运行
                    // Background branch mirrors the foreground one but adds through
                    // BackgroundMessageRunnable and counts unread messages.
                    if (cachedMessages == null) {  //未保存消息

                        cachedMessages = new ArrayList<>();
                        messageList.notifyDataChanged();
                    } else {  //显示保存消息
                        Logger.logInfo("im_ease_tag", "EaseChatFragment runOnUiThread messageList.addLocalMessage isRunBackground = true");
                        getActivity().runOnUiThread(new BackgroundMessageRunnable(this, message));
                    }
                    // Example: three messages arriving in the background carry unread_count 1, 2
                    // and 3; the next setRunInBackground call resets the counter to 0.
                    unreadCount++;
                    message.setAttribute(UNREAD_COUNT_KEY, unreadCount);
                    // 即使是后台运行状态，也应该将消息广播出去，用于更新页面数据
                    EventBus.getDefault().post(message);
                }
            } else {
                EaseUI.getInstance().getNotifier().notifyMessage(message);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only in video and after list setup: the list is reloaded, and a missing cache is created
        // so that later messages take the add-runnable path.
        if (isInVideo && isMessageListInited) {
            messageList.refresh();
            messageList.notifyDataChanged();
            if (cachedMessages == null) {
                cachedMessages = new ArrayList<>();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * send image
     *
     * @param filePath
     */
    public void sendImage(String filePath) {
        imHolder.sendImage(filePath);
    }

    /**
     * send message with new content
     *
     * @param newContent
     */
    public void sendText(String newContent) {
        imHolder.sendText(newContent);
    }

    public void showTextOnUiThread(String text) {
        // getActivity must be non-null, so this only works while the fragment is attached.
        getActivity().runOnUiThread(new ShowTextRunnable(this, text));
    }

    @Override
    public void initView() {
        // All lookups expect the ease_fragment_chat layout inflated in onCreateView.
        rlChatRoot = (ViewGroup) getView().findViewById(R.id.rl_chat_root);
        rlMsgListRoot = (ViewGroup) getView().findViewById(R.id.rl_msglist_root);
        voiceRecorderView = (EaseVoiceRecorderView) getView().findViewById(R.id.voice_recorder);
        rlShowVideoConsultTip = (RelativeLayout) getView().findViewById(R.id.rl_show_video_consult_tip);
        tvBtnGoVideoConsult = (TextView) getView().findViewById(R.id.tv_btn_go_video_consult);
        //诊疗信息
        tvExtraInfo = (TextView) getView().findViewById(R.id.tv_extra_info);
        tvExtraInfo.setVisibility(View.GONE);

        tvDestroyTime = (TextView) getView().findViewById(R.id.tv_destroy_time);

        messageList = (EaseChatMessageList) getView().findViewById(R.id.message_list);
        messageList.setShowUserNick(true);
        listView = messageList.getListView();

        // The listener must exist before registerExtendMenuItem, which hands it to each item.
        extendMenuListener = new ExtendMenuItemListener();
        inputMenu = (EaseChatInputMenu) getView().findViewById(R.id.input_menu);
        registerExtendMenuItem();
        // Called after the items were added one by one through registerExtendMenuItem.
        inputMenu.setExtendMenuItems(null);
        inputMenu.setEaseChatFragment(this);
        inputMenu.setChatInputMenuListener(new InputMenuListener(this));
        if (hideInputMenu) {
            inputMenu.setVisibility(View.GONE);
        }

        tvOpenHistory = messageList.getTvOpenHistory();

        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        // Four colours cycle in the pull-to-refresh spinner.
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setEnabled(!hidePullRefresh);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The soft keyboard starts hidden whenever the chat opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        voiceRecorderView.setInputMenu(inputMenu);

        if (chatType + 20 == 1) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_hot_dept, null);
            TextView tvDept = (TextView) inflate.findViewById(R.id.tv_hot_dept_name);
            rlMsgListRoot.addView(inflate);
        }

        initBaseView();

        // In video the destroy-time label is hidden, the background is set, and the primary menu
        // opens in voice mode when it is an EaseChatPrimaryMenu.
        if (isInVideo) {  //如果在视频看诊中
            tvDestroyTime.setVisibility(View.GONE);
            rlChatRoot.setBackgroundColor(Color.parseColor("#F6F9FC"));
            //显示语音输入模式
            EaseChatPrimaryMenuBase primaryMenuBase = inputMenu.getPrimaryMenu();
            if (primaryMenuBase instanceof EaseChatPrimaryMenu) {
                ((EaseChatPrimaryMenu) primaryMenuBase).showVoiceMode();
            }
        }
        // Kept across repeated initView calls, so the Realm helper is created only once.
        if (dbHelper == null) {
            dbHelper = new RealmHelper(getActivity());
        }
        // Runs last because it needs views found above.
        bindListeners();
    }

    @Override
    public void setUpView() {
        // The title starts as userId and is replaced by the contact nickname or group name when
        // found locally.
        titleBar.setTitle(userId);
        if (chatType == 0) { // 单聊
            if (EaseUserUtils.getContact(userId) != null) {
                EMContact contact = EaseUserUtils.getContact(userId);
                if (contact != null) {
                    titleBar.setTitle(contact.getNickname());
                }
            }
            titleBar.setRightImageResource(R.drawable.ease_mm_title_remove);
        } else {
            titleBar.setRightImageResource(R.drawable.ease_to_group_details_normal);
            if (chatType == 1) { // 群聊
                final EMGroup group = EMClient.getInstance().groupManager().getGroup(userId);
                if (group != null)
                    titleBar.setTitle(group.getGroupName());
                // 监听当前会话的群聊事件
                groupListener = new GroupEventListener();
                EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
            } else {
                // The chat-room path registers its listener first and then joins; joinChatRoom2
                // already initialises the conversation and list.
                chatRoomListener = new ChatRoomMemberListener();
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
                joinChatRoom2();
            }
        }
        // Chat rooms (type 2) are skipped here because joinChatRoom2 has done both steps.
        if (chatType != 2) {
            onConversationInit();
            onMessageListInit();
        }
        titleBar.setLeftLayoutClickListener(new ChatButtonClickListener(this));

        titleBar.setRightLayoutClickListener(new ModeSwitchClickListener(this));

        setupRefreshListener();
        // show forward message if the message is not null
        String forward_msg_id = getArguments().getString("forward_msg_id");
        if (forward_msg_id != null) {
            // 把此消息转发给指定用户
            forwardMessage(forward_msg_id);
        }
    }

    /*
     * clear message
     */
    public void showClearChatsDialog() {
        String content = getResources().getString(R.string.Whether_to_empty_all_chats);
        // The confirm action is handled by ClearMessagesCallback, which receives this fragment.
        new ConfirmDialog(getActivity(), null, content, null, new ClearMessagesCallback(this), true).show();
    }

    /**
     * get messagelist
     *
     * @return
     */
    public EaseChatMessageList getMessageList() {
        return messageList;
    }

    public void loadReturnVisitInfo() {
        try {
            // Before initView there is no helper and the method does nothing.
            if (dbHelper == null) return;

            QueryReturnVisitBaseInfoResBean resultBase;
            // Finds the first Realm record whose imRoomId equals this conversation id; a change
            // listener then passes later updates of that record to ReturnVisitInfoCallback. Only
            // NumberFormatException is caught.
            resultBase = (QueryReturnVisitBaseInfoResBean) dbHelper.findFirstEqualsString(QueryReturnVisitBaseInfoResBean.class,
                    "imRoomId", userId);
            if (resultBase != null) {
                resultBase.addChangeListener(new ReturnVisitInfoCallback(this, resultBase));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Needs a focused view for its window token, and skips the call when the window is in the
        // hidden soft-input state.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * handle the click event for backBtn
     */
    public void onBackPressed() {
        // The input menu decides whether back may leave the chat, using its own video variant.
        // Inside LiveRoomActivity the activity handles back through checkRequiredPermissions and
        // is not finished.
        boolean backEnabled = isInVideo ? inputMenu.canHandleBackInVideo() : inputMenu.canHandleBack();
        if (backEnabled) {
            if (getActivity() instanceof LiveRoomActivity) {
                ((LiveRoomActivity) getActivity()).checkRequiredPermissions();
                return;
            }
            getActivity().finish();
            // Leaving a group chat clears the @-mention tracking for it.
            if (chatType == 1) {
                EaseAtMessageHelper.getInstance().removeAtUser(userId);
                EaseAtMessageHelper.getInstance().clearAll();
            }
        }
    }

    public void joinChatRoom2() {
        // The join result arrives in JoinChatRoomCallback. Conversation and list setup run right
        // away, not after the join completes.
        EMClient.getInstance().chatroomManager().joinChatRoom(userId, new JoinChatRoomCallback(this));

        onConversationInit();
        onMessageListInit();
    }

    public void onConversationInit() {
        // 获取当前conversation对象
        conversation = EMClient.getInstance().chatManager().getConversation(userId, EaseCommonUtils.getConversationType(chatType), true);

        if (conversation != null) {
            // 把此会话的未读数置为0
            conversation.markAllMessagesAsRead();
            final List<EMMessage> msgs = conversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // Tops up memory from the local store. Example: 5 loaded, 100 stored, pageSize 20
            // gives 15 older messages loaded before the oldest loaded id; with none loaded, msgId
            // stays null and loading starts from the newest.
            if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }

                conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void onMessageListInit() {
        // Runs once per instance; later calls return here.
        if (isMessageListInited) {
            return;
        }

        // 设置adapter
        if (cachedMessages != null) {
            messageList.setMessages(null);
            messageList.loadMessages(cachedMessages);
        } else {
            messageList.loadChatHistory(userId, chatType, chatActionListener != null ? chatActionListener.getHeaderView() : null);
        }

        // 注册message监听
        if (!VideoServiceConnectHelper.isDestroyed) {
            if (VideoServiceConnectHelper.getInstance().getEaseMessageListener() == null) {

                VideoServiceConnectHelper.getInstance().setEaseMessageListener(this);
                EMClient.getInstance().chatManager().addMessageListener(this);
            }
        } else {
            EMClient.getInstance().chatManager().addMessageListener(this);
        }

        // Hook for subclasses, called after the listener is registered.
        onMessageListReady();

        messageList.getListView().setOnTouchListener(new VoiceRecordTouchListener(this));

        // Set before the holder is built, so SDK refresh callbacks act from this point.
        isMessageListInited = true;

        // Both builders are the same except that type 2 also passes visit type and number. The
        // holder gets whatever cachedMessages holds now, which may be null.
        if (returnVisitServiceType == 2) {
            imHolder = new EaseImHolder.Builder()
                    .setToUser(userId)
                    .setEnabled(isInVideo)
                    .setSendMode(tempType)
                    .setChatType(chatType)
                    .setSendListener(chatActionListener)
                    .setChatEnv(imFlag)
                    .setChatMessageList(messageList)
                    .setMessageList(cachedMessages)
                    .setVisitType(returnVisitServiceType)
                    .setVisitId(returnVisitServiceNo)
                    .build();
        } else {
            imHolder = new EaseImHolder.Builder()
                    .setToUser(userId)
                    .setEnabled(isInVideo)
                    .setSendMode(tempType)
                    .setChatType(chatType)
                    .setSendListener(chatActionListener)
                    .setChatEnv(imFlag)
                    .setChatMessageList(messageList)
                    .setMessageList(cachedMessages)
                    .build();
        }
        // Gives the holder a reference back to this fragment.
        imHolder.setFragment(this);
    }

    public void registerExtendMenuItem() {
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.addExtendMenuItem(itemStrings[i], itemDrawables[i], itemIds[i], extendMenuListener);
        }
    }

    /**
     * open camera
     */
    public void openCamera() {
        // Without mounted external storage a toast is shown and the camera is not opened.
        if (!EaseCommonUtils.isSdCardMounted()) {
            Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: current user "p1" and time 12345 give "p112345.jpg" in the SDK image folder;
        // the folders are created first so the camera can write there.
        cameraImageFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        cameraImageFile.getParentFile().mkdirs();
        // onActivityResult hands the shot to imHolder, which sends its cameraFile.
        imHolder.cameraFile = cameraImageFile;
        // From Android 7 on, the camera app gets the file through the FileProvider, not as a file:// Uri.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? FileProvider.getUriForFile(getActivity(),
                        "com.alsanix.skymonkey.patient.ui.view.fleprovider", cameraImageFile) : Uri.fromFile(cameraImageFile)),
                REQUEST_CODE_CAMERA);
    }

    /**
     * open gallery
     */
    public void openGallery() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_PICTURE);
    }

    /**
     * 刷新消息滑动的监听
     */
    public void setupRefreshListener() {
        // RefreshListener receives this fragment and handles pull-to-refresh.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    public void openGroupDetails() {
        // For group chat the local group must exist, otherwise a toast is shown. Chat rooms go
        // straight to the host listener; single chat does nothing.
        if (chatType == 1) {
            if (EMClient.getInstance().groupManager().getGroup(userId) == null) {
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            if (chatActionListener != null) {
                chatActionListener.onGroupDetailsClick();
            }
        } else if (chatType == 2) {
            if (chatActionListener != null) {
                chatActionListener.onGroupDetailsClick();
            }
        }

    }

    public void toggleInputMenu() {
        // In video the menu opens, otherwise it closes; in both cases the text box takes focus.
        if (isInVideo) {
            inputMenu.showMenu();
        } else {
            inputMenu.hideMenu();
        }
        inputMenu.getPrimaryMenu().getEditText().requestFocus();
    }

    private void applyLiveRoomMode(boolean isLiveRoomMode) {
        FragmentActivity activity = getActivity();
        // Only LiveRoomActivity shows or hides a chat title; other hosts ignore the call.
        if (activity instanceof LiveRoomActivity) {
            ((LiveRoomActivity) activity).setChatTitleVisible(isLiveRoomMode);
        }
    }

    public void sendMessage(EMMessage message) {
        imHolder.sendOutgoingMessage(message);
    }

    public void mentionUser(String username) {
        // Always inserts the leading "@".
        insertMention(username, true);
    }

    public void sendFile(String filePath) {
        this.imHolder.sendFile(filePath);
    }

    /**
     * 键盘弹出时抬高输入框所在布局，收起时恢复原来的底部边距
     */
    private void adjustInputPadding(boolean resetPadding) {
        // A keyboard height of 0 (not yet measured) falls back to half the screen, e.g. 960 px on
        // a 1920 px screen.
        int keyboardHeight = UiUtils.getKeyboardHeight();
        if (keyboardHeight == 0) {
            keyboardHeight = UiUtils.getScreenHeight() / 2;
        }
        View parent = (View) inputMenu.getParent();
        // The original padding is captured once, before any change, so later resets return to it.
        if (originalPaddingBottom == -9999) {
            originalPaddingBottom = parent.getPaddingBottom();
        }
        if (resetPadding) {
            parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingRight(), originalPaddingBottom);
            return;
        }
        int[] location = new int[2];
        inputMenu.getLocationOnScreen(location);
        int inputBottom = location[1] + inputMenu.getHeight();
        // Distance from the input menu's bottom edge to the screen bottom. Example: screen 1920,
        // menu bottom 1900, keyboard 800 gives 20 < 800, so the parent's bottom padding becomes
        // 800.
        int distanceToBottom = UiUtils.getScreenHeight() - inputBottom;
        Logger.logInfo(this,
                "\u8f93\u5165\u6846\u6574\u4f53\u7684\u5e95\u90e8\u4e0e\u5c4f\u5e55\u5e95\u90e8\u7684\u8ddd\u79bb" + distanceToBottom);
        // A menu already placed at least a keyboard height above the bottom needs no lift.
        if (distanceToBottom >= keyboardHeight) {
            return;
        }
        // Padding is lifted only from the original value, so repeated calls while the keyboard is
        // up do not apply it again.
        if (parent.getPaddingBottom() == originalPaddingBottom) {
            parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingRight(), keyboardHeight);
        }
    }

    private void deliverMessage(EMMessage message) {
        imHolder.sendToServer(message);
    }

    /**
     * 转发指定id的消息
     */
    public void forwardMessage(String forwardMsgId) {
        // Looks the message up in the local store by id. Text with the big-expression flag goes
        // out as an expression with its id; other text as plain text.
        EMMessage forwardMsg = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        EMMessage.Type type = forwardMsg.getType();
        switch (type) {
            case TXT:
                if (forwardMsg.getBooleanAttribute("em_is_big_expression", false)) {
                    sendBigExpression(((EMTextMessageBody) forwardMsg.getBody()).getMessage(),
                            forwardMsg.getStringAttribute("em_expression_id", null));
                } else {
                    sendText(((EMTextMessageBody) forwardMsg.getBody()).getMessage());
                }
                break;
            case IMAGE:
                // A null local path sends nothing. A missing original file makes it send the
                // thumbnail path instead.
                String filePath = ((EMImageMessageBody) forwardMsg.getBody()).getLocalUrl();
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // 原图不存在时发送缩略图
                        filePath = ((EMImageMessageBody) forwardMsg.getBody()).thumbnailLocalPath();
                    }
                    sendImage(filePath);
                }
                break;
            // Other message types are not forwarded.
            default:
                break;
        }
    }

    public void sendLocalMessage(EMMessage message) {
        // Sends an existing message again through the holder.
        imHolder.resendMessage(message);
    }

    @Override
    public void onKeyboardChanged(boolean showing, int keyboardHeight) {
        // Only in video. A 0 ms post runs SetFlagRunnable on the input menu's queue after the
        // current callback returns.
        if (isInVideo) {
            inputMenu.postDelayed(new SetFlagRunnable(this, showing), 0L);
        }
    }

    public void setRunInBackground(boolean runInBackground) {
        // The menu is reset only when entering the background and needsMenuReset is set. The
        // unread counter is cleared on every call, entering or leaving.
        if (runInBackground && needsMenuReset) {
            inputMenu.getPrimaryMenu().resetMenu();
        }
        isRunBackground = runInBackground;
        unreadCount = 0;
    }

    public void insertMention(String username, boolean needAGap) {
        // Mentioning oneself is ignored, and only group chats insert anything.
        if (EMClient.getInstance().getCurrentUser().equals(username)) {
            return;
        }
        if (chatType == 1) {
            // The raw username is recorded for @ tracking before being replaced by the nickname.
            // Example: "u7" with nickname "Ann" and needAGap true inserts "@Ann ".
            EaseAtMessageHelper.getInstance().addAtUser(username);
            EMContact user = EaseUserUtils.getContact(username);
            if (user != null) {
                username = user.getNickname();
            }
            if (needAGap) {
                inputMenu.insertText(new StringBuilder("@").append(username).append(" ").toString());
            } else {
                inputMenu.insertText(new StringBuilder(username).append(" ").toString());
            }
        }
    }

    public void sendBigExpression(String name, String identityCode) {
        // Big expressions are sent through the holder's card-message path.
        this.imHolder.sendCardMessage(name, identityCode);
    }

    public void sendImageFromUri(Uri uri) {
        String picturePath = "";
        String[] projection = new String[1];
        projection[0] = MediaStore.Images.Media.DATA;
        // Reads the file path from the first row's DATA column. A missing row or column gives
        // null, and a null value or the text "null" shows a toast and sends nothing.
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(projection[0]);
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImage(picturePath);
            return;
        }
        // With no cursor, the Uri's own path is used as the file path.
        File file = new File(uri.getPath());
        if (!file.exists()) {
            Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        sendImage(file.getAbsolutePath());
    }

    public void sendVoiceMessage(String filePath, int length) {
        this.imHolder.sendVoiceMessage(filePath, length);
    }

    public void sendLocationMessage(double latitude, double longitude, String address) {
        this.imHolder.sendLocationMessage(latitude, longitude, address);
    }

    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        this.imHolder.sendVideoMessage(videoPath, thumbPath, videoLength);
    }

    public void sendFileFromUri(Uri uri) {
        String filePath = null;
        // content Uris are resolved through the DATA column and file Uris use their path; any
        // other scheme leaves filePath null and nothing is sent.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = new String[1];
            projection[0] = MediaStore.Files.FileColumns.DATA;
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(columnIndexOrThrow);
                }
                if (cursor == null) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor == null) {
                    return;
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    cursor.close();
                }
                throw t;
            }
            cursor.close();
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        if (filePath != null) {
            File file = new File(filePath);
            if (!file.exists()) {
                Toast.makeText(getActivity(), R.string.File_does_not_exist, Toast.LENGTH_SHORT).show();
            } else if (file.length() > 10485760) {
                Toast.makeText(getActivity(), R.string.The_file_is_not_greater_than_10_m, Toast.LENGTH_SHORT).show();
            } else {
                sendFile(filePath);
            }
        }
    }

    public void setChatActionListener(ChatActionListener chatActionListener) {
        // Set before setUpView so the holder and the history header can use it.
        this.chatActionListener = chatActionListener;
    }

    private void handleExpression(EMMessage preMessage, String str) {
    }

    @Override
    public void onGroupMessageRead(List<EMGroupReadAck> groupReadAcks) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onReadAckForGroupMessageUpdated() {
    }

    public void onMessageListManager() {
    }

    /**
     * Empty hook that onMessageListInit calls after registering the message listener; subclasses
     * override it.
     */
    public void onMessageListReady() {
    }

    /**
     * Host callbacks. onExtendMenuItemClick returns true when it handled the item, which stops the
     * built-in camera, gallery and map handling; getHeaderView supplies the header for history
     * loading.
     */
    public interface ChatActionListener {

        void onMessageClick(View view, EMMessage message);

        void onUserAvatarClick(String username);

        boolean onExtendMenuItemClick(int itemid, View view);

        boolean onMessageLongClick(EMMessage message);

        void onMenuSelected(int itemId);

        void onMessageResend(EMMessage message);

        void onAtUser(String name);

        void onGroupDetailsClick();

        ChatHeaderView getHeaderView();

        void onSendRestricted(int surplusQuantity);
    }

    public class ChatRoomMemberListener extends EaseChatRoomListener {
        /**
         * Exposes the outer fragment to the runnables that receive this listener.
         */
        public final EaseChatFragment fragment = EaseChatFragment.this;

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
            // Join and exit events count only for the room this fragment shows. Removal posts
            // QuitRoomRunnable with whatever room id was reported.
            if (roomId.equals(userId)) {
                getActivity().runOnUiThread(new ExitNoopTask(this));
            }
        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
            if (roomId.equals(userId)) {
                getActivity().runOnUiThread(new LeaveRoomNoopTask(this));
            }
        }

        @Override
        public void onRemovedFromChatRoom(int reason, String roomId, String roomName,
                                          String participant) {
            getActivity().runOnUiThread(new QuitRoomRunnable(this, roomId));
        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {
        }

        @Override
        public void onAnnouncementChanged(String chatRoomId, String announcement) {
        }

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
        }
    }

    /**
     * group event listener
     */
    class GroupEventListener extends EaseGroupListener {

        /**
         * Every group callback is empty; the listener is only registered in setUpView and removed
         * in onDestroy.
         */
        @Override
        public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
        }

        @Override
        public void onAnnouncementChanged(String groupId, String announcement) {
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
        }

        @Override
        public void onMemberExited(String groupId, String member) {
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
        }

        @Override
        public void onWhiteListAdded(String groupId, List<String> whitelist) {
        }

        @Override
        public void onWhiteListRemoved(String groupId, List<String> whitelist) {
        }
    }

    /**
     * handle the click event for extend menu
     */
    class ExtendMenuItemListener implements EaseChatExtendMenu.ItemClickListener {

        @Override
        public void onItemClick(int itemId, View view) {
            // The host gets the first chance; a true result consumes the click. Otherwise the id
            // picks camera, gallery or the map screen, whose result returns under
            // REQUEST_CODE_MAP.
            if (chatActionListener != null) {
                //让parent处理，如果内部处理了，可以return true，否则return false
                if (chatActionListener.onExtendMenuItemClick(itemId, view)) {
                    return;
                }
            }
            switch (itemId) {
                case MENU_ITEM_CAMERA:
                    openCamera();
                    break;

                case MENU_ITEM_PICTURE:
                    openGallery();
                    break;

                case MENU_ITEM_LOCATION:
                    startActivityForResult(new Intent(getActivity(), EaseBaiduMapActivity.class), REQUEST_CODE_MAP);
                    break;
                default:
                    break;
            }
        }
    }
}
