/*
 * Runnable that stops and releases the ring player of the video answer screen and clears its
 * reference. It does nothing when the activity is already finishing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;

public class VideoAnswerStopRunnable implements Runnable {

         public final VideoAnswerActivity activity;

         public VideoAnswerStopRunnable(VideoAnswerActivity activity) { this.activity = activity; }

         @Override
         public void run() {
             if (activity.isFinishing()) {
                 return;
             }
             // stop and reset run only on a player that is playing. Any exception they throw is
             // swallowed, so the release below still runs.
             try {
                 if (VideoAnswerActivity.getRingPlayer(activity) != null) {
                     if (VideoAnswerActivity.getRingPlayer(activity).isPlaying()) {
                         VideoAnswerActivity.getRingPlayer(activity).stop();
                         VideoAnswerActivity.getRingPlayer(activity).reset();
                     }
                 }
             } catch (Exception e) {

             }
             // After release the field is set to null, so a later run finds no player and skips
             // both blocks.
             if (VideoAnswerActivity.getRingPlayer(activity) != null) {
                 VideoAnswerActivity.getRingPlayer(activity).release();
                 VideoAnswerActivity.setRingPlayer(activity, null);
             }
         }
     }
