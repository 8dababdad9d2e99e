/*
 * Runnable that hides the comment root layout of the activity held by the given
 * ConsultationDetailCallback. It reads callback.activity when run, not when built, and GONE also
 * frees the layout's space.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

public class ConsultationHideRunnable implements Runnable {
    public final ConsultationDetailCallback consultationDetailCallback;

    public ConsultationHideRunnable(ConsultationDetailCallback consultationDetailCallback) {
        this.consultationDetailCallback = consultationDetailCallback;
    }

    @Override
    public void run() {
        ConsultationDetailActivity.getCommentRootLayout(consultationDetailCallback.activity).setVisibility(View.GONE);


    }
}
