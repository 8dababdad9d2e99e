/*
 * Click handler that stops recording. It restores the time, send and cancel controls, shows the
 * duration and save path in a toast, stops the recorder, swaps the recording view for the preview,
 * and schedules a thumbnail upload.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;

/** 停止录像点击监听 */
public class SendVideoPublishClickListener2 implements View.OnClickListener {
    public final SendVideoPublishActivity activity;
    public SendVideoPublishClickListener2(SendVideoPublishActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        SendVideoPublishActivity.getTimeView(activity).setVisibility(View.VISIBLE);
        SendVideoPublishActivity.getSendView(activity).setVisibility(View.VISIBLE);
        SendVideoPublishActivity.getCancelView(activity).setVisibility(View.VISIBLE);

        String filePath = SendVideoPublishActivity.getCameraParameters(activity).getSavePath();
        // The stored duration is divided by 10 with integer division, so 125 shows as 12 in the
        // toast.
        int time = SendVideoPublishActivity.getRecordDuration(activity) / 10;
        Toast.makeText(activity, "时长" + time + "s,文件以保存至：" + filePath, Toast.LENGTH_SHORT).show();
        SendVideoPublishActivity.getTimeView(activity).setVisibility(View.VISIBLE);
        SendVideoPublishActivity.getVideoRecorder(activity).stop();
        SendVideoPublishActivity.getPreviewView(activity).setVisibility(View.VISIBLE);
        SendVideoPublishActivity.getRecordingView(activity).setVisibility(View.GONE);

        // The returned array is read as URL, width and height; when it is null, the upload
        // runnable receives a null thumbnail.
        String[] videoAndThumbnailUrl = SendVideoPublishActivity.getCameraParameters(activity).getThumbnailInfo(filePath);

        EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail = null;
        if (videoAndThumbnailUrl != null) {
            thumbnail = new EaseMobSendPublishMsgReqDataEntity.Thumbnail();
            thumbnail.setUrl(videoAndThumbnailUrl[0]);
            // Width and height arrive as strings and must be decimal integers, since they go
            // through Integer.parseInt.
            thumbnail.setWidth(Integer.parseInt(videoAndThumbnailUrl[1]));
            thumbnail.setHeight(Integer.parseInt(videoAndThumbnailUrl[2]));
        }

        // The upload is posted to a handler on the thread running onClick and runs one second
        // later, after the recorder has been stopped.
        new Handler().postDelayed(new VideoThumbnailUploadRunnable(this, thumbnail), 1000L);
    }
}
