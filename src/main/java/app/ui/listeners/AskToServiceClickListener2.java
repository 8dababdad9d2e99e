/*
 * Butter Knife debouncing click listener. Each click that DebouncingOnClickListener lets through
 * goes to the activity's onViewClicked with the clicked view. The binding reference is stored but
 * not used here.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AskToServiceActivity;
import com.alsanix.skymonkey.patient.ui.AskToServiceActivity_ViewBinding;

public class AskToServiceClickListener2 extends DebouncingOnClickListener {
    public final AskToServiceActivity activity;
    public final AskToServiceActivity_ViewBinding binding;

    public AskToServiceClickListener2(AskToServiceActivity_ViewBinding binding, AskToServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
