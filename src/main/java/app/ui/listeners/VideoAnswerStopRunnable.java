package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;

public class VideoAnswerStopRunnable implements Runnable {

         public final VideoAnswerActivity activity;

         public VideoAnswerStopRunnable(VideoAnswerActivity activity) { this.activity = activity; }

         @Override
         public void run() {
             // Does nothing once the activity is finishing.
             if (activity.isFinishing()) {
                 return;
             }
             try {
                 // Stops and resets only a playing player; exceptions here are ignored so the
                 // release below still runs.
                 if (VideoAnswerActivity.getMediaPlayer(activity) != null) {
                     if (VideoAnswerActivity.getMediaPlayer(activity).isPlaying()) {
                         VideoAnswerActivity.getMediaPlayer(activity).stop();
                         VideoAnswerActivity.getMediaPlayer(activity).reset();
                     }
                 }
             } catch (Exception e) {

             }
             // Releases and clears the player so later calls see none.
             if (VideoAnswerActivity.getMediaPlayer(activity) != null) {
                 VideoAnswerActivity.getMediaPlayer(activity).release();
                 VideoAnswerActivity.setMediaPlayer(activity, null);
             }
         }
     }
