/*
 * Binds the views of a hospital detail screen into fields of NewHospitalDetailActivity, attaches
 * click listeners to three of them, and undoes all of it in unbind. The constructor looks up each
 * view by id under a root view. ButterKnife's findRequiredView and findRequiredViewAsType throw an
 * IllegalStateException when a view is absent or has the wrong type, so the layout must already be
 * inflated. unbind may run only once: it clears the activity reference first, nulls every bound
 * field, then detaches the three listeners through the views held in backView, callView and
 * moreView.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.NewHospitalDetailClickListener;
import app.ui.listeners.NewHospitalDetailViewClickListener;
import app.ui.listeners.NewHospitalDetailClickListener2;

public class NewHospitalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled; it is null after unbind, which is how a second unbind is
     * detected.
     */
    public NewHospitalDetailActivity activity;
    /**
     * These views are kept apart from the activity's fields so unbind can still detach their
     * listeners after those fields are nulled.
     */
    public View backView;
    public View callView;
    public View moreView;

    @UiThread
    public NewHospitalDetailActivity_ViewBinding(NewHospitalDetailActivity activity) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewHospitalDetailActivity_ViewBinding(final NewHospitalDetailActivity activity, View source) {
        this.activity = activity;
        // castView over findRequiredView does the same typed lookup as findRequiredViewAsType, but
        // its description also names the click method.
        activity.mRlBack = Utils.castView(Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'"), R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        backView = activity.mRlBack;
        // Each listener receives this binding and the activity; unbind later removes it from the
        // view.
        backView.setOnClickListener(new NewHospitalDetailClickListener(this,activity));
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
        activity.mRlRightIcon = Utils.findRequiredViewAsType(source, R.id.rl_right_icon, "field 'mRlRightIcon'", RelativeLayout.class);
        activity.mIvHosImage = Utils.findRequiredViewAsType(source, R.id.iv_hos_image, "field 'mIvHosImage'", ImageView.class);
        activity.mTvHosName = Utils.findRequiredViewAsType(source, R.id.tv_hos_name, "field 'mTvHosName'", TextView.class);
        activity.mIsGoodTv = Utils.findRequiredViewAsType(source, R.id.is_good_tv, "field 'mIsGoodTv'", TextView.class);
        activity.mTvHosAddress = Utils.findRequiredViewAsType(source, R.id.tv_hos_address, "field 'mTvHosAddress'", TextView.class);
        activity.mIvHosCall = Utils.castView(Utils.findRequiredView(source, R.id.iv_hos_call, "field 'mIvHosCall' and method 'onViewClicked'"), R.id.iv_hos_call, "field 'mIvHosCall'", ImageView.class);
        callView = activity.mIvHosCall;
        callView.setOnClickListener(new NewHospitalDetailViewClickListener(this,activity));
        activity.mTextView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'mTextView14'", TextView.class);
        activity.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
        activity.mLabelRecycleView = Utils.findRequiredViewAsType(source, R.id.label_recycle_view, "field 'mLabelRecycleView'", RecyclerView.class);
        activity.mMoreRl = Utils.castView(Utils.findRequiredView(source, R.id.more_rl, "field 'mMoreRl' and method 'onViewClicked'"), R.id.more_rl, "field 'mMoreRl'", RelativeLayout.class);
        moreView = activity.mMoreRl;
        moreView.setOnClickListener(new NewHospitalDetailClickListener2(this,activity));
        activity.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mTvSubTitle'", TextView.class);
        activity.mAlertTop = Utils.findRequiredViewAsType(source, R.id.alert_top, "field 'mAlertTop'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHospitalDetailActivity target = activity;
        // A second call fails here, because the first call nulled activity before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mIvRightIcon = null;
        target.mRlRightIcon = null;
        target.mIvHosImage = null;
        target.mTvHosName = null;
        target.mIsGoodTv = null;
        target.mTvHosAddress = null;
        target.mIvHosCall = null;
        target.mTextView14 = null;
        target.mRecycleList = null;
        target.mLabelRecycleView = null;
        target.mMoreRl = null;
        target.mTvSubTitle = null;
        target.mAlertTop = null;

        // Listeners are removed after the fields are cleared, which is why the binding holds its
        // own references to these views.
        backView.setOnClickListener(null);
        backView = null;
        callView.setOnClickListener(null);
        callView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }

}
