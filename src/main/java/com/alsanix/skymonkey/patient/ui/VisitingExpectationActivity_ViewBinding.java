/*
 * Connects VisitingExpectationActivity's annotated fields to views in its layout and wires click
 * listeners for its five clickable rows, following the pattern of ButterKnife's generated
 * bindings. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks up each id and lets Utils throw when a required view is missing or has the
 * wrong type. It keeps the clickable views in fields so unbind can detach their listeners. unbind
 * clears the target's fields and the listeners, and it may run only once.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.VisitingExpectationClickListener;
import app.ui.listeners.VisitingExpectationClickListener2;
import app.ui.listeners.VisitingExpectationClickListener3;
import app.ui.listeners.VisitingExpectationBindingClickListener;
import app.ui.listeners.VisitingExpectationClickListener4;

public class VisitingExpectationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are gone, and
     * unbind uses that to reject a second call.
     */
    public VisitingExpectationActivity target;
    /**
     * Clickable views are kept apart from the target's fields so unbind can still remove their
     * listeners after the target's references are nulled.
     */
    public View rlBackView;
    public View cityRlView;
    public View hospitalRlView;
    public View departmentsRlView;
    public View chooseExpertBtView;

    @UiThread
    public VisitingExpectationActivity_ViewBinding(VisitingExpectationActivity target) {
        // Must run after the activity's content view is set; otherwise the decor view holds none
        // of the required ids and the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitingExpectationActivity_ViewBinding(final VisitingExpectationActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        // Uses findRequiredView then castView, rather than findRequiredViewAsType, because the
        // untyped view is also needed for the listener. The description names both the field and
        // the method for the error message.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        rlBackView = view;
        // Each clickable view gets its own listener class holding this binding and the target. The
        // mapping does not follow the numbering: departments_rl takes
        // VisitingExpectationBindingClickListener and choose_expert_bt takes
        // VisitingExpectationClickListener4.
        view.setOnClickListener(new VisitingExpectationClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlRightSubTitle = Utils.findRequiredViewAsType(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        // view is reused for each clickable lookup, and its value is copied to the matching View
        // field before it is overwritten.
        view = Utils.findRequiredView(source, R.id.city_rl, "field 'mCityRl' and method 'onViewClicked'");
        target.mCityRl = Utils.castView(view, R.id.city_rl, "field 'mCityRl'", RelativeLayout.class);
        cityRlView = view;
        view.setOnClickListener(new VisitingExpectationClickListener2(this, target));
        target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.hospital_rl, "field 'mHospitalRl' and method 'onViewClicked'");
        target.mHospitalRl = Utils.castView(view, R.id.hospital_rl, "field 'mHospitalRl'", RelativeLayout.class);
        hospitalRlView = view;
        view.setOnClickListener(new VisitingExpectationClickListener3(this, target));
        target.mIvArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_3, "field 'mIvArrow3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.departments_rl, "field 'mDepartmentsRl' and method 'onViewClicked'");
        target.mDepartmentsRl = Utils.castView(view, R.id.departments_rl, "field 'mDepartmentsRl'", RelativeLayout.class);
        departmentsRlView = view;
        view.setOnClickListener(new VisitingExpectationBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.choose_expert_bt, "field 'mChooseExpertBt' and method 'onViewClicked'");
        target.mChooseExpertBt = Utils.castView(view, R.id.choose_expert_bt, "field 'mChooseExpertBt'", RelativeLayout.class);
        chooseExpertBtView = view;
        view.setOnClickListener(new VisitingExpectationClickListener4(this, target));
        target.mCityNameTv = Utils.findRequiredViewAsType(source, R.id.city_name_tv, "field 'mCityNameTv'", TextView.class);
        target.mHospitalNameTv = Utils.findRequiredViewAsType(source, R.id.hospital_name_tv, "field 'mHospitalNameTv'", TextView.class);
        target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitingExpectationActivity target = this.target;
        // A second unbind throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call sees null and throws.
        this.target = null;

        // Nulls every bound view field on the activity, so it no longer refers to the old view
        // hierarchy.
        target.mIvBack = null;
        target.mTvBack = null;
        target.mRlBack = null;
        target.mTvTitle = null;
        target.mRlRightSubTitle = null;
        target.mLlTitleBar = null;
        target.mIvArrow = null;
        target.mCityRl = null;
        target.mIvLocation = null;
        target.mHospitalRl = null;
        target.mIvArrow3 = null;
        target.mDepartmentsRl = null;
        target.mChooseExpertBt = null;
        target.mCityNameTv = null;
        target.mHospitalNameTv = null;
        target.mRoomNameTv = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // listener objects that hold this binding and the target.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        cityRlView.setOnClickListener(null);
        cityRlView = null;
        hospitalRlView.setOnClickListener(null);
        hospitalRlView = null;
        departmentsRlView.setOnClickListener(null);
        departmentsRlView = null;
        chooseExpertBtView.setOnClickListener(null);
        chooseExpertBtView = null;
    }
}
