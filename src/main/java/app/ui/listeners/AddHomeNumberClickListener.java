/*
 * Debounced click handler that passes the clicked view straight to the add-home-number activity's
 * onViewClicked. ButterKnife's DebouncingOnClickListener calls doClick and drops rapid repeat
 * clicks.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;
import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity_ViewBinding;

/**
 * 添加家人 - 点击监听，交给 onViewClicked 处理
 */
public class AddHomeNumberClickListener extends DebouncingOnClickListener {
    public final AddHomeNumberActivity_ViewBinding binding;
    public final AddHomeNumberActivity activity;

    public AddHomeNumberClickListener(AddHomeNumberActivity_ViewBinding binding, AddHomeNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity does all the handling; this class adds nothing beyond debouncing and
        // forwarding the view.
        activity.onViewClicked(view);
    }
}
