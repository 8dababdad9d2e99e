/*
 * Debounced click listener that passes each click on a bound view of the visiting expert list to
 * the activity's onViewClicked, in the same way as VisitingExpertBindClickListener.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivity_ViewBinding;

/**
 * Click on a bound view of the visiting expert list (butterknife's debouncing listener): handed
 * to the activity's onViewClicked.
 */
public class VisitingExpertListClickListener extends DebouncingOnClickListener {
    /**
     * Kept with the activity, but doClick only uses the activity.
     */
    public final VisitingExpertListActivity_ViewBinding binding;
    public final VisitingExpertListActivity activity;

    public VisitingExpertListClickListener(VisitingExpertListActivity_ViewBinding binding, VisitingExpertListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only through DebouncingOnClickListener, which drops clicks that come too close
        // together.
        activity.onViewClicked(view);
    }
}
