/*
 * Binds HelpAndServiceActivity's ask_rl view on top of the base RecyclerView-activity binding. The
 * constructor finds the required view, casts it into target.mAskRl and routes its clicks through
 * HelpAndServiceClickListener. unbind undoes this in reverse before letting the base class clear
 * its own bindings.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.HelpAndServiceClickListener;

public class HelpAndServiceActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    public HelpAndServiceActivity target2;

    @UiThread
    public HelpAndServiceActivity_ViewBinding(HelpAndServiceActivity target) {
        // Uses the window's decor view as the root to search for bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpAndServiceActivity_ViewBinding(HelpAndServiceActivity target, View source) {
        super(target, source);
        target2 = target;
        // findRequiredView throws if ask_rl is missing from the layout; the message names the
        // field and method that need it.
        View view = Utils.findRequiredView(source, R.id.ask_rl, "field 'mAskRl' and method 'onViewClicked'");
        target.mAskRl = Utils.castView(view, R.id.ask_rl, "field 'mAskRl'", RelativeLayout.class);
        askView = view;
        view.setOnClickListener(new HelpAndServiceClickListener(this, target));

    }

    public View askView;

    @Override
    public void unbind() {
        HelpAndServiceActivity target = target2;
        // unbind works once; a second call finds target2 already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target2 = null;
        target.mAskRl = null;
        // The click listener is detached before the view reference is dropped, then the superclass
        // clears the inherited bindings.
        askView.setOnClickListener(null);
        askView = null;
        super.unbind();
    }


}
