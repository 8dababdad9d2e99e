/*
 * Image view that clips its whole drawing area to a rounded rectangle. The corner radius comes
 * from a layout attribute given in dp.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class RealRoundImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels, set once during construction and used as both the x and y radius in
     * onDraw.
     */
    public int cornerRadius;
    public final Context context;

    public RealRoundImageView(Context context) {
        this(context, null);
    }

    public RealRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RealRoundImage);
        // Reads the attribute at index 0 of RealRoundImage as a plain integer number of dp,
        // defaulting to 6 when absent.
        int radiusDp = ta.getInt(0, 6);
        setRoundCornerRadius(radiusDp);
    }

    private void setRoundCornerRadius(int radiusDp) {
        cornerRadius = UiUtils.dpToPx(radiusDp);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        // The rectangle spans the full view bounds and ignores padding. Clipping before
        // super.onDraw means the image, and anything else super draws, is cut at the rounded
        // corners.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
