/*
 * An image view preset with stretch-to-fill scaling, the default patient avatar, a 4 dp corner
 * radius, and a border that defaults to black with width 1.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alsanix.skymonkey.patient.R;

public class MyRoundImageView extends AppCompatImageView {

    public int borderColor = Color.BLACK;

    public float borderWidth = 1;

    public int cornerRadius;

    public MyRoundImageView(Context context) {
        this(context, null);
    }

    public MyRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MyRoundImageView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        // Converts 4 dp to pixels using the system display density; for example, density 3 gives
        // 12.
        this.cornerRadius = (int) (( Resources.getSystem().getDisplayMetrics().density)*4);
        setScaleType(ScaleType.FIT_XY);
        setImageResource(R.drawable.icon_def_avatar_patient);
    }

}
