/*
 * Grid layout manager with spanCount columns that reports both vertical and horizontal scrolling
 * as impossible, so the RecyclerView using it does not scroll its items by itself.
 */
package app.listeners;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NonScrollableGridLayoutManager extends GridLayoutManager {
    public final AppointmentCaseCallback holder;

    public NonScrollableGridLayoutManager(AppointmentCaseCallback holder, Context context, int spanCount) {
        super(context, spanCount);
        this.holder = holder;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
