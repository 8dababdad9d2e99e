/*
 * Butter Knife click listener for the order-center screen. DebouncingOnClickListener suppresses
 * rapid repeated clicks, and each accepted click is passed unchanged to the activity's
 * onViewClicked. The binding reference is only stored.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity_ViewBinding;

public class OrderCenterClickListener2 extends DebouncingOnClickListener {
    public final JKOrderCenterActivity_ViewBinding binding;

    public final JKOrderCenterActivity activity;

    public OrderCenterClickListener2(JKOrderCenterActivity_ViewBinding binding, JKOrderCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
