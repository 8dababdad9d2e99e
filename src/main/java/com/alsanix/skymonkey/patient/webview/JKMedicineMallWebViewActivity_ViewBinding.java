/*
 * Wires the medicine-mall activity's views to its fields. The constructors look up five required
 * views by id under a root view, which is the window's decor view by default, and store them in
 * the activity's fields. They also attach a click listener to the back area. unbind reverses this
 * by nulling those fields and detaching the listener, and it may run only once per binding.
 */
package com.alsanix.skymonkey.patient.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.webview.handler.MedicineMallViewClickListener;

public class JKMedicineMallWebViewActivity_ViewBinding implements Unbinder {
    public JKMedicineMallWebViewActivity target;

    /**
     * Kept apart from target.mRlBack so unbind can still detach the click listener after the
     * target's fields have been cleared.
     */
    public View viewRlBack;
    @UiThread
    public JKMedicineMallWebViewActivity_ViewBinding(JKMedicineMallWebViewActivity target) {
        // Searching from the decor view finds ids anywhere in the activity's whole window layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JKMedicineMallWebViewActivity_ViewBinding(final JKMedicineMallWebViewActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if rl_back is absent, and the description text names the field
        // and handler in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        viewRlBack = view;
        // The listener is given both this binding and the activity, so clicks can reach the
        // activity's handler.
        view.setOnClickListener(new MedicineMallViewClickListener(this,target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mWebBase = Utils.findRequiredViewAsType(source, R.id.web_base, "field 'mWebBase'", WebView.class);
        target.mWebviewLl = Utils.findRequiredViewAsType(source, R.id.webview_ll, "field 'mWebviewLl'", LinearLayout.class);
        target.mRlNetBadRoot = Utils.findRequiredViewAsType(source, R.id.rl_net_bad_root, "field 'mRlNetBadRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JKMedicineMallWebViewActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mWebBase = null;
        target.mWebviewLl = null;
        target.mRlNetBadRoot = null;

        // Runs after the target fields are cleared and relies on viewRlBack, which stays set until
        // this point.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
    }
}
