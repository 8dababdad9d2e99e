/*
 * Manages the new-message notification settings screen, with four toggles: a master switch and
 * switches for message detail, sound and vibration. Each toggle is saved to legacy preferences
 * and, except message detail, mirrored into JPush and the chat settings model. Every sound or
 * vibration change re-registers one JPush notification builder under pushBuilderId, chosen from
 * the current voice and shock toggles. On resume the screen requests the server-side mark, loads
 * the toggles from preferences, and then applies the stored master switch. Changes to the master
 * switch are also uploaded to the server.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alsanix.easeui.controller.EaseUI;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.SvaeJPushSwitchOnServerParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.callbacks.BindTokenStatus;
import app.ease.EaseSettingsModel;
import app.ui.listeners.SettingNotificationCallback;
import app.ui.listeners.NewMessageNotifyCallback;
public class SettingNewMessageNotification extends BasePubLeftActivity {

    /**
     * 通知开关
     */
    public ToggleButton notificationToggle;
    /**
     * 详情开关
     */
    public ToggleButton showDetailToggle;
    /**
     * 声音开关
     */
    public ToggleButton voiceToggle;
    /**
     * 震动开关
     */
    public ToggleButton shockToggle;
    /**
     * 是否开启通知
     */
    public Boolean acceptNewMsg;
    /**
     * 展示消息详情
     */
    public Boolean showMsgDetail;
    /**
     * 声音开关
     */
    public Boolean voiceEnabled;
    /**
     * 震动开关
     */
    public Boolean shockEnabled;

    /**
     * Id passed to notify in showTestNotification, so repeated test notifications replace one
     * another instead of stacking.
     */
    public int notificationId = 100;
    /**
     * Read only by showTestNotification, together with notificationManager below.
     */
    public Notification.Builder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * Chat SDK settings model, taken from EaseHelper in initData; it receives the same enabled,
     * sound and vibrate flags that JPush gets, so both message channels follow the toggles.
     */
    public EaseSettingsModel chatHelper;

    public EaseUI easeUI;
    /**
     * Every apply*Builder method registers under this one id, so each call replaces the previous
     * builder and only one sound and vibrate profile is active at a time.
     */
    public static final int pushBuilderId = 10;

    @NonNull
    private void applySilentBuilder () {
        // Each apply method builds a fresh builder with the launcher icon and differs only in
        // notificationDefaults.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        // 不含声音和震动
        builder.notificationDefaults = 8;
        JPushInterface.setPushNotificationBuilder(pushBuilderId, builder);
    }

    @NonNull
    private void applyVibrateOnlyBuilder () {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        JPushInterface.setPushNotificationBuilder(pushBuilderId, builder);
    }

    @NonNull
    private void applySoundOnlyBuilder () {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationDefaults = Notification.DEFAULT_SOUND;
        JPushInterface.setPushNotificationBuilder(pushBuilderId, builder);
    }

    @NonNull
    private void applySoundAndVibrateBuilder () {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        // Bitwise OR combines the two default flags so the notification both plays the default
        // sound and vibrates.
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        JPushInterface.setPushNotificationBuilder(pushBuilderId, builder);
    }

    @Override
    public void initView () {
        super.initView();
        // The toggles are looked up here; applyPushBuilderConfig, setToggleEnabled and
        // initToggleStates dereference them, so they need initView to have run.
        notificationToggle = findViewById(R.id.tb_msg_notification);
        showDetailToggle = findViewById(R.id.tb_show_msg_detail);
        voiceToggle = findViewById(R.id.tb_msg_voice);
        shockToggle = findViewById(R.id.tb_msg_shock);
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_setting_new_message_notification;
    }

    @Override
    public void onBackClick () {
        finish();
    }

    @Override
    public boolean hasRightIcon () {
        return false;
    }

    @Override
    public int getRightIconRes () {
        return 0;
    }

    @Override
    public void onRightClick () {

    }

    @Override
    public void onClick (View v) {
        // A ToggleButton flips its checked state before its click listener runs, so isChecked in
        // each branch is the state the user just chose.
        switch (v.getId()) {
            case R.id.tb_msg_notification:
                //消息开启
                if (notificationToggle.isChecked()) {
                    // 极光推送重启
                    JPushInterface.resumePush(MyApp.mContext);
                    // The builder depends only on the voice and shock toggles, not on the master
                    // switch, so it is re-registered in both branches.
                    applyPushBuilderConfig();
                    chatHelper.setNotificationEnabled(true);
                    //展示消息开关
                    setToggleEnabled(true, R.drawable.selector_setting_togglebutton);
                    // The key spelling must match exactly, because syncPushSwitch,
                    // initToggleStates and uploadPushSwitch read the same key; uploadPushSwitch
                    // reads it back, so this write must come before the upload.
                    SharePreferencesFactory.getLegacyPrefs().put("new_msg_notifivation_accept", true);
                    //上传至服务器
                    uploadPushSwitch();
                }
                //关闭消息
                else {
                    JPushInterface.stopPush(MyApp.mContext);
                    applyPushBuilderConfig();
                    chatHelper.setNotificationEnabled(false);
                    SharePreferencesFactory.getLegacyPrefs().put("new_msg_notifivation_accept", false);
                    // Disabling greys out and blocks the three sub-toggles but keeps their checked
                    // states and preferences, so turning the master switch back on restores the
                    // earlier sound and vibrate choices.
                    setToggleEnabled(false, R.drawable.icon_setting_toggle_unclick);
                    //上传至服务器
                    uploadPushSwitch();
                }
                break;

            case R.id.tb_show_msg_detail:
                //消息开启
                if (showDetailToggle.isChecked()) {
                    // Message detail is only persisted; no push or chat setting is changed here.
                    SharePreferencesFactory.getLegacyPrefs().put("show_msg_detail", true);
                }
                //关闭消息
                else {
                    SharePreferencesFactory.getLegacyPrefs().put("show_msg_detail", false);
                }
                break;

            case R.id.tb_msg_voice:
                //开启极光通知界面声音
                if (voiceToggle.isChecked()) {
                    // applyPushBuilderConfig reads the toggles directly rather than this
                    // preference, so the order of the two calls does not affect the chosen
                    // builder.
                    SharePreferencesFactory.getLegacyPrefs().put("new_msg_notify_voice", true);
                    //设置通知配置消息
                    applyPushBuilderConfig();
                    chatHelper.setSoundEnabled(true);
                    Logger.logWarn("tb_msg_voice", "111");
                }
                //关闭极光通知界面声音
                else {
                    SharePreferencesFactory.getLegacyPrefs().put("new_msg_notify_voice", false);
                    //设置通知配置消息
                    applyPushBuilderConfig();
                    chatHelper.setSoundEnabled(false);
                }
                break;

            case R.id.tb_msg_shock:
                // Mirrors the voice branch: save, re-register the builder from both toggles, then
                // update the chat model's vibrate flag.
                if (shockToggle.isChecked()) {
                    SharePreferencesFactory.getLegacyPrefs().put("new_msg_notify_shock", true);
                    //设置通知配置消息
                    applyPushBuilderConfig();
                    chatHelper.setVibrateEnabled(true);
                }
                //关闭震动
                else {
                    SharePreferencesFactory.getLegacyPrefs().put("new_msg_notify_shock", false);
                    //设置通知配置消息
                    applyPushBuilderConfig();
                    chatHelper.setVibrateEnabled(false);
                }
                break;
        }
    }

    /**
     * The four conditions are mutually exclusive and cover every combination, so each call
     * registers exactly one builder; for example, voice on and shock off matches only the second
     * test and calls applySoundOnlyBuilder.
     */
    private void applyPushBuilderConfig () {

        //同时支持震动和声音模式
        if (voiceToggle.isChecked() && shockToggle.isChecked()) {
            Logger.logWarn("haveSoundVibrateConfig", "1111111");
            applySoundAndVibrateBuilder();
        }
        //支持声音，不支持震动模式
        if (voiceToggle.isChecked() && !shockToggle.isChecked()) {
            Logger.logWarn("haveSoundNoVibrateConfig", "1111111");
            applySoundOnlyBuilder();
        }
        //支持震动，不支持声音模式
        if (!voiceToggle.isChecked() && shockToggle.isChecked()) {
            Logger.logWarn("haveVibrateNoSoundConfig", "1111111");
            applyVibrateOnlyBuilder();
        }
        //同时不支持震动和声音模式
        if (!voiceToggle.isChecked() && !shockToggle.isChecked()) {
            Logger.logWarn("noVibrateNoSoundConfig", "1111111");
            applySilentBuilder();
        }
    }

    /**
     * 改变多个控件的可点击状态
     *
     * @param enabled    是否可点击
     * @param background 背景图
     */
    private void setToggleEnabled (boolean enabled, @DrawableRes int background) {
        // Only the three sub-toggles are changed; notificationToggle stays clickable, so
        // notifications can always be switched back on.
        showDetailToggle.setBackgroundResource(background);
        showDetailToggle.setEnabled(enabled);

        voiceToggle.setBackgroundResource(background);
        voiceToggle.setEnabled(enabled);

        shockToggle.setBackgroundResource(background);
        shockToggle.setEnabled(enabled);
    }


    /**
     * The server fetch starts first, then the toggles are set from prefs, and local push state is
     * applied from the stored switch last.
     */
    @Override
    public void onResume () {
        super.onResume();
        fetchPushMark();
        // syncPushSwitch calls applyPushBuilderConfig, which reads the toggles, so
        // initToggleStates loads the stored values first.
        initToggleStates();
        syncPushSwitch();
    }

    private void fetchPushMark () {
        // Posts with a null body, passing this activity as the BindTokenStatus; the reply is
        // handled later by SettingNotificationCallback, after the synchronous steps in onResume
        // have already run.
        LoadingUtils.showLoading(this, "请稍候...");
        String url = "https://api.health-app.example/push/v1/getMark";
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, url, (Object) null, new SettingNotificationCallback(
                this));
    }

    private void syncPushSwitch () {
        // Defaults to true, so a user with no stored value is treated as having notifications on.
        Boolean pushSwitch = SharePreferencesFactory.getLegacyPrefs().get("new_msg_notifivation_accept", true);
        if (pushSwitch) {
            // 极光推送重启
            JPushInterface.resumePush(MyApp.mContext);
            applyPushBuilderConfig();
            chatHelper.setNotificationEnabled(true);
            //展示消息开关
            setToggleEnabled(true, R.drawable.selector_setting_togglebutton);
        }
        //关闭消息
        else {
            // The off path stops JPush and leaves the last registered builder in place.
            JPushInterface.stopPush(MyApp.mContext);
            chatHelper.setNotificationEnabled(false);
            //展示消息开关
            setToggleEnabled(false, R.drawable.icon_setting_toggle_unclick);
        }
    }

    /**
     * Each key defaults to true, so on first launch all four toggles show as checked. setChecked
     * does not fire the click listener, so loading causes no preference writes or push calls.
     */
    private void initToggleStates () {
        //new_msg_notifivation_accept
        acceptNewMsg = SharePreferencesFactory.getLegacyPrefs().get("new_msg_notifivation_accept", true);
        notificationToggle.setChecked(acceptNewMsg);

        //show_msg_detail
        showMsgDetail = SharePreferencesFactory.getLegacyPrefs().get("show_msg_detail", true);
        showDetailToggle.setChecked(showMsgDetail);

        //new_msg_notify_voice
        voiceEnabled = SharePreferencesFactory.getLegacyPrefs().get("new_msg_notify_voice", true);
        voiceToggle.setChecked(voiceEnabled);

        // new_msg_notify_shock
        shockEnabled = SharePreferencesFactory.getLegacyPrefs().get("new_msg_notify_shock", true);
        shockToggle.setChecked(shockEnabled);
    }

    /**
     * 上传至服务器
     */
    private void uploadPushSwitch () {
        String url = "https://api.health-app.example/push/v1/mark";
        LoadingUtils.showLoading(this, "请稍候...");
        // Sends the stored master switch rather than the toggle, so it must run after the
        // preference write in onClick.
        boolean pushSwitch = SharePreferencesFactory.getLegacyPrefs().get("new_msg_notifivation_accept", true);
        SvaeJPushSwitchOnServerParamBean jpushBean = new SvaeJPushSwitchOnServerParamBean(pushSwitch);
        HttpUtil.getInstance().postJsonAsync(this, url, jpushBean, new NewMessageNotifyCallback(this));
    }

    @Override
    public String getPageTitle () {
        return "新消息通知";
    }

    @Override
    public boolean isBarDark () {
        return false;
    }

    @Override
    public boolean getBindTokenStatu () {
        return true;
    }

    @Override
    public void initData () {
        initHook();
        // Must be assigned before any click or syncPushSwitch call, because both dereference
        // chatHelper.
        chatHelper = EaseHelper.getInstance().getSettingsModel();
    }

    private void initHook () {
    }

    @Override
    public void bindListeners () {
        super.bindListeners();
        // This activity is the listener for all four toggles; onClick tells them apart by view id.
        notificationToggle.setOnClickListener(this);
        showDetailToggle.setOnClickListener(this);
        voiceToggle.setOnClickListener(this);
        shockToggle.setOnClickListener(this);
    }

    public void showTestNotification () {
        notificationBuilder.setContentTitle("通知消息标题")
                .setContentText("通知消息内容")
                .setTicker("简要的测试通知消息");
        // Posts the builder's notification under the fixed notificationId, replacing any earlier
        // test notification.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

}
