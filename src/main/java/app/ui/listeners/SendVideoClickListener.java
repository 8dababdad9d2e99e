/*
 * Starts video recording on click, after switching the page to its recording layout.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

/**
 * 发视频页面的点击事件
 */

public class SendVideoClickListener implements View.OnClickListener {
    public final SendVideoPublishActivity activity;

    public SendVideoClickListener(SendVideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cancel, send, recording and switch views become visible and the hint is hidden. The
        // record panel is reset before the recorder starts.
        SendVideoPublishActivity.getCancelView(activity).setVisibility(View.VISIBLE);
        SendVideoPublishActivity.getSendView(activity).setVisibility(View.VISIBLE);
        //控制RecordingPanel显示
        SendVideoPublishActivity.getRecordingView(activity).setVisibility(View.VISIBLE);
        SendVideoPublishActivity.getRecordPanel(activity).reset();
        SendVideoPublishActivity.getHintView(activity).setVisibility(View.GONE);
        SendVideoPublishActivity.getSwitchView(activity).setVisibility(View.VISIBLE);
        //开始录制视频
        SendVideoPublishActivity.getVideoRecorder(activity).start();
    }
}
