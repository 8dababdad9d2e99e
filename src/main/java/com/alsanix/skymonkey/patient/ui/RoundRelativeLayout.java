/*
 * A RelativeLayout that, when built, reads a clip flag, a stroke color and width, and four corner
 * radii from its styled attributes. It stores the radii as an eight-value array and creates a
 * path, a region and a white anti-aliased paint for later drawing.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;

/**
 * 圆角相对布局
 *
 */
public class RoundRelativeLayout extends RelativeLayout {
    private Path clipPath;
    /**
     * 圆角矩阵各顶点半径
     */
    private float[] cornerRadii = new float[8];
    private Paint paint;

    private Region clipRegion;

    private boolean clipEnabled = false;

    private int borderWidth = 10;

    /**
     * 边框颜色
     */
    private int strokeColor;
    /**
     * 边框宽度
     */
    private int strokeWidth;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position in the styleable array, so these indexes must follow the
        // attribute order declared for RoundRelativeLayout. The defaults are no clipping, stroke
        // width 1 px and radius 12 px.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        clipEnabled = a.getBoolean(0, false);
        strokeColor = a.getColor(6, Color.parseColor("#d9d9d9"));
        strokeWidth = a.getDimensionPixelSize(7, 1);
        int defalutRadius = a.getDimensionPixelSize(1, 12);
        // Each corner falls back to the shared radius, so setting only that radius to 8 gives all
        // four corners 8.
        int topLeftRadius = a.getDimensionPixelSize(4, defalutRadius);
        int topRightRadius = a.getDimensionPixelSize(5, defalutRadius);
        int bottomLeftRadius = a.getDimensionPixelSize(2, defalutRadius);
        int bottomRightRadius = a.getDimensionPixelSize(3, defalutRadius);

        // Each corner gets the same x and y radius, so its rounding is circular rather than
        // elliptical.
        cornerRadii[0] = cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = cornerRadii[3] = topRightRadius;
        cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
        cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;



        clipPath = new Path();
        clipRegion = new Region();

        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setAntiAlias(true);
    }

}
