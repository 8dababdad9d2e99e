/*
 * Debounced click handler that passes the clicked view straight to the online doctor activity's
 * onViewClicked. ButterKnife's DebouncingOnClickListener calls doClick and drops rapid repeat
 * clicks.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity_ViewBinding;

/**
 * 在线咨询 - 点击监听，交给 onViewClicked 处理
 */
public class OnlineDoctorClickListener2 extends DebouncingOnClickListener {
    public final OnlineDoctorActivity_ViewBinding binding;
    public final OnlineDoctorActivity activity;

    public OnlineDoctorClickListener2(OnlineDoctorActivity_ViewBinding binding, OnlineDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All click handling lives in the activity; this class adds only debouncing and
        // forwarding.
        activity.onViewClicked(view);
    }
}
