/*
 * Wires WebViewActivity's four view fields from a root view and routes back-view clicks to a
 * BackViewClickListener. unbind reverses this exactly once.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.BackViewClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    public View backView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // With only the activity given, its window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        // The back view is kept so that unbind can remove its click listener.
        backView = view;
        view.setOnClickListener(new BackViewClickListener(this,target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mWebBase = Utils.findRequiredViewAsType(source, R.id.web_base, "field 'mWebBase'", WebView.class);
        target.mRlNetBadRoot = Utils.findRequiredViewAsType(source, R.id.rl_net_bad_root, "field 'mRlNetBadRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mWebBase = null;
        target.mRlNetBadRoot = null;

        // The listener, which holds this binding and the activity, is detached before the back
        // view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
