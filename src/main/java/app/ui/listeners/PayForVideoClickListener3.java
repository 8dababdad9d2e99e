/*
 * Debounced click listener for the pay-for-video view binding. Butter Knife's
 * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats, and
 * each one goes straight to the activity's onViewClicked. The binding field is kept but not used
 * here.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity_ViewBinding;

public class PayForVideoClickListener3 extends DebouncingOnClickListener {

    public final PayForVideoActivity_ViewBinding holder;
    public final PayForVideoActivity activity;

    public PayForVideoClickListener3(PayForVideoActivity_ViewBinding payForVideoActivity_viewBinding, PayForVideoActivity payForVideoActivity) {
        this.holder = payForVideoActivity_viewBinding;
        this.activity = payForVideoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
