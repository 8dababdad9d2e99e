/*
 * Debounced click listener built with the ask-to-service view binding: Butter Knife's
 * DebouncingOnClickListener drops rapid repeat clicks, and each accepted click is passed to the
 * activity's onViewClicked with the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AskToServiceActivity;
import com.alsanix.skymonkey.patient.ui.AskToServiceActivity_ViewBinding;

public class AskToServiceClickListener extends DebouncingOnClickListener {
    public final AskToServiceActivity_ViewBinding binding;
    public final AskToServiceActivity activity;

    public AskToServiceClickListener(AskToServiceActivity_ViewBinding binding, AskToServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
