/*
 * Drives the emergency help screens end to end against the test backend. Each test logs in a
 * mobile number, opens the publish menu and follows it into the video or voice screen. It then
 * fakes what the camera or microphone would have written and reads back what the backend recorded.
 * setUp must run first, so the backend is up and the camera and microphone permissions are held
 * before any screen asks for them. touch stands in for holding and releasing the record controls,
 * toast reads the last message however the app built it, and published waits for the upload that
 * runs on its own thread.
 */
package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.PublishMainActivity;
import com.alsanix.skymonkey.patient.ui.SendVideoPublishActivity;
import com.alsanix.skymonkey.patient.ui.SendVoicePublishActivity;
import com.alsanix.skymonkey.patient.ui.UploadVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.EmergencyApi;

/** Emergency help publishing, started by its own intent. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {
    @Before
    public void setUp() {
        AppRun.backend();
        AppRun.grantStartPermissions();
        // Granted on the app's shadow on top of the start permissions, so the video and voice
        // screens find them already held when they open.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static void touch(View v, int action) {
        // Down time and event time are both the current uptime, and the point (10, 10) lies inside
        // any control at least that large. One call is one event, so a hold is a DOWN call, some
        // idling, then an UP call.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    /** The text of the toast shown last (the app's own toasts carry it in their view). */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // Falls back to the first text found in the toast's own view; a plain toast returns its
        // text from the first branch.
        return text != null ? text : AppRun.texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    /** Settles until the help requests of the mobile reach the count (the cloud upload runs outside OkGo). */
    private static List<Map<String, Object>> published(String mobile, int count) throws InterruptedException {
        // Up to 100 rounds of settling plus a 20 ms sleep, about two seconds of real time, because
        // the upload does not run on the looper that settle drains.
        for (int i = 0; i < 100 && EmergencyApi.published(BackendServer.last, mobile).size() < count; i++) {
            AppRun.settle();
            Thread.sleep(20);
        }
        // One more settle after the loop runs callbacks from the last response, such as the toast.
        // The list is returned even if the count was never reached, so the caller's size assertion
        // fails instead of the test hanging.
        AppRun.settle();
        return EmergencyApi.published(BackendServer.last, mobile);
    }

    /** A video recorded on the help screen is uploaded and published to the help chat room. */
    @Test
    public void videoHelpIsPublished() throws Exception {
        AppRun.login("13800000044");
        // the phone's back camera, mounted as most are
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 90;
        // Registers the back camera with the shadow, so the screen has a camera to open once its
        // surface arrives.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, back);
        PublishMainActivity main = Robolectric.buildActivity(PublishMainActivity.class).setup().get();
        main.findViewById(R.id.bt_open_video).performClick();
        SendVideoPublishActivity send = AppRun.follow(main);
        // the system hands the preview surface over; the camera opens on it
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(send.previewView).getFakeSurfaceHolder();
        // The fake holder only collects callbacks, so the test calls surfaceCreated on each one in
        // place of the system.
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        touch(send.pressControl, MotionEvent.ACTION_DOWN);
        // The 3000 ms idled between press and release is the length of the recording; dataLen is
        // later expected to be 3.
        AppRun.idle(3000);
        // The save path is read only after the press, while recording, because that is the file
        // the screen will upload.
        String path = send.cameraParameters.getSavePath();
        // what the camera wrote, and the first frame the decoder finds in it
        try (FileOutputStream o = new FileOutputStream(path)) {
            // Twelve bytes are written, the same 12 that the backend's stored copy must hold
            // further down.
            o.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // A 48 by 64 frame at time 0 gives the thumbnail step something to decode; its width of 48
        // is checked in the published thumbnail.
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        touch(send.pressControl, MotionEvent.ACTION_UP);
        // Publishing starts from the send button after the release, and the idle that follows lets
        // the upload begin.
        send.sendView.performClick();
        AppRun.idle(1000);
        List<Map<String, Object>> helps = published("13800000044", 1);
        assertEquals("发送成功", toast());
        assertEquals(1, helps.size());
        assertEquals("video", helps.get(0).get("type"));
        assertEquals(3L, ((Number) helps.get(0).get("dataLen")).longValue());
        assertTrue(String.valueOf(helps.get(0).get("thumbnail")).contains("\"width\":48"));
        String url = String.valueOf(helps.get(0).get("url"));
        // The last path segment of the published url is taken as the stored file name; a url
        // ending in "/a1.mp4" is fetched as the backend base plus "/files/a1.mp4".
        try (InputStream in = new URL(AppRun.backend() + "/files/" + url.substring(url.lastIndexOf('/') + 1)).openStream()) {
            assertEquals(12, in.readAllBytes().length); // the recorded video is held in the bucket
        }

        // The send screen then starts the upload screen, whose title text is checked; its right
        // subtitle leads on to payment.
        UploadVideoActivity upload = AppRun.follow(send);
        assertTrue(AppRun.texts(upload.getWindow().getDecorView()).contains("急救视频"));
        upload.rightSubTitleLayout.performClick();
        PayForVideoActivity pay = AppRun.follow(upload);
        // Clicking the mAlibabaRl row completes the payment in this run, and the toast reports the
        // 50.0 amount.
        pay.mAlibabaRl.performClick();
        assertEquals("成功支付50.0元,发送视频成功", ShadowToast.getTextOfLatestToast());
    }

    /** The voice way: a held-and-released voice message is published without a thumbnail, and the screen closes. */
    @Test
    public void voiceHelpIsPublished() throws Exception {
        AppRun.login("13800000046");
        PublishMainActivity main = Robolectric.buildActivity(PublishMainActivity.class).setup().get();
        main.findViewById(R.id.bt_open_voice).performClick();
        SendVoicePublishActivity send = AppRun.follow(main);
        // Set before the first press, so both holds run with external storage marked as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        touch(send.pressToSpeakView, MotionEvent.ACTION_DOWN); // a hold the microphone wrote nothing for (no permission) is not sent
        touch(send.pressToSpeakView, MotionEvent.ACTION_UP);
        // The without-permission message is expected even though RECORD_AUDIO was granted in
        // setUp, because this first hold left no file behind.
        assertEquals(send.getString(R.string.Recording_without_permission), ShadowToast.getTextOfLatestToast());
        touch(send.pressToSpeakView, MotionEvent.ACTION_DOWN);
        // what the microphone wrote; the recorder measures the hold in wall-clock seconds
        String path = send.voiceRecorderView.getVoiceFilePath();
        try (FileOutputStream o = new FileOutputStream(path)) {
            o.write("#!AMR\n".getBytes());
        }
        // Sleeping rather than idling lets more than one real second pass, so the hold measures at
        // least one second.
        Thread.sleep(1100);
        touch(send.pressToSpeakView, MotionEvent.ACTION_UP);
        // There is no send button here: the release itself publishes.
        List<Map<String, Object>> helps = published("13800000046", 1);
        assertEquals("发送成功", toast());
        assertTrue(send.isFinishing());
        assertEquals("voice", helps.get(0).get("type"));
        // Voice help carries an empty string for the thumbnail, not a missing value.
        assertEquals("", helps.get(0).get("thumbnail"));
    }
}
