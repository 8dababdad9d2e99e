/*
 * Clears the hotspot search field of the activity it was built with when its view is clicked.
 */
package app.patient.main.core.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;

/**
 * Clear icon of {@link HospitalHotSearchActivity}: empties the search box.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final HospitalHotSearchActivity activity;

    public DeleteClickListener(HospitalHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Setting the text fires the field's own text listeners, just as typing would.
        HospitalHotSearchActivity.getSearchEditText(activity).setText("");
    }
}
