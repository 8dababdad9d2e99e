/*
 * Click listener tied to the consultation detail activity; its onClick body is empty, so clicks on
 * the view it is attached to cause no effect from this class.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

public class ConsultationDetailClickListener3 implements View.OnClickListener {
    public final ConsultationDetailActivity activity;
    public ConsultationDetailClickListener3(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
