/*
 * Inflates a layout into itself and wires its two buttons; subclasses swap only the layout
 * (getLayoutRes) and the listener objects (bindButtons). Both hooks run inside the constructor, so
 * an override sees its own class's fields not yet set. retryListener is null until
 * setOnRefreshListener stores one, and getRetryListener exposes it.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.DisconnectCloseListener;
import app.pay.ui.DisconnectRetryListener;

/**
 * "No network" view: its retry button calls the listener given to setOnRefreshListener, its
 * settings button opens the wireless settings. The Large, Mid and Small views are the same with
 * their own layout.
 */
public class DisConnectView extends FrameLayout {

    public interface DisConnectListener {
        void onRetry();
    }

    public DisConnectListener retryListener;

    public DisConnectView(Context context) {
        this(context, null);
    }

    public DisConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(getLayoutRes(), this, true);
        // The layout must contain TextViews with both ids; a missing one makes setOnClickListener
        // fail with a NullPointerException.
        bindButtons((TextView) root.findViewById(R.id.tv_disconnect_retry), (TextView) root.findViewById(R.id.tv_disconnect_settings));
    }

    /**
     * Package-private, so only classes in this package can override it.
     */
    int getLayoutRes() {
        return R.layout.layout_disconnect;
    }

    void bindButtons(TextView retry, TextView settings) {
        retry.setOnClickListener(new DisconnectCloseListener(this));
        settings.setOnClickListener(new DisconnectRetryListener(this));
    }

    public void setOnRefreshListener(DisConnectListener listener) {
        retryListener = listener;
    }

    public static DisConnectListener getRetryListener(DisConnectView view) {
        return view.retryListener;
    }
}
