/*
 * Second debounced click listener on the video payment screen, which passes the clicked view on to
 * PayForVideoActivity.onViewClicked. The ButterKnife base class discards taps that come while
 * clicks are disabled, so a burst of taps produces a single call.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity_ViewBinding;

public class PayForVideoSecondClickListener extends DebouncingOnClickListener {
    public final PayForVideoActivity_ViewBinding binding;
    public final PayForVideoActivity activity;

    public PayForVideoSecondClickListener(PayForVideoActivity_ViewBinding binding, PayForVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
