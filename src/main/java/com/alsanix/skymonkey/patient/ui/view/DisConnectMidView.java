/*
 * Reuses DisConnectView's setup with the mid layout and its own listener classes. Both overrides
 * run from the superclass constructor, before any field initialiser here, so they must not rely on
 * instance fields.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.MidDisconnectCloseListener;
import app.pay.ui.MidDisconnectRetryListener;

/**
 * The mid "no network" view (see DisConnectView).
 */
public class DisConnectMidView extends DisConnectView {

    public DisConnectMidView(Context context) {
        this(context, null);
    }

    public DisConnectMidView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getLayoutRes() {
        return R.layout.layout_disconnect_mid;
    }

    @Override
    void bindButtons(TextView retry, TextView settings) {
        // The retry and settings buttons each get a listener object built from this view.
        retry.setOnClickListener(new MidDisconnectCloseListener(this));
        settings.setOnClickListener(new MidDisconnectRetryListener(this));
    }
}
