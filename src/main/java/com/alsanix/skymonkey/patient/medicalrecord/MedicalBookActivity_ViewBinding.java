/*
 * Wires MedicalBookActivity's views: it finds the back area and the container in the layout,
 * stores them in the activity's fields and puts a click listener on the back area. The back view
 * is kept here so that unbind can remove that listener after clearing the fields.
 */
package com.alsanix.skymonkey.patient.medicalrecord;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.medicalrecord.listener.MedicalBookClickListener;

public class MedicalBookActivity_ViewBinding implements Unbinder {
    public MedicalBookActivity target;

    public View backView;

    @UiThread
    public MedicalBookActivity_ViewBinding(MedicalBookActivity target) {
        // With no root given, the search starts from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedicalBookActivity_ViewBinding(final MedicalBookActivity target, View source) {
        this.target = target;

        View view;
        // The back area is found as a plain View so the same reference can be cast into the field,
        // kept in backView and given the listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new MedicalBookClickListener(this, target));
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalBookActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mContainer = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
