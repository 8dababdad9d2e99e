/*
 * Vertical linear layout manager whose canScrollVertically always returns false, so the
 * RecyclerView it drives does not scroll its own items vertically.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;

public class NoVerticalScrollLayoutManager extends LinearLayoutManager {

    public final NewHospitalDetailActivity activity;

    public NoVerticalScrollLayoutManager(NewHospitalDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
