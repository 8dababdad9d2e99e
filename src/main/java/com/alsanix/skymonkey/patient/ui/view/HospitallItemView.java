/*
 * Vertical LinearLayout with no content of its own; children added from layouts or code stack top
 * to bottom.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the hospital search page holding a category title and its tags (FlowLayoutHeightListener
 * limits the tags to a number of rows).
 */
public class HospitallItemView extends LinearLayout {

    public HospitallItemView(Context context) {
        this(context, null);
    }

    public HospitallItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
