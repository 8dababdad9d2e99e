/*
 * Click listener for the video payment screen that forwards the clicked view to
 * PayForVideoActivity.onViewClicked. ButterKnife's DebouncingOnClickListener calls doClick from
 * onClick and drops repeat clicks until it enables clicks again, so a quick double tap reaches the
 * activity only once.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity_ViewBinding;

public class PayForVideoClickListener2 extends DebouncingOnClickListener {
    public final PayForVideoActivity_ViewBinding binding;
    public final PayForVideoActivity activity;

    public PayForVideoClickListener2(PayForVideoActivity_ViewBinding binding, PayForVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
