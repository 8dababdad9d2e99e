/*
 * Image view that stretches its drawable to fill its bounds and shows a default logo until another
 * image is set. It also carries border width, border colour and corner radius as public fields.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alsanix.skymonkey.patient.R;

public class RoundImage9KView extends AppCompatImageView {

    public float borderWidth = 1;
    public int borderColor = Color.BLACK;
    /**
     * 4 dp converted with the system display density and truncated by the int cast: a density of 3
     * gives 12 px.
     */
    public int cornerRadiusPx = (int) (4 * Resources.getSystem().getDisplayMetrics().density);

    public RoundImage9KView(Context context) {
        this(context, null);
    }

    public RoundImage9KView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundImage9KView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setScaleType(ScaleType.FIT_XY);
        setImageResource(R.drawable.icon_logo);
    }

}
