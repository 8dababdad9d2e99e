/*
 * Click listener for the consultation detail screen that flips the clicked view's selected state,
 * so repeated clicks alternate between selected and unselected.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

public class ConsultationSelectToggleListener implements View.OnClickListener {
    public final ConsultationDetailActivity activity;
    public ConsultationSelectToggleListener(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }
}
