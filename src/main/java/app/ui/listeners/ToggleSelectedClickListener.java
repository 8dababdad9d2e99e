/*
 * Click listener that flips the clicked view's selected state on each click, so a second click
 * restores it; drawables with a state selector redraw to match.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

public class ToggleSelectedClickListener implements View.OnClickListener {
    public final ConsultationDetailActivity activity;

    public ToggleSelectedClickListener(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());

    }
}
