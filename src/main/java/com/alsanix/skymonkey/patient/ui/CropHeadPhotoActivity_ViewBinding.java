/*
 * Binds CropHeadPhotoActivity's views and click handlers in the style of ButterKnife's generated
 * bindings. The constructor looks up each required view in the source view and stores it in the
 * activity's public fields. It also puts CropHeadPhotoClickListener and
 * CropHeadPhotoClickListenerB on the back and right-title views and keeps those views, so unbind
 * can later remove the listeners and null every field. It must run after the layout is set, so
 * that the lookups find the ids.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.CropHeadPhotoClickListener;
import app.ui.listeners.CropHeadPhotoClickListenerB;

public class CropHeadPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public CropHeadPhotoActivity target;

    public View backView;
    public View rightSubTitleView;

    @UiThread
    public CropHeadPhotoActivity_ViewBinding(CropHeadPhotoActivity target) {
        // With no source given, the lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CropHeadPhotoActivity_ViewBinding(final CropHeadPhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the description string names the field
        // and the method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new CropHeadPhotoClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle' and method 'onViewClicked'");
        target.mRlRightSubTitle = Utils.castView(view, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
        rightSubTitleView = view;
        view.setOnClickListener(new CropHeadPhotoClickListenerB(this, target));
        target.mIvCropImage = Utils.findRequiredViewAsType(source, R.id.iv_crop_image, "field 'mIvCropImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CropHeadPhotoActivity target = this.target;
        // Calling unbind twice throws instead of failing on the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mRlRightSubTitle = null;
        target.mIvCropImage = null;

        // The listeners are removed so the views stop calling the listener objects, which hold
        // this binding and the target.
        backView.setOnClickListener(null);
        backView = null;
        rightSubTitleView.setOnClickListener(null);
        rightSubTitleView = null;
    }
}
