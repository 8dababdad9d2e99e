/*
 * Debounced click listener for the VIP service detail screen. doClick hands the clicked view to
 * the activity's onViewClicked, and the binding reference it stores is not read here. The
 * DebouncingOnClickListener base class drops quick repeat taps.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity;
import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity_ViewBinding;

public class VipServiceDetailClickListener extends DebouncingOnClickListener {
    public final VipServiceDetailInforActivity_ViewBinding binding;
    public final VipServiceDetailInforActivity activity;

    public VipServiceDetailClickListener(VipServiceDetailInforActivity_ViewBinding binding, VipServiceDetailInforActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
