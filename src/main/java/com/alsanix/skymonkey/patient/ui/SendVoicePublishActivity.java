/*
 * Lets the user hold a button to record a voice clip, then publishes it together with the current
 * position. initView finds the recorder view and the press-to-speak button, and initData builds
 * the Dagger component that injects sendPublishMsgPresenter and attaches this view to it.
 * bindListeners hangs a SendVoiceTouchListener on the button. When a recording ends,
 * onVoiceRecorded shows a loading hud and hands the file to the presenter, which answers through
 * showUploadFailure, showSendSuccess or showSendFailure, each of which dismisses the hud.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import com.alsanix.easeui.widget.EaseVoiceRecorderView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.ease.main.dagger.DaggerSendVoicePublishComponent;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ease.di.VoicePublishModule;
import app.patient.business.module.ease.main.contract.qiniu.SendPublishContract;
import app.ui.listeners.SendVoiceTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 突发救助 -- 发布语音：按住说话，松开后上传语音并发布到求助聊天室
 */
public class SendVoicePublishActivity extends BasePubTextBarActivity
        implements EaseVoiceRecorderView.VoiceRecordCallback, SendPublishContract.View {

    /**
     * Filled by the Dagger injection in initData and null before it, so onVoiceRecorded relies on
     * initData having run.
     */
    public SendPublishMsgPresenter sendPublishMsgPresenter;
    public EaseVoiceRecorderView voiceRecorderView;
    public View pressToSpeakView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_voice_publish;
    }

    @Override
    public void initView() {
        super.initView();
        voiceRecorderView = (EaseVoiceRecorderView) findViewById(R.id.voice_recorder);
        pressToSpeakView = findViewById(R.id.btn_press_to_speak);
    }

    @Override
    public void initData() {
        // Injection must come first: attach on the next statement would fail on a null presenter
        // otherwise.
        DaggerSendVoicePublishComponent.builder()
                .dependencies(new VoicePublishModule(this))
                .build().inject(this);
        sendPublishMsgPresenter.attach(this);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        pressToSpeakView.setOnTouchListener(new SendVoiceTouchListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    /** 录音完成：以当前位置（经度、纬度）发布 */
    @Override
    public void onVoiceRecorded(String voiceFilePath, int duration) {
        // The order is fixed as longitude first, then latitude, read from MainActivity's static
        // fields at the moment the recording ends rather than when the page opened.
        List<Double> center = new ArrayList<>();
        center.add(MainActivity.longitude);
        center.add(MainActivity.latitude);
        LoadingUtils.showLoading(this, "正在发送...");
        // Passes the type "voice", the position pair, the file path and its duration, with null as
        // the last argument.
        sendPublishMsgPresenter.start("voice", center, voiceFilePath, duration, null);
    }

    @Override
    public void showFailKey(String key) {
    }

    @Override
    public void showUploadFailure(String path, String token) {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast("语音上传失败，请重试");
    }

    @Override
    public void showStatus(int status) {
    }

    @Override
    public void showSendSuccess() {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast("发送成功");
        // Only success closes the page; on either failure the page stays open so the user can
        // record again.
        finish();
    }

    @Override
    public void showSendFailure() {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast("发送失败，请重试");
    }

    @Override
    public String getBarTitle() {
        return "发布语音";
    }

    @Override
    public boolean isBarDark() {
        return true;
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Static accessor for the given activity's recorder view, which is null until initView has
     * run.
     */
    public static EaseVoiceRecorderView getVoiceRecorderView(SendVoicePublishActivity activity) {
        return activity.voiceRecorderView;
    }
}
