/*
 * Plays one video with a JZVideoPlayer. onCreate reads the title, path and thumbnail from the
 * intent and sets up the player. onResume feeds accelerometer events to the player's
 * auto-fullscreen listener. onPause unregisters that listener and releases all videos, so playback
 * and sensor use stop whenever the activity leaves the foreground. The back key is offered to the
 * player first.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VideoPlayActivity extends AppCompatActivity implements View.OnClickListener{

    public JZVideoPlayerStandard videoPlayer;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public SensorManager sensorManager;
    public JZVideoPlayer.JZAutoFullscreenListener autoFullscreenListener;


    @Override
    public void onBackPressed() {
        // the player consumes the back press when it leaves fullscreen
        if (JZVideoPlayer.backPress()) {

        } else {
            // Reached only when the player did not handle the back press.
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_play);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String videoPath = getIntent().getStringExtra(EXTRA_PATH);
        String showImage = getIntent().getStringExtra(EXTRA_THUMB_IMAGE_PATH);
        int videoLen = getIntent().getIntExtra(EXTRA_VIDEO_LEN,0);

        videoPlayer = (JZVideoPlayerStandard) findViewById(R.id.jc_video);
        videoPlayer.setUp(videoPath
                , 0, title);
        ShowImageUtils.loadImageSafe(showImage, videoPlayer.thumbImageView);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The listener is created once here. It is registered only from onResume to onPause, so
        // each register is matched by an unregister.
        autoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();
    }

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_PATH = "extra_path";
    public static final String EXTRA_THUMB_IMAGE_PATH = "extra_thumb_image_path";
    public static final String EXTRA_VIDEO_LEN = "extra_videolen";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() ==android.R.id.home){
            // finish runs for the home item, but the item still reaches super, and super's return
            // value is passed back.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here, rather than in onDestroy, stops playback as soon as another screen
        // covers this one.
        JZVideoPlayer.releaseAllVideos();
        sensorManager.unregisterListener(autoFullscreenListener);
        JZVideoPlayer.clearSavedProgress(this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_NORMAL is the slowest of the standard rates, which is enough to follow the
        // device's orientation.
        sensorManager.registerListener(autoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    //拷贝assets/local_video.mp4到手机/DCIM/Camera/local_video.mp4
    public void copyLocalVideoToDcim() {
        try {
            // Copies the bundled asset in 1 KB chunks. read returns -1 at end of stream, which
            // ends the loop because it continues only while read is positive. If the target folder
            // is missing or storage is not writable, the IOException is printed.
            FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/local_video.mp4");
            InputStream assetsInputStream = getAssets().open("local_video.mp4");
            int read = 0;
            byte[] buffer = new byte[1024];
            while ((read = assetsInputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, read);
            }
            fos.flush();
            assetsInputStream.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {



    }
}
