/*
 * Forwards clicks on views bound for the video payment screen to the activity's onViewClicked,
 * which chooses the action by view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity_ViewBinding;

/**
 * OnClickListener for {@link com.alsanix.skymonkey.patient.ui.PayForVideoActivity}
 *
 */
public class PayForVideoClickListener5 extends DebouncingOnClickListener {
    public final PayForVideoActivity_ViewBinding binding;
    public final PayForVideoActivity activity;

    public PayForVideoClickListener5(PayForVideoActivity_ViewBinding binding, PayForVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Inherited debouncing drops quick repeat clicks first, so one tap burst produces a single
        // onViewClicked call.
        activity.onViewClicked(view);
    }
}
