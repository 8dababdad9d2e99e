/*
 * Callback for a consultation comment request. On failure it reopens the comment panel. On success
 * it marks the activity commented, shows the success view and posts a ConsultationHideRunnable
 * built on this callback to the activity's handler with a 1500 ms delay.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

import app.net.NetworkCallback;

public class ConsultationDetailCallback implements NetworkCallback {

         public final ConsultationDetailActivity activity;

         public ConsultationDetailCallback(ConsultationDetailActivity activity) { this.activity = activity; }

         @Override
         public void onError(Exception e) {
             activity.openCommentPanel();
         }

         @Override
         public void onSuccess(String response) {
             // The commented flag is set first, so it already reads true when the delayed runnable
             // fires 1500 ms later.
             ConsultationDetailActivity.setCommented(activity, true);
             activity.showCommentSuccess();
             ((BaseManagerStackActivity) activity).mHandler.postDelayed(new ConsultationHideRunnable(this), 1500);
         }
     }
