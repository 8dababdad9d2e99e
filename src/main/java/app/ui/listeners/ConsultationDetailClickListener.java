/*
 * Click listener that, for any view it is set on, asks the consultation detail activity to submit
 * its comment through the static requestSubmitComment helper.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

public class ConsultationDetailClickListener implements View.OnClickListener {
    public final ConsultationDetailActivity activity;

    public ConsultationDetailClickListener(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConsultationDetailActivity.requestSubmitComment(activity);
    }
}
