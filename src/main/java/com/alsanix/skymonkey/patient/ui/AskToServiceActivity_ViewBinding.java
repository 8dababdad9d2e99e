/*
 * Binds the views of AskToServiceActivity. The constructor resolves each required id in the given
 * root, assigns the activity's fields and attaches click listeners that receive both this binding
 * and the activity. The order and suggestion rows share the AskToServiceClickListener class, each
 * with its own instance, while the back row uses AskToServiceClickListener2. unbind clears the
 * activity fields, detaches the three listeners and may run only once.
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

import app.ui.listeners.AskToServiceClickListener;
import app.ui.listeners.AskToServiceClickListener2;

public class AskToServiceActivity_ViewBinding implements Unbinder {
    public AskToServiceActivity target;
    public View orderView;
    public View backView;
    public View suggestionView;

    @UiThread
    public AskToServiceActivity_ViewBinding(AskToServiceActivity target) {
        // The decor view is the lookup root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AskToServiceActivity_ViewBinding(AskToServiceActivity target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException with the quoted description if the id is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.order_rl, "field 'mOrderRl' and method 'onViewClicked'");
        target.mOrderRl = Utils.castView(view, R.id.order_rl, "field 'mOrderRl'", RelativeLayout.class);
        this.orderView = view;
        view.setOnClickListener(new AskToServiceClickListener(this, target));
        View suggestionView = Utils.findRequiredView(source, R.id.suggestion_rl, "field 'mSuggestionRl' and method 'onViewClicked'");
        target.mSuggestionRl = Utils.castView(suggestionView, R.id.suggestion_rl, "field 'mSuggestionRl'", RelativeLayout.class);
        this.suggestionView = suggestionView;
        suggestionView.setOnClickListener(new AskToServiceClickListener(this, target));
        // The two text views are only assigned, with no click listener and no stored reference.
        target.mTextGreen = Utils.findRequiredViewAsType(source, R.id.text_green, "field 'mTextGreen'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View backView = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(backView, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        this.backView = backView;
        backView.setOnClickListener(new AskToServiceClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AskToServiceActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mOrderRl = null;
        target.mSuggestionRl = null;
        target.mTextGreen = null;
        target.mTvTitle = null;
        target.mRlBack = null;
        // Listeners are removed through the stored views because the activity fields were already
        // set to null above.
        this.orderView.setOnClickListener(null);
        this.orderView = null;
        this.suggestionView.setOnClickListener(null);
        this.suggestionView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
