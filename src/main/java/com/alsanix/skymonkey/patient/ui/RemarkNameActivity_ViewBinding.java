/*
 * Binds a RemarkNameActivity's views. The constructor looks up each view by id in a source view,
 * casts it and stores it in the activity's fields, and attaches a click listener to four of those
 * views. Each listener is given both this binding and the activity. unbind reverses the work: it
 * clears the activity's fields, then removes the four listeners through references this class
 * keeps. unbind may be called only once per binding.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.RemarkNameClickListener;
import app.ui.listeners.RemarkNameBindingClickListener;
import app.ui.listeners.RemarkNameRebindClickListener;
import app.ui.listeners.RemarkNameClickListener2;

public class RemarkNameActivity_ViewBinding implements Unbinder {
    private RemarkNameActivity target;

    /**
     * The four views that receive click listeners are kept here so unbind can still detach them
     * after the activity's fields have been cleared.
     */
    private View viewRlBack;

    private View viewRlRightSubTitle;

    private View viewEtRemarkName;

    private View viewEditDeleteIv;

    @UiThread
    public RemarkNameActivity_ViewBinding(RemarkNameActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemarkNameActivity_ViewBinding(RemarkNameActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws if the id is not found under the source view, and
        // the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new RemarkNameClickListener(this,
                    target));
        // The title and right-hand text views get no listener, so no extra view reference is kept
        // for them.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle' and method 'onViewClicked'");
        target.mRlRightSubTitle = Utils.castView(view, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
        viewRlRightSubTitle = view;
        view.setOnClickListener(new RemarkNameBindingClickListener(this,
                    target));
        view = Utils.findRequiredView(source, R.id.et_remark_name, "field 'mEtRemarkName' and method 'onViewClicked'");
        target.mEtRemarkName = Utils.castView(view, R.id.et_remark_name, "field 'mEtRemarkName'", EditText.class);
        viewEtRemarkName = view;
        view.setOnClickListener(new RemarkNameRebindClickListener(this,
                    target));
        view = Utils.findRequiredView(source, R.id.edit_delete_iv, "field 'mEditDeleteIv' and method 'onViewClicked'");
        target.mEditDeleteIv = Utils.castView(view, R.id.edit_delete_iv, "field 'mEditDeleteIv'", ImageView.class);
        viewEditDeleteIv = view;
        view.setOnClickListener(new RemarkNameClickListener2(this,
                    target));
        target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarkNameActivity target = this.target;
        // A second call finds target already null and throws, so a binding cannot be cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared first; if anything below throws, a later call
        // still counts as a repeat.
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mRlRightSubTitle = null;
        target.mEtRemarkName = null;
        target.mEditDeleteIv = null;
        target.mRightText = null;

        // The kept view references are used here because the activity's fields were already nulled
        // above.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlRightSubTitle.setOnClickListener(null);
        viewRlRightSubTitle = null;
        viewEtRemarkName.setOnClickListener(null);
        viewEtRemarkName = null;
        viewEditDeleteIv.setOnClickListener(null);
        viewEditDeleteIv = null;
    }
}
