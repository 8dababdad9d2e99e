/*
 * Binds the views of AddManOfPatientActivity and wires its click handling. The constructor looks
 * up each required id in the given root and stores the view in the activity's field. The five
 * tappable rows each get their own listener object, which receives both this binding and the
 * activity. The binding keeps its own references to those five rows so that unbind can detach
 * their listeners later. unbind clears the activity fields and the listeners, and it may run only
 * once per binding.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.AddPatientClickListener;
import app.ui.listeners.AddManBindingClickListener;
import app.ui.listeners.AddManViewClickListener;
import app.ui.listeners.AddManClickListener;
import app.ui.listeners.AddManOfPatientClickListener;

public class AddManOfPatientActivity_ViewBinding implements Unbinder {
    public AddManOfPatientActivity target;
    public View addView;
    public View realNameView;
    public View backView;
    public View homeView;
    public View scanView;

    @UiThread
    public AddManOfPatientActivity_ViewBinding(AddManOfPatientActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddManOfPatientActivity_ViewBinding(AddManOfPatientActivity target, View source) {
        this.target = target;
        // Utils.findRequiredView throws IllegalStateException with the quoted field and method
        // description when the id is absent, so each of these ids must exist in the layout.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        this.backView = view;
        view.setOnClickListener(new AddPatientClickListener(this, target));
        View homeView = Utils.findRequiredView(source, R.id.home_rl, "field 'homeRl' and method 'onViewClicked'");
        target.homeRl = Utils.castView(homeView, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
        this.homeView = homeView;
        homeView.setOnClickListener(new AddManBindingClickListener(this, target));
        View scanView = Utils.findRequiredView(source, R.id.scan_rl, "field 'mScanRl' and method 'onViewClicked'");
        target.mScanRl = Utils.castView(scanView, R.id.scan_rl, "field 'mScanRl'", RelativeLayout.class);
        this.scanView = scanView;
        scanView.setOnClickListener(new AddManViewClickListener(this, target));
        // The title is only assigned, not made clickable, so no view reference is kept for it.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View addView = Utils.findRequiredView(source, R.id.add_rl, "field 'mAddRl' and method 'onViewClicked'");
        target.mAddRl = Utils.castView(addView, R.id.add_rl, "field 'mAddRl'", RelativeLayout.class);
        this.addView = addView;
        addView.setOnClickListener(new AddManClickListener(this, target));
        View realNameView = Utils.findRequiredView(source, R.id.real_name_rl, "field 'mRealNameRl' and method 'onViewClicked'");
        target.mRealNameRl = Utils.castView(realNameView, R.id.real_name_rl, "field 'mRealNameRl'", RelativeLayout.class);
        this.realNameView = realNameView;
        realNameView.setOnClickListener(new AddManOfPatientClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddManOfPatientActivity target = this.target;
        // target is nulled on the first call, so a second unbind on the same binding throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRlBack = null;
        target.homeRl = null;
        target.mScanRl = null;
        target.mTvTitle = null;
        target.mAddRl = null;
        target.mRealNameRl = null;
        // Listeners are removed through the stored views rather than the activity fields, which
        // have already been set to null above.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.homeView.setOnClickListener(null);
        this.homeView = null;
        this.scanView.setOnClickListener(null);
        this.scanView = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
        this.realNameView.setOnClickListener(null);
        this.realNameView = null;
    }
}
