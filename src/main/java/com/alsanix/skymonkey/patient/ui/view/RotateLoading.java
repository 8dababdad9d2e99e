/*
 * Draws two opposite 90-degree arcs each frame while started, moving them 10 degrees per frame.
 * start and stop switch both drawing and visibility.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner: two white arcs turning while started.
 */
public class RotateLoading extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    public boolean started;
    private float angle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 4 dp stroke converted to pixels.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        started = false;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        // Insetting by a full stroke width keeps the round-capped arcs inside the view's edges.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 90, false, paint);
        // The second arc starts 180 degrees further on, so the two always sit opposite each other.
        canvas.drawArc(bounds, angle + 180, 90, false, paint);
        // The modulo keeps the angle within 0 to 350, so 350 + 10 wraps to 0.
        angle = (angle + 10) % 360;
        // Each draw schedules the next frame. After stop, onDraw returns early and schedules
        // nothing, which ends the loop.
        postInvalidateOnAnimation();
    }
}
