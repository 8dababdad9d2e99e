/*
 * Lets the user position an image under a fixed crop border and cut that region out. updateBorder
 * computes the border from the view size and aspect, and refresh() places the image in scaleMatrix
 * so it just covers the border. Touch moves, pinches and auto-scale steps all edit scaleMatrix,
 * then call keepBorderCovered before setImageMatrix, so no gap opens inside the border. refresh
 * derives initScale and maxScale from the drawable and border sizes, and onScale keeps the scale
 * between them. clip() redraws the drawable through the same matrix into a bitmap the size of the
 * border.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.pay.ui.ClipRefreshRunnable;
import app.pay.ui.ZoomGestureListener;

/**
 * 图片裁剪控件: shows the image under a clip border of the given aspect, lets the user move and
 * zoom it (pinch, double tap), and cuts out the part inside the border (clip()).
 */
public class ClipImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * The one transform of the image; it is built only from uniform scales and translations, so
     * MSCALE_X is the current scale.
     */
    public final Matrix scaleMatrix = new Matrix();
    /**
     * Reused by getScale so gesture steps do not allocate.
     */
    public final float[] matrixValues = new float[9];
    /**
     * Empty until the view has a positive size; getClipBorder fills it lazily.
     */
    public final Rect clipBorder = new Rect();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ScaleGestureDetector scaleGestureDetector;
    public GestureDetector gestureDetector;

    public int aspectX = 1;
    public int aspectY = 1;
    public String tip;
    public int maxOutputWidth;
    /**
     * These defaults hold only until refresh replaces them with multiples of the scale at which
     * the image just covers the border.
     */
    public float initScale = 1f;
    public float midScale = 2f;
    public float maxScale = 4f;
    /**
     * While true, finger moves are ignored; AutoScaleRunnable clears it when it lands on its
     * target.
     */
    public boolean isAutoScaling;
    public float lastX;
    public float lastY;
    /**
     * Pointer count of the previous event, compared with the current one to spot fingers being
     * added or lifted.
     */
    public int lastPointerCount;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
    }

    public static float getMidScale(ClipImageView view) {
        return view.midScale;
    }

    public static float getInitScale(ClipImageView view) {
        return view.initScale;
    }

    public static boolean isAutoScaling(ClipImageView view) {
        return view.isAutoScaling;
    }

    /**
     * Returns the value it stores.
     */
    public static boolean setAutoScaling(ClipImageView view, boolean autoScaling) {
        view.isAutoScaling = autoScaling;
        return autoScaling;
    }

    /**
     * Non-positive values become 1 so updateBorder never divides by zero; the new aspect only
     * shapes the border the next time updateBorder runs.
     */
    public void setAspect(int aspectX, int aspectY) {
        this.aspectX = aspectX > 0 ? aspectX : 1;
        this.aspectY = aspectY > 0 ? aspectY : 1;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setMaxOutputWidth(int maxOutputWidth) {
        this.maxOutputWidth = maxOutputWidth;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Posted to the view's message queue rather than run here, so it runs after this call
        // returns.
        post(new ClipRefreshRunnable(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The border depends on the view size, so it is rebuilt before the image placement is
        // redone.
        updateBorder();
        post(new ClipRefreshRunnable(this));
    }

    /**
     * The border takes the width less a tenth on each side, and the height the aspect gives
     * (shrunk to fit the view's height), centred in the view.
     */
    private void updateBorder() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Example: a 1000×800 view with aspect 1:1 first gets 800×800; 800 exceeds 640, so the
        // border becomes 640×640 at left 180, top 80. Integer division truncates each size.
        int borderWidth = width * 8 / 10;
        int borderHeight = borderWidth * aspectY / aspectX;
        if (borderHeight > height * 8 / 10) {
            borderHeight = height * 8 / 10;
            borderWidth = borderHeight * aspectX / aspectY;
        }
        int left = (width - borderWidth) / 2;
        int top = (height - borderHeight) / 2;
        clipBorder.set(left, top, left + borderWidth, top + borderHeight);
    }

    public Rect getClipBorder() {
        // Covers calls made before onSizeChanged; if the view still has no size the border stays
        // empty and callers return early.
        if (clipBorder.isEmpty()) {
            updateBorder();
        }
        return clipBorder;
    }

    /**
     * Places the image so that it just covers the border, centred on it.
     */
    public void refresh() {
        Drawable drawable = getDrawable();
        Rect border = getClipBorder();
        if (drawable == null || border.isEmpty()) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // The larger of the two ratios makes both sides reach the border. Example: a 640×640
        // border centred at (500, 400) and a 1280×960 drawable give max(0.5, 0.667) = 0.667, an
        // 853×640 image shifted to (73.3, 80). It overhangs the border left and right and meets it
        // at the top and bottom.
        initScale = Math.max(border.width() / (float) dw, border.height() / (float) dh);
        midScale = initScale * 2;
        maxScale = initScale * 4;
        scaleMatrix.reset();
        scaleMatrix.postScale(initScale, initScale);
        scaleMatrix.postTranslate(border.centerX() - dw * initScale / 2, border.centerY() - dh * initScale / 2);
        setImageMatrix(scaleMatrix);
        invalidate();
    }

    public float getScale() {
        scaleMatrix.getValues(matrixValues);
        // Valid because scaleMatrix never holds rotation or skew.
        return matrixValues[Matrix.MSCALE_X];
    }

    public float[] getClipMatrixValues() {
        // A fresh array on each call, so callers may keep or change it without touching the view's
        // matrix.
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return values;
    }

    /**
     * The part of the image inside the border, at most maxOutputWidth wide when that is set.
     */
    public Bitmap clip() {
        Drawable drawable = getDrawable();
        Rect border = getClipBorder();
        if (drawable == null || border.isEmpty()) {
            return null;
        }
        float outScale = 1f;
        // Only shrinks: a border narrower than maxOutputWidth, or a maxOutputWidth of zero or
        // less, keeps the border's own size. Example: a 640-wide border with maxOutputWidth 320
        // gives outScale 0.5 and a 320×320 bitmap.
        if (maxOutputWidth > 0 && border.width() > maxOutputWidth) {
            outScale = maxOutputWidth / (float) border.width();
        }
        // At least 1 pixel, since Bitmap.createBitmap rejects a zero size.
        int outWidth = Math.max(1, Math.round(border.width() * outScale));
        int outHeight = Math.max(1, Math.round(border.height() * outScale));
        Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Copies the on-screen transform, moves the border's top-left corner to the bitmap origin,
        // then scales to the output size. The order matters, because the final postScale scales
        // about that new origin.
        Matrix matrix = new Matrix(scaleMatrix);
        matrix.postTranslate(-border.left, -border.top);
        matrix.postScale(outScale, outScale);
        canvas.concat(matrix);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect border = getClipBorder();
        if (border.isEmpty()) {
            return;
        }
        // Dims everything outside the border, then outlines it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99000000"));
        // The top and bottom bands span the full width and the side bands only the border's
        // height, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), border.top, paint);
        canvas.drawRect(0, border.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, border.top, border.left, border.bottom, paint);
        canvas.drawRect(border.right, border.top, getWidth(), border.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawRect(border, paint);
        if (!TextUtils.isEmpty(tip)) {
            paint.setStyle(Paint.Style.FILL);
            // 14 times the display density; the text baseline sits two text sizes below the
            // border.
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tip, getWidth() / 2f, border.bottom + paint.getTextSize() * 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An event the gesture detector consumes never reaches the scale detector or the move
        // logic below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleGestureDetector.onTouchEvent(event);
        // Moves by the change of the pointers' centre; a change of pointer count restarts it.
        float x = 0;
        float y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;
        // Restarting from the new centre when the pointer count changes keeps the image from
        // jumping. Example: fingers at (100, 100) and (300, 200) centre at (200, 150); once only
        // the first remains, the next event restarts from (100, 100) with no move applied.
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The last centre is still updated during an auto-scale, so the first move
                // afterwards starts from the current finger position.
                if (!isAutoScaling) {
                    scaleMatrix.postTranslate(x - lastX, y - lastY);
                    keepBorderCovered();
                    setImageMatrix(scaleMatrix);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zero makes the first event of the next gesture restart the centre.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = getScale();
        float factor = detector.getScaleFactor();
        // Keeps the scale between the initial (border just covered) and the maximum scale.
        if (scale * factor < initScale) {
            factor = initScale / scale;
        }
        // Example: with maxScale 2 and a current scale of 1.8, a factor of 1.2 would give 2.16, so
        // the factor becomes 2 / 1.8 ≈ 1.11 and the scale lands on exactly 2.
        if (scale * factor > maxScale) {
            factor = maxScale / scale;
        }
        scaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        keepBorderCovered();
        setImageMatrix(scaleMatrix);
        // Returning true makes the detector measure the next factor from this event, so each
        // factor is relative to the previous step, matching the incremental postScale.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on reporting this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /**
     * Moves the image back so that it leaves no gap inside the border.
     */
    private void keepBorderCovered() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the drawable's bounds through the matrix to get the image's on-screen rectangle.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        scaleMatrix.mapRect(rect);
        Rect border = getClipBorder();
        float dx = 0;
        float dy = 0;
        // On each axis only one gap is corrected, left or top checked first. Example: an image
        // left edge at 200 with the border's at 180 gives dx = −20.
        if (rect.left > border.left) {
            dx = border.left - rect.left;
        } else if (rect.right < border.right) {
            dx = border.right - rect.right;
        }
        if (rect.top > border.top) {
            dy = border.top - rect.top;
        } else if (rect.bottom < border.bottom) {
            dy = border.bottom - rect.bottom;
        }
        scaleMatrix.postTranslate(dx, dy);
    }

    /**
     * Scales step by step (every 16 ms) towards a target scale around (x, y).
     */
    public class AutoScaleRunnable implements Runnable {
        public final float targetScale;
        public final float x;
        public final float y;
        public final float step;

        /**
         * x and y are view coordinates used as the fixed point of every step; step is fixed here
         * from the scale at construction.
         */
        public AutoScaleRunnable(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
            // Zooms in by 7% per step when below the target, otherwise out by 7%.
            this.step = getScale() < targetScale ? 1.07f : 0.93f;
        }

        @Override
        public void run() {
            scaleMatrix.postScale(step, step, x, y);
            keepBorderCovered();
            setImageMatrix(scaleMatrix);
            float scale = getScale();
            // Reposts until the scale passes the target, then scales by the ratio so it ends
            // exactly on it. Example: from 1 towards 2, ten steps reach about 1.97 and the
            // eleventh about 2.10, after which last ≈ 0.95 brings it to 2.
            if ((step > 1f && scale < targetScale) || (step < 1f && scale > targetScale)) {
                postDelayed(this, 16);
            } else {
                float last = targetScale / scale;
                scaleMatrix.postScale(last, last, x, y);
                keepBorderCovered();
                setImageMatrix(scaleMatrix);
                // Lets finger moves take effect again.
                isAutoScaling = false;
            }
        }
    }
}
