/*
 * Debounced click listener for PayForVideoActivity that passes each accepted click and its view to
 * onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity_ViewBinding;

public class PayForVideoClickListener4 extends DebouncingOnClickListener {
    public final PayForVideoActivity_ViewBinding binding;

    public final PayForVideoActivity activity;

    public PayForVideoClickListener4(PayForVideoActivity_ViewBinding binding, PayForVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class drops clicks that arrive before the previous click is released on
     * the main thread.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
