/*
 * Debounced click listener for the VIP service detail view binding. Butter Knife's
 * DebouncingOnClickListener passes only clicks it does not drop as rapid repeats to doClick, which
 * hands the view unchanged to the activity's onViewClicked. The binding reference is stored
 * alongside the activity but is not read by this class.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity;
import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity_ViewBinding;

public class VipServiceDetailClickListener2 extends DebouncingOnClickListener {

    public final VipServiceDetailInforActivity_ViewBinding holder;
    public final VipServiceDetailInforActivity activity;

    public VipServiceDetailClickListener2(VipServiceDetailInforActivity_ViewBinding vipServiceDetailInforActivity_viewBinding, VipServiceDetailInforActivity vipServiceDetailInforActivity) {
        this.holder = vipServiceDetailInforActivity_viewBinding;
        this.activity = vipServiceDetailInforActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }


}
