/*
 * A LinearLayout that offers every key and touch event to ViewUtil first, and falls back to
 * LinearLayout's own dispatch only when ViewUtil reports it did not consume the event.
 */
package com.alsanix.skymonkey.patient.agora.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class AGLinearLayout extends LinearLayout {

    public AGLinearLayout(Context context) {
        super(context);
    }

    public AGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Because of the short-circuit ||, a true result from ViewUtil skips super, so child views
        // never receive that event.
        return ViewUtil.consumeKeyEvent(event, this) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return ViewUtil.consumeTouchEvent(ev, this) || super.dispatchTouchEvent(ev);
    }
}
