/*
 * Hosts the screen of an ongoing video call whose state lives in a shared helper. initUi registers
 * the activity with the helper, moves the helper's menu into this layout and, when the chat room
 * is already joined, adds the helper's chat fragment. Menu clicks call the helper's engine and
 * update the menu only when the engine call returns 0. The open or closed chat panel, the
 * pending-chat flag and the one-dialog-at-a-time flag are kept in fields that the callback and
 * task classes reach through the static accessors. Event bus handlers feed in the call time,
 * previews of new messages and network warnings.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.bean.eventbusbean.NetworkQualityChangeBean;
import com.alsanix.skymonkey.patient.bean.reqbean.ImHistoryReq;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.PhoneCallStatusHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuButton;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.chat.media.InputMethodHelper;
import app.live.callback.ChatHistoryCallback;
import app.live.callback.LiveRoomChatShowTask;
import app.live.callback.LiveRoomCloseDialogCallback;
import app.live.callback.LiveRoomDialogListener;
import app.live.callback.LiveRoomInputClickListener;
import app.live.callback.LiveRoomLayoutListener;
import app.live.callback.LiveRoomLeaveDialogCallback;
import app.live.callback.LiveRoomMenuDialogCallback;
import app.live.callback.LiveRoomMessagePreviewTask;
import app.live.callback.LiveRoomMuteTask;
import app.live.callback.LiveRoomStopTask;
import app.live.callback.LiveRoomTokenStatusProvider;

import org.greenrobot.eventbus.Subscribe;

/**
 * The video consultation room. The call itself (engine, channel, timer, chat room) lives in
 * VideoServiceConnectHelper; this screen hosts the helper's SurfaceRootLayout (local and remote
 * video) and its menu, shows the chat panel and the call time, and hangs up through the helper.
 */
public class LiveRoomActivity extends BaseActivity implements VideoMenuRoot.MenuItemListener {
    public VideoServiceConnectHelper serviceHelper;
    public RelativeLayout videoViewRoot;
    public VideoMenuRoot menuRoot;
    public RelativeLayout chatRoot;
    public RelativeLayout chatTitle;
    public TextView messageCountView;
    public TextView timeView;
    /**
     * Set when the chat was asked for before the chat room was joined; checkRequiredPermissions
     * clears it.
     */
    public boolean chatPending;
    /**
     * Saved in onPause and read back through wasMicMutedBeforePause.
     */
    public boolean micMutedBeforePause;
    /**
     * Blocks a second renew or network dialog while one is showing; it is cleared by startPayFlow
     * or through setDialogShowing.
     */
    public boolean dialogShowing;
    public boolean paused;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agora_activity_live_room);
        initUi();
    }

    @Override
    public void initUi() {
        // A call that has already ended leaves nothing to show.
        if (VideoServiceConnectHelper.isDestroyed) {
            // The screen closes before the helper or any view is touched.
            finish();
            return;
        }
        // A second call on the same instance returns here, so the helper registration and the view
        // wiring happen only once.
        if (serviceHelper != null) {
            return;
        }
        SocketLogger.logVideoInfo(VideoServiceConnectHelper.TAG, "LiveRoomActivity initUi()");
        serviceHelper = VideoServiceConnectHelper.getInstance();
        // The helper keeps this instance, and onDestroy clears it only if the helper still points
        // here.
        serviceHelper.setLiveRoomActivity(this);

        videoViewRoot = (RelativeLayout) findViewById(R.id.video_view_root);
        RelativeLayout menuContainer = (RelativeLayout) findViewById(R.id.video_menu_container);
        // The menu belongs to the helper, so it keeps its state between window and room.
        menuRoot = serviceHelper.getVideoMenu();
        // A view can have only one parent, and addView throws if it still has one, so the menu is
        // first detached from wherever it was shown before.
        menuRoot.removeFromParent();
        menuContainer.addView(menuRoot);
        menuRoot.setMenuItemOnClickListener(this);
        mHandler.postDelayed(new LiveRoomStopTask(this), 100);

        chatRoot = (RelativeLayout) findViewById(R.id.rl_chat_root);
        // The chat panel and the call time start hidden, and checkRequiredPermissions hides them
        // again when the chat closes.
        chatRoot.setVisibility(View.GONE);
        messageCountView = (TextView) findViewById(R.id.tv_message_count);
        chatTitle = (RelativeLayout) findViewById(R.id.chat_title);
        chatTitle.setOnClickListener(new LiveRoomInputClickListener(this));
        timeView = (TextView) findViewById(R.id.tv_time);
        timeView.setVisibility(View.GONE);
        chatRoot.getViewTreeObserver().addOnGlobalLayoutListener(new LiveRoomLayoutListener(this));

        // The fragment is added here only when the room is already joined; otherwise
        // checkRequiredPermissions adds it later, when the chat is asked for.
        if (serviceHelper.joinImRoomIfNeeded() && serviceHelper.getChatFragment() != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container, serviceHelper.getChatFragment()).commit();
        }
    }

    @Override
    public void releaseResources() {
        // The menu outlives this screen, so it is unhooked from this activity and taken out of its
        // layout, ready for the next host.
        if (menuRoot != null) {
            menuRoot.setMenuItemOnClickListener(null);
            menuRoot.removeFromParent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the call's video back into this screen and restores the mic as it was.
        mHandler.postDelayed(new LiveRoomMuteTask(this), videoViewRoot == null ? 20 : 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // An open chat panel takes the menu's place, so the menu is shown only while the chat is
        // closed.
        if (menuRoot != null && chatRoot.getVisibility() != View.VISIBLE) {
            menuRoot.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (menuRoot != null) {
            menuRoot.hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (menuRoot != null) {
            // The mic state is kept before the screen goes to the background so it can be restored
            // on return.
            micMutedBeforePause = menuRoot.isMicMuted();
        }
        paused = true;
    }

    @Override
    public void onDestroy() {
        // Another instance may have registered itself with the helper in the meantime, and
        // clearing the reference then would unhook that instance.
        if (serviceHelper != null && serviceHelper.liveRoomActivity == this) {
            serviceHelper.setLiveRoomActivity(null);
        }
        super.onDestroy();
    }

    /**
     * The call is left only by hanging up.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Hangs up: the helper leaves the channel, stops the recording and then closes this screen.
     */
    public void onClickClose(View view) {
        // With no helper, or with the call already torn down, there is nothing to hang up, so the
        // screen just closes.
        if (serviceHelper == null || VideoServiceConnectHelper.isDestroyed) {
            finish();
            return;
        }
        serviceHelper.destroy();
    }

    @Override
    public void onMenuDownClick(VideoMenuButton btn) {
        onClickClose(btn);
    }

    @Override
    public void onRenewClick(VideoMenuButton btn) {
        // Repeated taps while a dialog is showing are ignored until the flag is reset by
        // startPayFlow or through setDialogShowing.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        DialogHelp.showVideoDialog("取消", "续费", "", "视频时间即将结束，是否续费延长视频时间？", "", new LiveRoomDialogListener(this));
    }

    @Override
    public void onMessageClick(VideoMenuButton btn) {
        if (btn != null) {
            // The button is deselected before the chat is toggled.
            btn.setSelected(false);
        }
        checkRequiredPermissions();
    }

    /**
     * Turns the own camera off (menu model 1, the doctor sees the avatar) or back on.
     */
    @Override
    public void onOpenCameraClick(VideoMenuButton btn) {
        int meModel = menuRoot.getMeModel();
        // MODEL_DEFAULT means the camera is on, so a tap mutes it: on goes to MODEL_VOICE with
        // videoState 2, and off goes back to MODEL_DEFAULT with videoState 1.
        boolean mute = meModel == VideoMenuRoot.MODEL_DEFAULT;
        // The engine returns 0 on success; on any other result the menu, the state and the tile
        // stay as they were.
        if (serviceHelper.getRtcEngine().muteLocalVideoStream(mute) == 0) {
            menuRoot.setMeModel(mute ? VideoMenuRoot.MODEL_VOICE : VideoMenuRoot.MODEL_DEFAULT);
            serviceHelper.getEngineConfig().videoState = mute ? 2 : 1;
            // The own user's tile is refreshed with the new videoState so that the local view
            // follows the change.
            serviceHelper.getSurfaceRoot().updateUserData(new app.patient.video.support.agora.live.model.RemoteUserInfo(
                    serviceHelper.getEngineConfig().uid, null, null, serviceHelper.getEngineConfig().videoState, 0, 0));
            SocketLogger.logVideoInfo(this, "【本地视频】 " + (mute ? "关闭" : "开启"));
        }
    }

    /**
     * Switches the call between video and voice only.
     */
    @Override
    public void onVoiceSwitchClick(VideoMenuButton btn) {
        if (menuRoot.getChannelModel() == VideoMenuRoot.MODEL_DEFAULT) {
            // The menu's channel model changes only when the helper reports that the switch
            // worked.
            if (serviceHelper.disableLocalVideo()) {
                menuRoot.setChannelModel(VideoMenuRoot.MODEL_VOICE);
            }
        } else if (serviceHelper.enableLocalVideo()) {
            menuRoot.setChannelModel(VideoMenuRoot.MODEL_DEFAULT);
        }
    }

    /**
     * Goes on with the call in the floating window over the order's waiting room.
     */
    @Override
    public void onVideoWindowClick(VideoMenuButton btn) {
        // The video surface is moved into the floating window before the order screen opens with
        // this call's channel id.
        serviceHelper.surfaceRoot2Window();
        AppointmentDetailActivity.launchWithFloat(this, serviceHelper.getChannelId());
    }

    @Override
    public void onSwitchCameraClick(VideoMenuButton btn) {
        serviceHelper.getRtcEngine().switchCamera();
    }

    @Override
    public void onMicClick(VideoMenuButton btn) {
        boolean muted = menuRoot.isMicMuted();
        // A tap mutes an unmuted mic and unmutes a muted one; the menu flips only when the engine
        // returns 0.
        if (serviceHelper.getRtcEngine().muteLocalAudioStream(!muted) == 0) {
            menuRoot.setMicMute(!muted);
        }
    }

    @Override
    public void onLoudspeakerClick(VideoMenuButton btn) {
        int currentListen = menuRoot.getCurrentListen();
        // 2 (earpiece) turns the speaker on and becomes 1; 1 turns it off and becomes 2.
        if (serviceHelper.getRtcEngine().setEnableSpeakerphone(currentListen == VideoMenuRoot.LISTEN_PEER) == 0) {
            // A value other than the two listen modes is left unchanged.
            if (currentListen == VideoMenuRoot.LISTEN_PEER) {
                menuRoot.setCurrentListen(VideoMenuRoot.LISTEN_SELF);
            } else if (currentListen == VideoMenuRoot.LISTEN_SELF) {
                menuRoot.setCurrentListen(VideoMenuRoot.LISTEN_PEER);
            }
        }
    }

    /**
     * Shows or hides the chat panel; while the chat room is still being joined the request waits.
     */
    public void checkRequiredPermissions() {
        // Does nothing once the call is gone.
        if (VideoServiceConnectHelper.isDestroyed || serviceHelper == null) {
            return;
        }
        boolean joined = serviceHelper.joinImRoomIfNeeded();
        ChatFragment chatFragment = serviceHelper.getChatFragment();
        // When the room is not joined yet, the request is remembered in chatPending and a toast
        // asks the user to wait.
        if (!joined || chatFragment == null) {
            UiUtils.showToast("请稍候，正在加入聊天...");
            chatPending = true;
            return;
        }
        // A fragment can be added to a manager only once, so it is added here only if initUi did
        // not already add it.
        if (!chatFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container, chatFragment).commit();
        }
        // A pending request whose panel is already visible is only cleared, because toggling again
        // would close the panel.
        if (chatPending && chatRoot.getVisibility() == View.VISIBLE) {
            chatPending = false;
            return;
        }
        chatPending = false;
        // Otherwise the panel flips between GONE and VISIBLE.
        chatRoot.setVisibility(chatRoot.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        if (chatRoot.getVisibility() == View.VISIBLE) {
            // The opening work runs 50 ms later; closing hides the time and the chat title,
            // shrinks the video and brings the menu back.
            mHandler.postDelayed(new LiveRoomChatShowTask(this, chatFragment), 50);
        } else {
            timeView.setVisibility(View.GONE);
            setChatTitleVisible(false);
            serviceHelper.getSurfaceRoot().animateShrink();
            menuRoot.show();
        }
    }

    public boolean isChatPending() {
        return chatPending;
    }

    public void setChatTitleVisible(boolean visible) {
        if (chatTitle != null) {
            chatTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A touch on the video while the chat is open closes the keyboard and the chat panel.
     */
    public void closeChatInput() {
        // Only an open chat is closed; with the panel hidden this does nothing.
        if (chatRoot == null || chatRoot.getVisibility() != View.VISIBLE) {
            return;
        }
        ChatFragment chatFragment = serviceHelper.getChatFragment();
        if (chatFragment != null && chatFragment.inputMenu != null) {
            EditText editText = chatFragment.inputMenu.getPrimaryMenu().getEditText();
            if (editText.hasFocus()) {
                InputMethodHelper.getInstance(editText.getContext()).hideKeyboard(editText);
            }
        }
        // With the panel visible and no pending request, the toggle closes the panel.
        checkRequiredPermissions();
    }

    /**
     * During a phone call the mic stays muted while the room is in the background.
     */
    public void restoreMicMute() {
        if (menuRoot == null) {
            return;
        }
        // Only ever mutes: during a phone call an unmuted mic is muted, and nothing here ever
        // unmutes it.
        if (PhoneCallStatusHelper.isInCall(this) && !menuRoot.isMicMuted()) {
            if (serviceHelper.getRtcEngine().muteLocalAudioStream(true) == 0) {
                menuRoot.setMicMute(true);
            }
        }
    }

    public void updateChatMessageCount() {
        if (VideoServiceConnectHelper.isDestroyed || serviceHelper == null || chatRoot == null) {
            return;
        }
        try {
            ChatFragment chatFragment = serviceHelper.getChatFragment();
            EaseChatMessageList messageList = chatFragment == null ? null : chatFragment.getMessageList();
            // The count is refreshed only while the chat is open, and a count of 0 hides it but
            // keeps its space.
            if (chatRoot.getVisibility() == View.VISIBLE) {
                int count = messageList == null ? 0 : messageList.getListView().getAdapter().getCount();
                if (count != 0) {
                    messageCountView.setVisibility(View.VISIBLE);
                    messageCountView.setText(String.format("%d条消息", count));
                } else {
                    messageCountView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            // Any failure while reading the list is printed, and the count stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Buys more time for this order while the call goes on.
     */
    public void startPayFlow() {
        // Clears the dialog guard so that later renew or network dialogs can show again.
        dialogShowing = false;
        AgoraTokenBean.Expert doctor = serviceHelper.getOrderDoctor();
        // Passes the channel id and the order doctor's name, image, hospital, level, department
        // and price to the payment screen.
        AppointmentPayActivity.launchInVideo(this, serviceHelper.getChannelId(), true, doctor.getName(), doctor.getImage(),
                doctor.getHospital(), doctor.getLevel(), doctor.getDept(), doctor.getPrice(), 1, true);
    }

    /**
     * changeType from the engine's network report: 1 the own upstream is weak with the camera off,
     * 2 the own network is bad, 3 the doctor's side is weak.
     */
    public void showPoorNetworkDialog(int changeType) {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        // Any changeType other than 1 or 2, including 3, gets the dialog about the doctor's side.
        if (changeType == 1) {
            DialogHelp.showVideoDialog("", "关闭摄像头", "切换语音",
                    "您当前的网络信号较差", "建议关闭摄像头或切换语音模式", new LiveRoomCloseDialogCallback(this));
        } else if (changeType == 2) {
            DialogHelp.showVideoDialog("不再提示", "切换语音", "",
                    "您当前的网络信号较差,建议切换语音模式或更换网络", "", new LiveRoomLeaveDialogCallback(this));
        } else {
            DialogHelp.showVideoDialog("不再提示", "关闭摄像头", "",
                    "对方的网络信号较差,建议关闭摄像头", "关闭摄像头: 能看见对方，对方看不见您", new LiveRoomMenuDialogCallback(this));
        }
    }

    @Subscribe
    public void eventUpdateTime(VideoRunTimeEntity entity) {
        if (VideoServiceConnectHelper.isDestroyed || timeView == null) {
            return;
        }
        // The same minute and second string goes to the time view and to the menu's renew bubble.
        String timeStr = String.format(getResources().getString(R.string.run_time_ms), entity.minute, entity.second);
        timeView.setText(timeStr);
        menuRoot.setRenewBubbleText(timeStr);
    }

    @Subscribe
    public void eventNewMsg(EMMessage message) {
        if (VideoServiceConnectHelper.isDestroyed || menuRoot == null) {
            return;
        }
        // Event bus handlers run on the posting thread by default, so the preview is handed to the
        // UI thread.
        runOnUiThread(new LiveRoomMessagePreviewTask(this, message));
    }

    @Subscribe
    public void eventNetworkQualityChanged(NetworkQualityChangeBean event) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // Each report passes through the same one-dialog guard as the renew dialog.
        showPoorNetworkDialog(event.getChangType());
    }

    /**
     * Static accessors used by the callback and task classes that act on this activity.
     */
    public static VideoServiceConnectHelper getServiceHelper(LiveRoomActivity activity) {
        return activity.serviceHelper;
    }

    public static VideoMenuRoot getMenuRoot(LiveRoomActivity activity) {
        return activity.menuRoot;
    }

    public static RelativeLayout getChatRoot(LiveRoomActivity activity) {
        return activity.chatRoot;
    }

    public static TextView getTimeView(LiveRoomActivity activity) {
        return activity.timeView;
    }

    public static RelativeLayout getVideoViewRoot(LiveRoomActivity activity) {
        return activity.videoViewRoot;
    }

    public static boolean wasMicMutedBeforePause(LiveRoomActivity activity) {
        return activity.micMutedBeforePause;
    }

    public static boolean setDialogShowing(LiveRoomActivity activity, boolean showing) {
        activity.dialogShowing = showing;
        return showing;
    }

    /** Loads the chat room's earlier messages into the list. */
    public static void requestChatHistory(LiveRoomActivity activity, EaseChatMessageList list) {
        // The request names the helper's chat room id, and the reply goes to ChatHistoryCallback
        // together with the given list.
        ImHistoryReq request = new ImHistoryReq(1, null, activity.serviceHelper.getImRoomId());
        HttpUtil.getInstance().postJson(new LiveRoomTokenStatusProvider(activity), "https://api.patient-app.example/mem/v1/im/messages",
                request, new ChatHistoryCallback(activity, list));
    }

    /**
     * The three create methods build local messages through EaseLocalMessageCreateHelper with the
     * flag set to false: text, voice with a duration, and image with a width and height.
     */
    public static EMMessage createPlainMessage(LiveRoomActivity activity, String content) {
        return EaseLocalMessageCreateHelper.createTextMessage(content, false);
    }

    public static EMMessage createTypedMessage(LiveRoomActivity activity, String content, int duration) {
        return EaseLocalMessageCreateHelper.createVoiceMessage(content, duration, false);
    }

    public static EMMessage createExtraMessage(LiveRoomActivity activity, String content, int width, int height) {
        return EaseLocalMessageCreateHelper.createImageMessage(content, width, height, false);
    }
}
