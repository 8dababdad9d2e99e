/*
 * Binds the views of AddFriendsActivity to its fields, sends clicks on the back, next and
 * outer-layout views to listener objects, and undoes all of this in unbind. The constructor looks
 * up each id under the given root, and ButterKnife's Utils throws if a view is missing or has the
 * wrong type. The three clickable views are kept in fields so unbind can detach their listeners.
 * unbind clears target first, so a second call throws.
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

import app.ui.listeners.AddFriendsBindClickListener;
import app.ui.listeners.AddFriendsViewClickListener;
import app.ui.listeners.AddFriendsClickListener;

public class AddFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and used as the sign that bindings were already cleared.
     */
    public AddFriendsActivity target;

    /**
     * Kept only so unbind can remove the click listener again.
     */
    public View backClickView;
    public View nextClickView;
    public View passwordClickView;

    @UiThread
    public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
        this.target = target;

        View view;
        // The description text is what ButterKnife puts in its error when the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        backClickView = view;
        // Each listener gets both the binding and the target. The three ids bound this way match
        // the @OnClick list on onViewClicked.
        view.setOnClickListener(new AddFriendsBindClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
        target.mRlRightIcon = Utils.findRequiredViewAsType(source, R.id.rl_right_icon, "field 'mRlRightIcon'", RelativeLayout.class);
        target.mOldLoginPasswordPwd = Utils.findRequiredViewAsType(source, R.id.old_login_password_pwd, "field 'mOldLoginPasswordPwd'", EditText.class);
        target.mForgetCha = Utils.findRequiredViewAsType(source, R.id.forget_cha, "field 'mForgetCha'", ImageView.class);
        target.mOldLoginPasswordForget = Utils.findRequiredViewAsType(source, R.id.old_login_password_forget, "field 'mOldLoginPasswordForget'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        nextClickView = view;
        view.setOnClickListener(new AddFriendsViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activity_old_login_password, "field 'mActivityOldLoginPassword' and method 'onViewClicked'");
        target.mActivityOldLoginPassword = Utils.castView(view, R.id.activity_old_login_password, "field 'mActivityOldLoginPassword'", LinearLayout.class);
        passwordClickView = view;
        view.setOnClickListener(new AddFriendsClickListener(this, target));
        target.mNestSv = Utils.findRequiredViewAsType(source, R.id.nest_sv, "field 'mNestSv'", ScrollView.class);
    }

    /**
     * Nulls every view field on the activity so it no longer holds views after unbind. The check
     * below makes a second call fail at once.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddFriendsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mIvRightIcon = null;
        target.mRlRightIcon = null;
        target.mOldLoginPasswordPwd = null;
        target.mForgetCha = null;
        target.mOldLoginPasswordForget = null;
        target.mNextTv = null;
        target.mActivityOldLoginPassword = null;
        target.mNestSv = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        passwordClickView.setOnClickListener(null);
        passwordClickView = null;
    }

}
