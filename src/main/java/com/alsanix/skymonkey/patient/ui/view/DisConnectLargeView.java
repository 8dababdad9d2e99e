/*
 * Reuses DisConnectView's setup with the large layout and listener classes of its own. Both
 * overrides run from the superclass constructor, before any field initialiser of this class, so
 * they must not rely on instance fields.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.LargeDisconnectCloseListener;
import app.pay.ui.LargeDisconnectRetryListener;

/**
 * The large "no network" view (see DisConnectView).
 */
public class DisConnectLargeView extends DisConnectView {

    public DisConnectLargeView(Context context) {
        this(context, null);
    }

    public DisConnectLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getLayoutRes() {
        return R.layout.layout_disconnect_large;
    }

    @Override
    void bindButtons(TextView retry, TextView settings) {
        // The retry and settings buttons each get a listener object built from this view.
        retry.setOnClickListener(new LargeDisconnectCloseListener(this));
        settings.setOnClickListener(new LargeDisconnectRetryListener(this));
    }
}
