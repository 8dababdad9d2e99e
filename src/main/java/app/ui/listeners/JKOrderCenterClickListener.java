/*
 * Click listener for the order center screen that extends ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks before doClick runs. Each click that gets through is forwarded
 * with its view to JKOrderCenterActivity.onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity_ViewBinding;

public class JKOrderCenterClickListener extends DebouncingOnClickListener {
    public final JKOrderCenterActivity_ViewBinding binding;
    public final JKOrderCenterActivity activity;
    public JKOrderCenterClickListener(JKOrderCenterActivity_ViewBinding binding, JKOrderCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
