/*
 * Runnable that, given a prepared thumbnail, asks the publish activity's presenter to upload the
 * recorded video. It then opens the upload screen with the same path, length and thumbnail. The
 * activity is reached through the held SendVideoPublishClickListener2.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;
import com.alsanix.skymonkey.patient.ui.UploadVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbnailUploadRunnable implements Runnable {
    public final SendVideoPublishClickListener2 holder;
    public final EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail;

    public VideoThumbnailUploadRunnable(SendVideoPublishClickListener2 holder, EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail) {
        this.holder = holder;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        // These two fixed numbers are passed, in this order, as the second argument of
        // uploadVideo.
        List<Double> doubles = new ArrayList<>();
        doubles.add(116.402527);
        doubles.add(39.935793);
        holder.activity.presenter.uploadVideo("video", doubles, SendVideoPublishActivity
                .getRecordedPath(holder.activity), SendVideoPublishActivity
                .getCurrentSaveVideoLen(holder.activity), thumbnail);
        // The upload call is made before the screen starts, and the intent repeats the values
        // under video_path, currentSaveVideoLen and thumbnail.
        Intent intent = new Intent(holder.activity, UploadVideoActivity.class);
        intent.putExtra("video_path", SendVideoPublishActivity
                .getRecordedPath(holder.activity));
        intent.putExtra("currentSaveVideoLen", SendVideoPublishActivity
                .getCurrentSaveVideoLen(holder.activity));
        intent.putExtra("thumbnail", thumbnail);
        holder.activity.startActivity(intent);
    }
}
