/*
 * Wires JKOrderCenterActivity's layout to its fields in the ButterKnife style. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target.
 * Three views (back, more, submit) also get click listeners and are kept in fields of this
 * binding. unbind reverses all of this once: it nulls the target's view fields, clears the three
 * listeners and drops the references.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.EditText;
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

import app.ui.listeners.JKOrderCenterClickListener;
import app.ui.listeners.JKOrderCenterClickListener2;
import app.ui.listeners.OrderCenterClickListener2;

public class JKOrderCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    public JKOrderCenterActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    public View rlBackView;
    public View ivMoreView;
    public View feedbackSubmitView;

    @UiThread
    public JKOrderCenterActivity_ViewBinding(JKOrderCenterActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JKOrderCenterActivity_ViewBinding(JKOrderCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // which points to the field and method involved.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        rlBackView = view;
        // Each clickable view gets its own listener class, built with this binding and the target.
        view.setOnClickListener(new JKOrderCenterClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
        target.mRlRightIcon = Utils.findRequiredViewAsType(source, R.id.rl_right_icon, "field 'mRlRightIcon'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new JKOrderCenterClickListener2(this, target));
        target.mFeedbackDetailsProblem = Utils.findRequiredViewAsType(source, R.id.feedback_details_problem, "field 'mFeedbackDetailsProblem'", EditText.class);
        target.mTvNumberOfFont = Utils.findRequiredViewAsType(source, R.id.tv_number_of_font, "field 'mTvNumberOfFont'", TextView.class);
        target.mAddPhotoNumber = Utils.findRequiredViewAsType(source, R.id.add_photo_number, "field 'mAddPhotoNumber'", TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        target.mShowHideLine = Utils.findRequiredViewAsType(source, R.id.show_hide_line, "field 'mShowHideLine'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'mFeedbackSubmit' and method 'onViewClicked'");
        target.mFeedbackSubmit = Utils.castView(view, R.id.feedback_submit, "field 'mFeedbackSubmit'", TextView.class);
        feedbackSubmitView = view;
        view.setOnClickListener(new OrderCenterClickListener2(this, target));
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JKOrderCenterActivity target = this.target;
        // A second call throws instead of silently re-clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mIvRightIcon = null;
        target.mRlRightIcon = null;
        target.mIvMore = null;
        target.mFeedbackDetailsProblem = null;
        target.mTvNumberOfFont = null;
        target.mAddPhotoNumber = null;
        target.mRvPhoto = null;
        target.mShowHideLine = null;
        target.mFeedbackSubmit = null;
        target.mTvOrder = null;
        target.mTvHint = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into a target that has been unbound.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        feedbackSubmitView.setOnClickListener(null);
        feedbackSubmitView = null;
    }
}
