/*
 * Reuses DisConnectView's setup with the small layout and listener classes of its own. Both
 * overrides run from the superclass constructor, before any field initialiser of this class, so
 * they must not rely on instance fields.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.SmallDisconnectCloseListener;
import app.pay.ui.SmallDisconnectRetryListener;

/**
 * The small "no network" view (see DisConnectView).
 */
public class DisConnectSmallView extends DisConnectView {

    public DisConnectSmallView(Context context) {
        this(context, null);
    }

    public DisConnectSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getLayoutRes() {
        return R.layout.layout_disconnect_small;
    }

    @Override
    void bindButtons(TextView retry, TextView settings) {
        // The retry and settings buttons each get a listener object built from this view.
        retry.setOnClickListener(new SmallDisconnectCloseListener(this));
        settings.setOnClickListener(new SmallDisconnectRetryListener(this));
    }
}
