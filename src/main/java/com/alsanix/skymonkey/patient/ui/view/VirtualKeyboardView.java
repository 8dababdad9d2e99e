/*
 * Inflates the keypad layout into itself and hands out its GridView. Filling the keys and handling
 * clicks are left to the caller.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;

/**
 * Number pad for payment passwords: a 3 x 4 grid whose keys and clicks the password views set.
 */
public class VirtualKeyboardView extends RelativeLayout {

    public GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_virtual_keyboard, this, true);
        // The field is public as well, and getGridView returns this same instance.
        gridView = (GridView) findViewById(R.id.gv_keybord);
    }

    public GridView getGridView() {
        return gridView;
    }
}
