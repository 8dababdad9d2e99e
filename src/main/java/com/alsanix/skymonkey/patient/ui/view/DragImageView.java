/*
 * Floating image that follows the finger once it moves past the touch slop and is kept inside its
 * parent; a touch without such a move counts as a click. Each down cancels a pending fadeTask and
 * makes the view opaque, and each release or cancel schedules fadeTask again after FADE_DELAY_MS.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import app.pay.ui.DragImageFadeTask;

/**
 * Floating button that can be dragged within its parent; a touch that does not move is a click.
 * It is opaque while touched and turns half transparent two seconds after it is let go.
 */
public class DragImageView extends AppCompatImageView {

    private static final long FADE_DELAY_MS = 2000;

    /**
     * System distance a finger may wander before a touch counts as a drag.
     */
    private final int touchSlop;
    private final Runnable fadeTask = new DragImageFadeTask(this);
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(fadeTask);
                setAlpha(1f);
                // Raw screen coordinates are used because the view itself moves, so coordinates
                // relative to the view would shift under the finger while dragging.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once past the slop the touch stays a drag until the next down, even if the
                // finger comes back.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // The offset is applied to the start position and clamped to the parent.
                    // Example: in a 1080-wide parent a 150-wide view keeps x between 0 and 930; a
                    // view wider than its parent is pinned at 0.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                postDelayed(fadeTask, FADE_DELAY_MS);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch never clicks but still schedules the fade.
                postDelayed(fadeTask, FADE_DELAY_MS);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
