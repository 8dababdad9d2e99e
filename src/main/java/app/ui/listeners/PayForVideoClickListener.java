/*
 * Routes clicks on PayForVideoActivity's bound views to onViewClicked and passes the tapped view,
 * so the activity picks the action. Because the class extends ButterKnife's
 * DebouncingOnClickListener, doClick runs behind its debounce.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PayForVideoActivity;
import com.alsanix.skymonkey.patient.ui.PayForVideoActivity_ViewBinding;

public class PayForVideoClickListener extends DebouncingOnClickListener {
    private final PayForVideoActivity_ViewBinding binding;
    private final PayForVideoActivity activity;

    public PayForVideoClickListener(PayForVideoActivity_ViewBinding binding, PayForVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
