/*
 * Runs the chat screen for a consultation room in two modes chosen by the static
 * returnVisitServiceType. Type 1 shows a countdown of remaining time and asks the server for the
 * duration. Type 2 hides the countdown and the input menu and asks for return-visit details
 * instead. The static room id, title, service type and service number are shared by every instance
 * and are read during setup. initView adds a ChatFragment whose arguments carry all four, and
 * initData starts the type-specific request and then the history load. Finishing or destroying the
 * screen removes the fragment and clears the shared message cache.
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

import app.http.RealmHelper;
import app.im.callback.JKImBaseInfoCallback;
import app.im.callback.JKImCountdownTask;
import app.im.callback.JKImParamStarter;
import app.im.callback.JKImStarter;
import app.im.callback.JKImViewUpdater;
import app.im.callback.ImEndTimeCallback;
import app.im.callback.ImErrorCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JKImActivity extends BaseActivity {
    public RelativeLayout backLayout;
    public FrameLayout imContainer;
    public ChatFragment chatFragment;
    /**
     * Static and shared across instances. The fragment arguments and the duration and history
     * requests all read it, so it must hold the room before setup.
     */
    public static String roomId;
    public TextView titleView;
    public boolean endStatus;
    public TextView roomStatusView;
    public long remainingSeconds;
    public static String titleText;
    //服务类型
    public static int returnVisitServiceType = 1;
    //复诊服务号
    public static String returnVisitServiceNo = "";

    public static final int REQUEST_CODE = 0x30;
    /**
     * Created once in initData when still null, and exposed through getChatListener.
     */
    public RealmHelper chatListener;

    /**
     * Posted on mHandler one second later by scheduleCountdown; the task holds this activity.
     */
    public Runnable countdownTask = new JKImCountdownTask(this);

    public int statusCode = REQUEST_CODE;
    public static final String EXTRA_END_STATUS = "extra_end_status";
    public MultiViewHelper multiViewHelper;


    /**
     * Asks for storage and audio permissions together. JKImStarter receives only the room id and
     * title, so the service type and number keep whatever static values they already hold.
     */
    public static void requestMediaPermissions(Activity activity, String roomId, String title) {
        PermissionUtil.getPermissionItem(activity).addPermission("android.permission.READ_EXTERNAL_STORAGE")
                .addPermission("android.permission.WRITE_EXTERNAL_STORAGE").addPermission("android.permission.RECORD_AUDIO").setCallback(new JKImStarter(activity, roomId, title)).request();
    }

    /**
     * Same permission request as above, but JKImParamStarter also receives the service type and
     * return-visit number.
     */
    public static void requestMediaPermissionsWithExtras(Activity activity, String roomId, String title,int serviceType,String returnNo) {
        PermissionUtil.getPermissionItem(activity).addPermission("android.permission.READ_EXTERNAL_STORAGE")
                .addPermission("android.permission.WRITE_EXTERNAL_STORAGE").addPermission("android.permission.RECORD_AUDIO").setCallback(new JKImParamStarter(activity, roomId, title,serviceType,returnNo)).request();
    }

    /**
     * Sends roomId as a one-entry JSON map, and ImEndTimeCallback receives this activity to handle
     * the reply.
     */
    private void requestVideoDuration() {
        Map params = new HashMap();
        params.put("roomId", roomId);
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/srv/v1/order/video-consultation/duration", params, new ImEndTimeCallback(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        findViewById(R.id.rl_right_sub_title).setVisibility(View.INVISIBLE);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back_wrapper);
        imContainer = (FrameLayout) findViewById(R.id.im_container);
        // Not set here; refreshRoomStatus fills it, so for type 2, which skips that method, this
        // method leaves the title unset.
        titleView = (TextView) findViewById(R.id.tv_title);
        endStatus = getIntent().getBooleanExtra(EXTRA_END_STATUS, false);
        roomStatusView = (TextView) findViewById(R.id.tv_room_status);
        // The fragment is added before the type check, so chatFragment already exists when type 2
        // hides its input menu.
        addChatFragment();
        if (returnVisitServiceType == 2){
            //此类服务不显示剩余时间
            roomStatusView.setVisibility(View.GONE);
            //隐藏输入控件
            if (chatFragment != null
                    && chatFragment.inputMenu != null) {
                chatFragment.inputMenu.setVisibility(View.GONE);
            }
        }else{
            // For type 1 and any value other than 2, this renders with remainingSeconds still 0 on
            // a new instance, so it shows the ended text until a duration is stored.
            refreshRoomStatus();
        }
    }

    /**
     * Returns at once for type 2, so nothing is drawn and no updater is posted. Otherwise it shows
     * the time left in one truncated unit. For example, 45 gives 45秒, 3600 is not over an hour and
     * gives 60分, and 3661 and 7199 both give 1时. Zero or less shows the ended text. It then sets
     * the title and the enabled state from endStatus and posts JKImViewUpdater.
     */
    private void refreshRoomStatus() {
        if(returnVisitServiceType==2) return;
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
        mHandler.post(new JKImViewUpdater(this));
    }

    /**
     * Schedules one tick only; repeating needs another call.
     */
    private void scheduleCountdown() {
        mHandler.postDelayed(countdownTask, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jk_im;
    }

    /**
     * These helpers come in pairs that differ only in the boolean passed to
     * EaseLocalMessageCreateHelper.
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
     * The statusCode parameter shadows the field of the same name, which is not read here.
     */
    private EMMessage createLocalMessageWithType(String localPath, int statusCode, int width) {
        return EaseLocalMessageCreateHelper.createImageMessage(localPath, statusCode, width, true);
    }

    private EMMessage createLocalMessageWithStatus(String localPath, int statusCode, int width) {
        return EaseLocalMessageCreateHelper.createImageMessage(localPath, statusCode, width, false);
    }

    /**
     * Runs from both finish and onDestroy. After the first successful remove, chatFragment is
     * null, so later calls only clear the cache. Fragments already detached or being removed are
     * skipped. Any exception is printed and swallowed so the caller's cleanup continues.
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
        ImHistoryReq request = new ImHistoryReq(1, null, roomId);
        // Shows the loading view first; ImErrorCallback is given this activity to handle the
        // history reply.
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/mem/v1/im/messages", request, new ImErrorCallback(this));
    }

    /**
     * 请求复诊服务详情
     */
    private void requestReturnVisitDetail() {
        // The return-visit number is placed into the URL path with String.format.
        String returnVisitURl = String.format("https://api.clinic.example/mem/v1/return-visits/%S", returnVisitServiceNo);
        // A GET request, unlike the POST requests for duration and history; JKImBaseInfoCallback
        // handles the reply.
        HttpUtil.getInstance().getJson(this, returnVisitURl,new JKImBaseInfoCallback(this));
    }

    private void addChatFragment() {
        // Installs a fresh static cache list before the fragment exists; removeChatFragment resets
        // it to null.
        EaseChatFragment.cachedMessages = new ArrayList<>();
        Intent intent = new Intent();
        intent.putExtra("userId", roomId);
        intent.putExtra("chatType", 2);
        // The service type and number travel in the fragment arguments alongside userId and
        // chatType 2, so the fragment sees the same mode as this activity.
        intent.putExtra("extra_return_visit_service_type",returnVisitServiceType);
        intent.putExtra("extra_return_visit_service_no",returnVisitServiceNo);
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
    public void onStart(){
        super.onStart();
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
        // The null check keeps an existing RealmHelper if initData runs again on the same
        // instance.
        if (null == chatListener) {
            chatListener = new RealmHelper(this);
        }
        // Exactly one of the duration or return-visit detail requests is sent, and the history
        // load always follows.
        if(returnVisitServiceType == 1){
            requestVideoDuration();
        }else{
            //请求复诊服务详情
            requestReturnVisitDetail();
        }
        loadImHistory();
    }

    @Override
    public void bindListeners() {
        backLayout.setOnClickListener(this);
    }


    /**
     * Post-decrement: with 5 seconds left it returns 5 and leaves 4.
     */
    public static long decrementRemainingSeconds(JKImActivity activity) {
        return activity.remainingSeconds--;
    }

    public static ChatFragment getChatFragment(JKImActivity activity) {
        return activity.chatFragment;
    }

    public static FrameLayout getImContainer(JKImActivity activity) {
        return activity.imContainer;
    }

    public static MultiViewHelper getMultiViewHelper(JKImActivity activity) {
        return activity.multiViewHelper;
    }

    /**
     * Setters here return the value they stored.
     */
    public static MultiViewHelper setMultiViewHelper(JKImActivity activity, MultiViewHelper helper) {
        activity.multiViewHelper = helper;
        return helper;
    }

    public static long getRemainingSeconds(JKImActivity activity) {
        return activity.remainingSeconds;
    }

    public static long setRemainingSeconds(JKImActivity activity, long seconds) {
        activity.remainingSeconds = seconds;
        return seconds;
    }

    public static TextView getRoomStatusView(JKImActivity activity) {
        return activity.roomStatusView;
    }

    public static boolean isEndStatus(JKImActivity activity) {
        return activity.endStatus;
    }

    public static boolean setEndStatus(JKImActivity activity, boolean endStatus) {
        activity.endStatus = endStatus;
        return endStatus;
    }

    public static int setStatusCode(JKImActivity activity, int statusCode) {
        activity.statusCode = statusCode;
        return statusCode;
    }

    /**
     * These trigger methods let code outside the class run the private refresh, history and
     * countdown methods.
     */
    public static void triggerRefreshRoomStatus(JKImActivity activity) {
        activity.refreshRoomStatus();
    }

    public static void triggerLoadImHistory(JKImActivity activity) {
        activity.loadImHistory();
    }

    public static void triggerCountdown(JKImActivity activity) {
        activity.scheduleCountdown();
    }

    public static TextView getTitleView(JKImActivity activity) {
        return activity.titleView;
    }

    public static RealmHelper getChatListener(JKImActivity activity) {
        return activity.chatListener;
    }
}
