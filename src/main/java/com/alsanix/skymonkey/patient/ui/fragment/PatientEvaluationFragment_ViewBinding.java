/*
 * Binds PatientEvaluationFragment's two RecyclerView fields to views found by id in the given
 * source view, and clears them again in unbind.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

public class PatientEvaluationFragment_ViewBinding implements Unbinder {
    public PatientEvaluationFragment target;

    @UiThread
    public PatientEvaluationFragment_ViewBinding(PatientEvaluationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.mLabelRecycleView = Utils.findRequiredViewAsType(source, R.id.label_recycle_view, "field 'mLabelRecycleView'", RecyclerView.class);
        target.mPatientEvaluationRecycle = Utils.findRequiredViewAsType(source, R.id.patient_evaluation_recycle, "field 'mPatientEvaluationRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientEvaluationFragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before nulling the fields marks the binding as released.
        this.target = null;

        target.mLabelRecycleView = null;
        target.mPatientEvaluationRecycle = null;
    }
}
