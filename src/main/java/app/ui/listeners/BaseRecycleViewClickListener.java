/*
 * Debounced click handler for a view bound in BaseRecycleViewActivity. Each accepted click calls
 * the activity's no-argument onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.BaseRecycleViewActivity;
import com.alsanix.skymonkey.patient.ui.BaseRecycleViewActivity_ViewBinding;

public class BaseRecycleViewClickListener extends DebouncingOnClickListener {
    public final BaseRecycleViewActivity_ViewBinding binding;
    public final BaseRecycleViewActivity activity;

    public BaseRecycleViewClickListener(BaseRecycleViewActivity_ViewBinding binding, BaseRecycleViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks that pass its debounce, and the clicked
     * view is ignored here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
