/*
 * Runs a group chat screen for one consultation room and shows the time left in a status line.
 * Callers enter through requestMediaPermissions, which asks for storage and audio permissions and
 * passes the room id and title to a permission callback. On setup, initView reads the views and
 * the end flag, renders the status and adds a ChatFragment for roomId. initData then asks the
 * server for the remaining duration and for the message history, and each reply goes to its own
 * callback. Finishing or destroying the screen removes the fragment and clears the shared message
 * cache.
 */
package com.alsanix.skymonkey.patient.instantmessage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.reqbean.ImHistoryReq;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

import app.im.callback.BackVisitCountdownTask;
import app.im.callback.BackVisitHistoryCallback;
import app.im.callback.BackVisitPermissionStarter;
import app.im.callback.BackVisitReturnTimeCallback;
import app.im.callback.BackVisitViewUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BackVisitImActivity extends BaseActivity {
    public RelativeLayout backLayout;
    public FrameLayout imContainer;
    public ChatFragment chatFragment;
    /**
     * Static, so every instance shares one room id. It is read by addChatFragment,
     * requestVideoDuration and loadImHistory, so it has to hold the room before those run.
     */
    public static String roomId;
    public TextView titleView;
    /**
     * Read from EXTRA_END_STATUS in initView, false when the extra is absent; refreshRoomStatus
     * copies it into the status view's enabled state.
     */
    public boolean endStatus;
    public TextView roomStatusView;
    /**
     * Seconds left in the consultation. It is 0 on a new instance, so the first refresh shows the
     * ended text until a duration is stored through setRemainingSeconds.
     */
    public long remainingSeconds;
    public static String titleText;
    public static final int REQUEST_CODE = 0x30;

    /**
     * Posted on mHandler with a one second delay by triggerCountdown; the task is built with this
     * activity.
     */
    public Runnable countdownTask = new BackVisitCountdownTask(this);

    public int statusCode = REQUEST_CODE;
    public MultiViewHelper multiViewHelper;

    public static final String EXTRA_END_STATUS = "extra_end_status";

    /**
     * All three permissions go out in one request. The room id and title are handed to
     * BackVisitPermissionStarter; this method sets neither static field itself.
     */
    public static void requestMediaPermissions(Activity activity, String roomId, String titleText) {
        PermissionUtil.getPermissionItem(activity).addPermission("android.permission.READ_EXTERNAL_STORAGE")
                .addPermission("android.permission.WRITE_EXTERNAL_STORAGE").addPermission("android.permission.RECORD_AUDIO").setCallback(new BackVisitPermissionStarter(activity, roomId, titleText)).request();
    }

    /**
     * Sends roomId as a one-entry JSON map, and BackVisitReturnTimeCallback receives this activity
     * to handle the reply.
     */
    private void requestVideoDuration() {
        Map params = new HashMap();
        params.put("roomId", roomId);
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/srv/v1/order/video-consultation/duration", params, new BackVisitReturnTimeCallback(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        // INVISIBLE rather than GONE, so the right subtitle keeps its space in the title bar.
        findViewById(R.id.rl_right_sub_title).setVisibility(View.INVISIBLE);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back_wrapper);
        imContainer = (FrameLayout) findViewById(R.id.im_container);
        titleView = (TextView) findViewById(R.id.tv_title);
        endStatus = getIntent().getBooleanExtra(EXTRA_END_STATUS, false);
        roomStatusView = (TextView) findViewById(R.id.tv_room_status);
        // Runs before any duration reply can arrive, so on a new instance it renders with
        // remainingSeconds still 0.
        refreshRoomStatus();
        addChatFragment();
    }

    /**
     * Shows the time left in a single unit, truncated. For example, 45 gives 45秒, and 3600 is not
     * over an hour, so it gives 60分. 3661 gives 61 minutes and then 1时, and 7199 also gives 1时.
     * Zero or less shows the ended text. It also sets the title and the enabled state, then posts
     * BackVisitViewUpdater to run later on the handler's queue.
     */
    private void refreshRoomStatus() {
        if (remainingSeconds <= 0) {
            roomStatusView.setText("问诊已结束");
        } else {
            String result;
            if (remainingSeconds < 60) {
                result = remainingSeconds + "秒";
            } else if (remainingSeconds > 60 * 60) {
                long min = remainingSeconds / 60;
                long hour = min / 60;
                result = hour + "时";
            } else {
                long min = remainingSeconds / 60;
                result = min + "分";
            }
            roomStatusView.setText(String.format("剩余%s", result));
        }
        titleView.setText(titleText);
        roomStatusView.setEnabled(endStatus);
        mHandler.post(new BackVisitViewUpdater(this));
    }

    /**
     * Schedules one tick only; another tick needs another call to this method.
     */
    private void triggerCountdown() {
        mHandler.postDelayed(countdownTask, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jk_im;
    }

    /**
     * The create helpers come in pairs that differ only in the boolean passed to
     * EaseLocalMessageCreateHelper: text, voice and image messages.
     */
    private EMMessage createLocalTextMessage(String message) {
        return EaseLocalMessageCreateHelper.createTextMessage(message, false);
    }

    private EMMessage createLocalTextMessageSent(String message) {
        return EaseLocalMessageCreateHelper.createTextMessage(message, true);
    }

    private EMMessage createLocalMessage(String path, int timeSeconds) {
        return EaseLocalMessageCreateHelper.createVoiceMessage(path, timeSeconds, false);
    }

    private EMMessage createLocalMessageSent(String path, int timeSeconds) {
        return EaseLocalMessageCreateHelper.createVoiceMessage(path, timeSeconds, true);
    }

    /**
     * The statusCode parameter shadows the field of the same name, so the field is not read in
     * either image helper.
     */
    private EMMessage createLocalMessageWithType(String localPath, int statusCode, int width) {
        return EaseLocalMessageCreateHelper.createImageMessage(localPath, statusCode, width, true);
    }

    private EMMessage createLocalMessageWithStatus(String localPath, int statusCode, int width) {
        return EaseLocalMessageCreateHelper.createImageMessage(localPath, statusCode, width, false);
    }

    /**
     * Called from both finish and onDestroy. After a successful remove, chatFragment is null, so
     * the second call only clears the cache. A fragment that is already detached or being removed
     * is left alone. Exceptions are printed and swallowed so the caller's own cleanup still runs.
     */
    private void removeChatFragment() {
        try {
            EaseChatFragment.cachedMessages = null;
            if (chatFragment != null && !chatFragment.isDetached() && !chatFragment.isRemoving()) {
                getSupportFragmentManager().beginTransaction().remove(chatFragment).commit();
                chatFragment = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadImHistory() {
        showLoading2();
        // Shows the loading view first; BackVisitHistoryCallback gets this activity to handle the
        // reply.
        ImHistoryReq request = new ImHistoryReq(1, null, roomId);
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/mem/v1/im/messages", request, new BackVisitHistoryCallback(this));
    }

    private void addChatFragment() {
        // A fresh static cache list is installed before the fragment exists, and
        // removeChatFragment resets it to null.
        EaseChatFragment.cachedMessages = new ArrayList<>();
        // The Intent only serves to build the argument Bundle: userId carries the room id and
        // chatType is 2.
        Intent intent = new Intent();
        intent.putExtra("userId", roomId);
        intent.putExtra("chatType", 2);
        chatFragment = new ChatFragment();
        chatFragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.im_container, chatFragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        removeChatFragment();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The fragment is removed before the user cache refresh and super.finish, so the later
        // onDestroy finds chatFragment null.
        removeChatFragment();
        JkUsersCacheHelper.getInstance().refreshCurrentUser();
        super.finish();
    }

    @Override
    public void initData() {
        // The duration and history requests are sent one after the other, and neither depends on
        // the other's reply.
        requestVideoDuration();
        loadImHistory();
    }

    @Override
    public void bindListeners() {
        backLayout.setOnClickListener(this);
    }


    /**
     * Post-decrement, so it returns the value before subtracting: with 5 seconds left it returns 5
     * and leaves 4.
     */
    public static long decrementRemainingSeconds(BackVisitImActivity activity) {
        return activity.remainingSeconds--;
    }

    public static ChatFragment getChatFragment(BackVisitImActivity activity) {
        return activity.chatFragment;
    }

    public static FrameLayout getImContainer(BackVisitImActivity activity) {
        return activity.imContainer;
    }

    public static MultiViewHelper getMultiViewHelper(BackVisitImActivity activity) {
        return activity.multiViewHelper;
    }

    /**
     * Like the other setters below, it returns the value it stored.
     */
    public static MultiViewHelper setMultiViewHelper(BackVisitImActivity activity, MultiViewHelper helper) {
        activity.multiViewHelper = helper;
        return helper;
    }

    public static long getRemainingSeconds(BackVisitImActivity activity) {
        return activity.remainingSeconds;
    }

    public static long setRemainingSeconds(BackVisitImActivity activity, long seconds) {
        activity.remainingSeconds = seconds;
        return seconds;
    }

    public static TextView getRoomStatusView(BackVisitImActivity activity) {
        return activity.roomStatusView;
    }

    public static boolean isEndStatus(BackVisitImActivity activity) {
        return activity.endStatus;
    }

    public static boolean setEndStatus(BackVisitImActivity activity, boolean endStatus) {
        activity.endStatus = endStatus;
        return endStatus;
    }

    public static int setStatusCode(BackVisitImActivity activity, int statusCode) {
        activity.statusCode = statusCode;
        return statusCode;
    }

    /**
     * These three trigger methods let code outside the class run the private refresh, history and
     * countdown methods.
     */
    public static void triggerRefreshRoomStatus(BackVisitImActivity activity) {
        activity.refreshRoomStatus();
    }

    public static void triggerLoadImHistory(BackVisitImActivity activity) {
        activity.loadImHistory();
    }

    public static void triggerCountdown(BackVisitImActivity activity) {
        activity.triggerCountdown();
    }
}
