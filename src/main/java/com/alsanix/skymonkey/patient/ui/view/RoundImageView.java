/*
 * Image view that stretches its drawable to fill its bounds, carrying border width, border colour
 * and a corner radius as public fields.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    public float borderWidth = 1;
    public int borderColor = Color.BLACK;
    /**
     * 4 dp in pixels at the system density, truncated: a density of 2.625 gives 10.5, stored as
     * 10.
     */
    public int cornerRadiusPx = (int) (4 * Resources.getSystem().getDisplayMetrics().density);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
    }
}
