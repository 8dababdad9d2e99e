/*
 * Keeps the default-patient RecyclerView from scrolling vertically on its own, so its rows are
 * laid out in full and vertical drags are left to the views around it.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;

/**
 * Linear layout manager of the default-patient list; the list never scrolls vertically by itself.
 */
public class ChooseManOfPatientsLayoutManager extends LinearLayoutManager {
    public final ChooseManOfPatientsActivity activity;

    public ChooseManOfPatientsLayoutManager(ChooseManOfPatientsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // RecyclerView asks this before every vertical scroll, and false makes it ignore vertical
        // drags and flings.
        return false;
    }
}
