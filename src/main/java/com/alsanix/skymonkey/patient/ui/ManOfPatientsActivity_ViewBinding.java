/*
 * Connects ManOfPatientsActivity's view fields to views found by id under a source view, the
 * window's decor view by default. Four ids also get a click listener, built with this binding and
 * the target, and their views are kept. unbind clears every field and detaches those listeners.
 * Calling it twice throws.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.ManOfPatientsClickListener;
import app.ui.listeners.ManOfPatientsClickListener2;
import app.ui.listeners.ManOfPatientsClickListener3;
import app.ui.listeners.ManOfPatientsClickListener4;

/**
 * Set in the constructor and cleared first in unbind; a null target means the bindings are already
 * gone.
 */
public class ManOfPatientsActivity_ViewBinding implements Unbinder {
    public ManOfPatientsActivity target;

    /**
     * The four clickable views are kept here so unbind can detach their listeners after the
     * target's fields are cleared.
     */
    public View rlBackView;
    public View rlRightSubTitleView;
    public View goToBindButtonView;
    public View patientAcceptRlView;

    @UiThread
    public ManOfPatientsActivity_ViewBinding(ManOfPatientsActivity target) {
        // Binds against the activity's decor view, so every id must be found somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManOfPatientsActivity_ViewBinding(final ManOfPatientsActivity target, View source) {
        this.target = target;

        // Each findRequired call throws when the id is absent or, in the typed forms, of another
        // class; the quoted text names the field in that error.
        target.patientCountRl = Utils.findRequiredViewAsType(source, R.id.patient_count_rl, "field 'patientCountRl'", RelativeLayout.class);
        target.tvDefaultRealName = Utils.findRequiredViewAsType(source, R.id.defalut_real_name, "field 'tvDefaultRealName'", TextView.class);
        target.mDefaultRecycle = Utils.findRequiredViewAsType(source, R.id.defaut_recycle, "field 'mDefaultRecycle'", RecyclerView.class);
        target.homeRealName = Utils.findRequiredViewAsType(source, R.id.home_real_name, "field 'homeRealName'", TextView.class);
        target.mHomeRecycle = Utils.findRequiredViewAsType(source, R.id.home_recycle, "field 'mHomeRecycle'", RecyclerView.class);
        target.mFriendRecycle = Utils.findRequiredViewAsType(source, R.id.friend_recycle, "field 'mFriendRecycle'", RecyclerView.class);
        target.mItemMy = Utils.findRequiredViewAsType(source, R.id.item_my, "field 'mItemMy'", RelativeLayout.class);
        target.mPatientCount = Utils.findRequiredViewAsType(source, R.id.patient_count, "field 'mPatientCount'", TextView.class);
        // For a clickable view one lookup serves both the field cast and the listener; the text
        // also names onViewClicked as the method tied to this id.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        rlBackView = view;
        // The listener receives both this binding and the target activity.
        view.setOnClickListener(new ManOfPatientsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle' and method 'onViewClicked'");
        target.mRlRightSubTitle = Utils.castView(view, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
        rlRightSubTitleView = view;
        view.setOnClickListener(new ManOfPatientsClickListener2(this, target));
        target.mPatientIcon = Utils.findRequiredViewAsType(source, R.id.patient_icon, "field 'mPatientIcon'", ImageView.class);
        target.mPatientTelNumber = Utils.findRequiredViewAsType(source, R.id.patient_tel_number, "field 'mPatientTelNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_to_bind_button, "field 'mGoToBindButton' and method 'onViewClicked'");
        target.mGoToBindButton = Utils.castView(view, R.id.go_to_bind_button, "field 'mGoToBindButton'", TextView.class);
        goToBindButtonView = view;
        view.setOnClickListener(new ManOfPatientsClickListener3(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
        target.friendRealName = Utils.findRequiredViewAsType(source, R.id.already_real_name, "field 'friendRealName'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mAlertTop = Utils.findRequiredViewAsType(source, R.id.alert_top, "field 'mAlertTop'", RelativeLayout.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.patient_accept_rl, "field 'mPatientAcceptRl' and method 'onViewClicked'");
        target.mPatientAcceptRl = Utils.castView(view, R.id.patient_accept_rl, "field 'mPatientAcceptRl'", RelativeLayout.class);
        patientAcceptRlView = view;
        view.setOnClickListener(new ManOfPatientsClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then nulled before anything else, so a second call finds null and
        // throws.
        ManOfPatientsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity drop its references to these views.
        target.patientCountRl = null;
        target.tvDefaultRealName = null;
        target.mDefaultRecycle = null;
        target.homeRealName = null;
        target.mHomeRecycle = null;
        target.mFriendRecycle = null;
        target.mItemMy = null;
        target.mPatientCount = null;
        target.mRlBack = null;
        target.mRlRightSubTitle = null;
        target.mPatientIcon = null;
        target.mPatientTelNumber = null;
        target.mGoToBindButton = null;
        target.mTvTitle = null;
        target.mPatientName = null;
        target.friendRealName = null;
        target.mEmptyLl = null;
        target.mAlertTop = null;
        target.mSubTitle = null;
        target.mPatientAcceptRl = null;

        // Listeners are removed before the kept views are dropped, so the views no longer hold
        // listeners that reference the target.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlRightSubTitleView.setOnClickListener(null);
        rlRightSubTitleView = null;
        goToBindButtonView.setOnClickListener(null);
        goToBindButtonView = null;
        patientAcceptRlView.setOnClickListener(null);
        patientAcceptRlView = null;
    }
}
