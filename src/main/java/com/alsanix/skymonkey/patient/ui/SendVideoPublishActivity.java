/*
 * Records a short video from the camera and microphone with the legacy Camera and MediaRecorder
 * APIs, previews it, and sends it through an injected publish presenter. The preview surface
 * callback opens the camera only once a surface exists. VideoRecorder counts tenths of a second in
 * recordSeconds through 100 ms ticks and sends SendVideoPublishHandler one message at each start.
 * The inner helper classes share the activity's camera, cameraId, previewHolder and counters. The
 * listener classes get this activity and reach its views and helpers through the static accessors.
 */
package com.alsanix.skymonkey.patient.ui;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ease.main.dagger.DaggerSendVideoPublishComponent;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.ui.view.MyVideoView;
import com.alsanix.skymonkey.patient.ui.view.VideoProgressBar;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ease.di.VideoPublishModule;
import app.patient.business.module.ease.main.contract.qiniu.SendPublishContract;
import app.ui.listeners.SendVideoClickListener;
import app.ui.listeners.SendVideoPublishClickListener;
import app.ui.listeners.SendVideoPublishClickListener2;
import app.ui.listeners.SendVideoPublishFinishClickListener;
import app.ui.listeners.SendVideoPublishHandler;
import app.ui.listeners.SendVideoTouchListener;
import app.ui.listeners.VideoRecordTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 突发救助 -- 发布视频：按住录像（上滑取消），松开后预览；发送时取首帧作缩略图，上传视频并进入上传页
 */
public class SendVideoPublishActivity extends BasePubTextBarActivity implements SendPublishContract.View {

    /**
     * Injected in initData and null before it, so uploadVideo must not run any earlier.
     */
    public SendPublishMsgPresenter sendPublishMsgPresenter;
    public RecordPresenter presenter = new RecordPresenter();
    public VideoRecorder videoRecorder = new VideoRecorder();
    public CameraParameters cameraParameters = new CameraParameters();
    public PublishHelper publishHelper = new PublishHelper();
    public RecordPanel recordPanel = new RecordPanel();
    /**
     * Gets one empty message each time a recording starts; onDestroy clears all of its pending
     * messages.
     */
    public Handler progressHandler = new SendVideoPublishHandler(this);

    public SurfaceView previewView;
    public MyVideoView videoView;
    public View bottomLayout;
    public View recordingView;
    public TextView timeView;
    public VideoProgressBar recycleMain;
    public TextView hintView;
    public TextView pressHintView;
    public TextView pressControl;
    public View cancelView;
    public View sendView;
    public View switchView;

    public Camera camera;
    /**
     * Switched by PublishHelper; it is read again on every open and at each recording start to get
     * the orientation hint.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public SurfaceHolder previewHolder;
    /** Recorded time in tenths of a second while recording; the touch listener turns it into seconds once kept. */
    public int recordSeconds;
    /**
     * recordDuration and currentSaveVideoLen are both set in stop from recordSeconds:
     * recordDuration keeps tenths and currentSaveVideoLen keeps whole seconds, so 37 ticks give 37
     * and 3.
     */
    public int recordDuration;
    public int currentSaveVideoLen;
    public int progressValue;
    public boolean pressing;
    public boolean cancelling;
    public String recordedPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_video_publish;
    }

    @Override
    public void initView() {
        super.initView();
        previewView = (SurfaceView) findViewById(R.id.video_preview);
        videoView = (MyVideoView) findViewById(R.id.video_play);
        bottomLayout = findViewById(R.id.ll_video_bottom);
        recordingView = findViewById(R.id.ll_video_recording);
        timeView = (TextView) findViewById(R.id.tv_video_time);
        recycleMain = (VideoProgressBar) findViewById(R.id.pb_video_record);
        hintView = (TextView) findViewById(R.id.tv_video_hint);
        pressHintView = (TextView) findViewById(R.id.tv_video_press_hint);
        pressControl = (TextView) findViewById(R.id.main_press_control);
        cancelView = findViewById(R.id.tv_video_cancel);
        sendView = findViewById(R.id.tv_video_send);
        switchView = findViewById(R.id.tv_video_switch);
        previewView.getHolder().addCallback(new PreviewCallback());
    }

    @Override
    public void initData() {
        // Dagger fills the injected fields from a VideoPublishModule built on this activity;
        // attach then links the presenter back to this view.
        DaggerSendVideoPublishComponent.builder()
                .dependencies(new VideoPublishModule(this))
                .build().inject(this);
        sendPublishMsgPresenter.attach(this);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        pressControl.setOnTouchListener(new VideoRecordTouchListener(this));
        hintView.setOnClickListener(new SendVideoClickListener(this));
        sendView.setOnClickListener(new SendVideoPublishClickListener2(this));
        cancelView.setOnClickListener(new SendVideoPublishFinishClickListener(this));
        switchView.setOnClickListener(new SendVideoPublishClickListener(this));
        previewView.setOnTouchListener(new SendVideoTouchListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and keeps any recording in progress, so leaving mid-press saves the partial video;
        // the camera stays open until the surface or the activity goes.
        videoRecorder.stop();
        videoView.releaseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback, so the handler cannot act on a destroyed
        // activity.
        progressHandler.removeCallbacksAndMessages(null);
        closeCamera();
    }

    private void openCamera() {
        try {
            camera = Camera.open(cameraId);
            // The preview is fixed at 90 degrees; the recorded file gets its own rotation from the
            // orientation hint in VideoRecorder.start.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure, such as a camera already in use, leaves camera null after closeCamera,
            // and a recording then refuses to start.
            Logger.logWarn("SendVideoPublishActivity", "camera: " + e.getMessage());
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Preview stops before release, and the field is cleared so that later calls do
            // nothing.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void showFailKey(String key) {
    }

    @Override
    public void showUploadFailure(String path, String token) {
        // Each result callback only dismisses the dialog and shows a toast; nothing here deletes
        // the recorded file.
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast("视频上传失败，请重试");
    }

    @Override
    public void showStatus(int status) {
    }

    @Override
    public void showSendSuccess() {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast("发送成功");
    }

    @Override
    public void showSendFailure() {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast("发送失败，请重试");
    }

    @Override
    public String getBarTitle() {
        return "发布视频";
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

    // 供外部回调类访问
    public static MyVideoView getVideoView(SendVideoPublishActivity activity) {
        return activity.videoView;
    }

    public static RecordPresenter getPresenter(SendVideoPublishActivity activity) {
        return activity.presenter;
    }

    public static View getCancelView(SendVideoPublishActivity activity) {
        return activity.cancelView;
    }

    public static View getSendView(SendVideoPublishActivity activity) {
        return activity.sendView;
    }

    public static View getBottomLayout(SendVideoPublishActivity activity) {
        return activity.bottomLayout;
    }

    public static View getPressHintView(SendVideoPublishActivity activity) {
        return activity.pressHintView;
    }

    public static View getRecordingView(SendVideoPublishActivity activity) {
        return activity.recordingView;
    }

    public static View getTimeView(SendVideoPublishActivity activity) {
        return activity.timeView;
    }

    public static View getHintView(SendVideoPublishActivity activity) {
        return activity.hintView;
    }

    public static View getPreviewView(SendVideoPublishActivity activity) {
        return activity.previewView;
    }

    public static View getSwitchView(SendVideoPublishActivity activity) {
        return activity.switchView;
    }

    public static VideoProgressBar getRecycleMain(SendVideoPublishActivity activity) {
        return activity.recycleMain;
    }

    public static VideoRecorder getVideoRecorder(SendVideoPublishActivity activity) {
        return activity.videoRecorder;
    }

    public static VideoRecorder getVideoCompoundUtils(SendVideoPublishActivity activity) {
        // Returns the same recorder as getVideoRecorder.
        return activity.videoRecorder;
    }

    public static CameraParameters getCameraParameters(SendVideoPublishActivity activity) {
        return activity.cameraParameters;
    }

    public static RecordPanel getRecordPanel(SendVideoPublishActivity activity) {
        return activity.recordPanel;
    }

    public static PublishHelper getPublishHelper(SendVideoPublishActivity activity) {
        return activity.publishHelper;
    }

    public static int getRecordSeconds(SendVideoPublishActivity activity) {
        return activity.recordSeconds;
    }

    public static void setRecordSeconds(SendVideoPublishActivity activity, int recordSeconds) {
        activity.recordSeconds = recordSeconds;
    }

    public static int getRecordDuration(SendVideoPublishActivity activity) {
        return activity.recordDuration;
    }

    public static int getCurrentSaveVideoLen(SendVideoPublishActivity activity) {
        return activity.currentSaveVideoLen;
    }

    public static int getProgressValue(SendVideoPublishActivity activity) {
        return activity.progressValue;
    }

    public static void setProgressValue(SendVideoPublishActivity activity, int progressValue) {
        activity.progressValue = progressValue;
    }

    /** The kept video's path, which the upload page and the publish request take. */
    public static String getRecordedPath(SendVideoPublishActivity activity) {
        return activity.recordedPath;
    }

    public static void setRecordedPath(SendVideoPublishActivity activity, String path) {
        activity.recordedPath = path;
    }

    public static void setPressing(SendVideoPublishActivity activity, boolean pressing) {
        activity.pressing = pressing;
        // Also shows the text for the new state and shrinks the button back from the 1.2 scale
        // that startPressAnimationOf sets, over 200 ms.
        activity.pressControl.setText(pressing ? "已录制" : "按住录像");
        activity.pressControl.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public static boolean isCancelling(SendVideoPublishActivity activity) {
        return activity.cancelling;
    }

    public static void setCancelling(SendVideoPublishActivity activity, boolean cancelling) {
        activity.cancelling = cancelling;
    }

    public static void refreshCancelText(SendVideoPublishActivity activity) {
        activity.pressHintView.setVisibility(View.VISIBLE);
        // The text follows cancelling, so setCancelling must run first for the hint to match.
        activity.pressHintView.setText(activity.cancelling ? "松开手指，取消录制" : "上滑取消");
    }

    public static void startPressAnimationOf(SendVideoPublishActivity activity) {
        // Every new press starts as not cancelling.
        activity.cancelling = false;
        activity.pressControl.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start();
    }

    /** Keeps the preview surface for the camera. */
    public class PreviewCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The holder serves both the camera preview and the recorder's preview display, and
            // the camera opens only once a surface exists.
            previewHolder = holder;
            openCamera();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Recording stops first because the recorder still uses the camera that is released
            // next.
            videoRecorder.stop();
            closeCamera();
            previewHolder = null;
        }
    }

    /** Records the camera and mic to an mp4 file; counts tenths of a second while recording. */
    public class VideoRecorder implements Runnable {
        public MediaRecorder mediaRecorder;
        public boolean recording;

        public void start() {
            // A second start during a recording, or a start with no open camera, does nothing.
            if (recording || camera == null) {
                return;
            }
            File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            // Each start makes a new timestamped name in the app's movies folder and replaces the
            // previous path. The path is set before the recorder is built, so after a failed start
            // savePath names a file that may not exist.
            cameraParameters.savePath = new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
            try {
                // The camera must be unlocked before MediaRecorder can take it; releaseRecorder
                // locks it again.
                camera.unlock();
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setCamera(camera);
                // MediaRecorder needs this order: sources, then output format, then encoders,
                // orientation hint and output file, then prepare and start. Calling a setter out
                // of that order throws.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);
                // Tags the file with the sensor orientation of the camera in use, so a player
                // turns it upright whatever the preview rotation is.
                mediaRecorder.setOrientationHint(info.orientation);
                mediaRecorder.setOutputFile(cameraParameters.savePath);
                if (previewHolder != null) {
                    mediaRecorder.setPreviewDisplay(previewHolder.getSurface());
                }
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (Exception e) {
                Logger.logWarn("SendVideoPublishActivity", "record: " + e.getMessage());
                // On any failure the recorder is released, the camera is locked again and
                // recording stays false, so no ticks or progress message begin.
                releaseRecorder();
                return;
            }
            recording = true;
            // Counters reset only after a successful start, and the first tick is posted 100 ms
            // later.
            recordSeconds = 0;
            progressValue = 0;
            progressHandler.sendEmptyMessage(0);
            timeView.postDelayed(this, 100);
        }

        /** Ends the recording and keeps the file. */
        public void stop() {
            if (!recording) {
                return;
            }
            recording = false;
            // Stops pending ticks before the counters are read below.
            timeView.removeCallbacks(this);
            try {
                // MediaRecorder.stop throws when nothing usable was recorded, for example after a
                // very short press. That is only logged, and the recorder is still released.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Logger.logWarn("SendVideoPublishActivity", "stop: " + e.getMessage());
            }
            releaseRecorder();
            recordDuration = recordSeconds;
            currentSaveVideoLen = recordSeconds / 10;
        }

        /** Whether the file is still being written (the progress bar keeps moving meanwhile). */
        public boolean isCompounding() {
            return recording;
        }

        /** Ends the recording and drops the file. */
        public void cancelCompound() {
            stop();
            if (cameraParameters.savePath != null) {
                // The file is deleted but savePath keeps its name; the result of delete is
                // ignored, so a missing file is not an error.
                new File(cameraParameters.savePath).delete();
            }
        }

        private void releaseRecorder() {
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            if (camera != null) {
                // Locked again after release so this app keeps the camera for preview and the next
                // recording.
                camera.lock();
            }
        }

        @Override
        public void run() {
            // Counts up before showing, and integer division shows whole seconds, so the 37th tick
            // shows 3s. The next tick is posted only while recording.
            recordSeconds++;
            timeView.setText(recordSeconds / 10 + "s");
            if (recording) {
                timeView.postDelayed(this, 100);
            }
        }
    }

    /** The press-to-record actions on top of the recorder. */
    public class RecordPresenter {
        public void startRecord() {
            videoRecorder.start();
        }

        public void stopRecord() {
            videoRecorder.stop();
        }

        public void cancelRecord() {
            videoRecorder.cancelCompound();
            // After the file is dropped, the panel's time and progress return to zero.
            recordPanel.reset();
        }

        public String getRecordedPath() {
            return cameraParameters.savePath;
        }

        /** Uploads the video and publishes it to the help chat room. */
        public void uploadVideo(String type, List<Double> center, String path, int duration, EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail) {
            // The dialog stays up until showUploadFailure, showSendSuccess or showSendFailure
            // dismisses it.
            LoadingUtils.showLoading(SendVideoPublishActivity.this, "正在发送...");
            sendPublishMsgPresenter.start(type, center, path, duration, thumbnail);
        }
    }

    /** Where the recording goes, and its first frame as a thumbnail. */
    public class CameraParameters {
        public String savePath;

        public String getSavePath() {
            return savePath;
        }

        /** Writes the video's first frame next to it as jpg: {jpg path, width, height}, or null. */
        public String[] getThumbnailInfo(String videoPath) {
            // With no recording path there is nothing to read, so null comes back, the same as on
            // failure.
            if (videoPath == null) {
                return null;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                Bitmap frame = retriever.getFrameAtTime(0);
                if (frame == null) {
                    return null;
                }
                // Strips only a trailing .mp4, so /x/video_5.mp4 becomes /x/video_5.jpg while
                // /x/a.mov becomes /x/a.mov.jpg, next to the video in both cases.
                File jpg = new File(videoPath.replaceAll("\\.mp4$", "") + ".jpg");
                try (FileOutputStream out = new FileOutputStream(jpg)) {
                    // JPEG at quality 80; the stream is closed before the path is returned.
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                // The order is path, width, height, all as strings.
                return new String[]{jpg.getAbsolutePath(), String.valueOf(frame.getWidth()), String.valueOf(frame.getHeight())};
            } catch (Exception e) {
                Logger.logWarn("SendVideoPublishActivity", "thumbnail: " + e.getMessage());
                return null;
            } finally {
                // release has its own catch, so a failure there cannot replace the result or the
                // null from the catch above.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Switches between the back and the front camera while not recording. */
    public class PublishHelper {
        public void handleClick() {
            // No switch while recording, and none on a device with fewer than two cameras.
            if (videoRecorder.recording || Camera.getNumberOfCameras() < 2) {
                return;
            }
            // The current camera is released before cameraId changes, so the other one can be
            // opened.
            closeCamera();
            cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            // With no surface the camera stays closed; surfaceCreated later opens the new id.
            if (previewHolder != null) {
                openCamera();
            }
        }
    }

    /** The recording panel: time and progress back to zero. */
    public class RecordPanel {
        public void reset() {
            // Only these counters and the two views are reset; recordDuration, currentSaveVideoLen
            // and savePath keep their values.
            recordSeconds = 0;
            progressValue = 0;
            recycleMain.setProgress(0);
            timeView.setText("0s");
        }
    }
}
