/*
 * Fills HomeHospitalFragment's recycler view field from the inflated layout and clears it on
 * unbind; createView and onDestroyView drive this through ButterKnife.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

public class HomeHospitalFragment_ViewBinding implements Unbinder {

    public HomeHospitalFragment target;

    @UiThread
    public HomeHospitalFragment_ViewBinding(HomeHospitalFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHospitalFragment target = this.target;
        // The target is cleared before the field is nulled, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

    }
}
