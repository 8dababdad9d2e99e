/*
 * Connects AddHomeNumberActivity's layout to its fields and click handlers in the Butterknife
 * style. The constructor looks up each required view under a source view, casts it into the
 * activity's field, and attaches listeners to three of those views, keeping them in its own
 * fields. unbind reverses this by clearing the activity's fields and the three listeners. It may
 * run only once per binding, because it nulls target first.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.AddHomeNumberClickListener;
import app.ui.listeners.AddHomeNumberClickListener3;
import app.ui.listeners.AddHomeNumberClickListener2;
public class AddHomeNumberActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public AddHomeNumberActivity target;

    /**
     * The three View fields keep the clickable views so that unbind can still remove their
     * listeners after the activity's own fields are cleared.
     */
    public View rlBackView;

    public View nextTvView;

    public View rootLayoutView;

    @UiThread
    public AddHomeNumberActivity_ViewBinding(AddHomeNumberActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddHomeNumberActivity_ViewBinding(final AddHomeNumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so a layout missing
        // any bound id fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new AddHomeNumberClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
        target.mRlRightIcon = Utils.findRequiredViewAsType(source, R.id.rl_right_icon, "field 'mRlRightIcon'", RelativeLayout.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.old_login_password_pwd, "field 'mEtPhone'", EditText.class);
        target.mForgetCha = Utils.findRequiredViewAsType(source, R.id.forget_cha, "field 'mForgetCha'", ImageView.class);
        target.mOldLoginPasswordForget = Utils.findRequiredViewAsType(source, R.id.old_login_password_forget, "field 'mOldLoginPasswordForget'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        nextTvView = view;
        view.setOnClickListener(new AddHomeNumberClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.activity_old_login_password, "field 'mActivityOldLoginPassword' and method 'onViewClicked'");
        target.mActivityOldLoginPassword = Utils.castView(view, R.id.activity_old_login_password, "field 'mActivityOldLoginPassword'", LinearLayout.class);
        rootLayoutView = view;
        view.setOnClickListener(new AddHomeNumberClickListener2(this, target));
        target.mNestSv = Utils.findRequiredViewAsType(source, R.id.nest_sv, "field 'mNestSv'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddHomeNumberActivity target = this.target;
        // A second call fails here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mIvRightIcon = null;
        target.mRlRightIcon = null;
        target.mEtPhone = null;
        target.mForgetCha = null;
        target.mOldLoginPasswordForget = null;
        target.mNextTv = null;
        target.mActivityOldLoginPassword = null;
        target.mNestSv = null;

        // Listeners are detached so the views no longer reference the listener objects built in
        // the constructor, each of which holds this binding and the target.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        nextTvView.setOnClickListener(null);
        nextTvView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
