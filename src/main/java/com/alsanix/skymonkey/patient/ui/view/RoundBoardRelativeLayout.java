/*
 * Masks a RelativeLayout's drawing and touch input with one shared shape. onSizeChanged rebuilds
 * clipPath and clipRegion from the padded bounds, as either a circle or a rounded rectangle with
 * per-corner radii. dispatchDraw renders the children into an offscreen layer, strokes the border
 * and then keeps only the pixels inside clipPath. dispatchTouchEvent tests touch-down points
 * against clipRegion, so drawing and touch both read the shape built by onSizeChanged.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;

/**
 * RelativeLayout clipped to a rounded rectangle or a circle inside its padding, with an optional
 * border. Touches that start outside the shape are dropped.
 */
public class RoundBoardRelativeLayout extends RelativeLayout {

    public boolean circle = false;
    public int overflowOffset = 10;
    /**
     * Eight values forming x/y radius pairs in the order Path.addRoundRect expects: top-left,
     * top-right, bottom-right, bottom-left.
     */
    public float[] cornerRadii = new float[8];
    public Path clipPath;
    public Region clipRegion;
    /**
     * Shared paint whose xfermode, colour and style are set again at each use in dispatchDraw.
     */
    public Paint paint;

    public int strokeWidth;
    public int strokeColor;

    public RoundBoardRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundBoardRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBoardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        // Attributes are read by index within RoundRelativeLayout: 0 is circle, 6 the border
        // colour, 7 the border width (default 1 px) and 1 the fallback corner radius (12 px).
        // Indices 4, 5, 2 and 3 are the top-left, top-right, bottom-left and bottom-right radii,
        // each falling back to index 1.
        circle = ta.getBoolean(0, false);
        strokeColor = ta.getColor(6, Color.parseColor("#d9d9d9"));
        strokeWidth = ta.getDimensionPixelSize(7, 1);

        int defaultValue = ta.getDimensionPixelSize(1, 12);
        int topLRadius = ta.getDimensionPixelSize(4, defaultValue);
        int topRRadius = ta.getDimensionPixelSize(5, defaultValue);
        int bottomLRadius = ta.getDimensionPixelSize(2, defaultValue);
        int bottomRRadius = ta.getDimensionPixelSize(3, defaultValue);

        cornerRadii[0] = cornerRadii[1] = topLRadius;
        cornerRadii[2] = cornerRadii[3] = topRRadius;
        cornerRadii[4] = cornerRadii[5] = bottomRRadius;
        cornerRadii[6] = cornerRadii[7] = bottomLRadius;

        clipPath = new Path();
        clipRegion = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The offscreen layer confines the DST_IN mask to this view's own pixels. Without it, the
        // mask would also erase whatever was drawn beneath the view.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        if (strokeWidth > 0) {
            // SRC_OVER is set explicitly because the same paint still carries DST_IN from the
            // previous frame.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setStrokeWidth(strokeWidth * 2);//画笔宽度的一半在遮罩外,一半在遮罩内
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }
        // DST_IN keeps layer pixels only where the filled path covers them. This cuts the children
        // and the outer half of the border to the shape before restore composites the layer.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(clipPath, paint);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false for a touch-down outside the shape declines the whole gesture, so
        // neither this view nor its children receive its later events. Touches that start inside
        // proceed normally.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && !clipRegion.contains((int) ev.getX(), (int) ev.getY()))
            return false;


        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF rectF = new RectF();

        rectF.left = getPaddingLeft();
        rectF.top = getPaddingTop();
        rectF.right = w - getPaddingRight();
        rectF.bottom = h - getPaddingBottom();
        clipPath.reset();
        if (circle) {
            // The radius is half the shorter padded side. A 200 x 120 view with no padding gives a
            // radius of 60, centred at the view's midpoint (100, 60).
            float radius = rectF.width() >= rectF.height() ? rectF.height() / 2 : rectF.width() / 2;
            PointF centerPoint = new PointF(w / 2, h / 2);
            clipPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CW);
            clipPath.moveTo(-overflowOffset, -overflowOffset);
            clipPath.moveTo(w + overflowOffset, h + overflowOffset);
        } else {
            clipPath.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        }
        // The region is limited to the padded rectangle, so setPath turns the path's interior
        // within those bounds into the hit-test area.
        Region clip = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        clipRegion.setPath(clipPath, clip);
    }

}
