/*
 * Linear layout manager for the choose-patient screen that reports it cannot scroll vertically, so
 * the RecyclerView does not scroll its items vertically.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;

/**
 * 不可竖直滚动的 LinearLayoutManager
 */
public class NonScrollableLayoutManager extends LinearLayoutManager {
    public final ChooseManOfPatientsActivity activity;

    public NonScrollableLayoutManager(ChooseManOfPatientsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false blocks both programmatic and touch vertical scrolling.
        return false;
    }
}
