/*
 * ImageView that spins a progress drawable: onDraw rotates the canvas by rotation around the
 * view's center before the image is drawn. Attaching sets spinning and posts a SpinRotator built
 * with this view, and detaching clears spinning. The static accessors let code holding the view
 * read spinning and period and write rotation.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.PayProgressListener;
import app.pay.ui.SpinRotator;

public class SpinView extends ImageView implements PayProgressListener {
    public Runnable spinRunnable;
    public boolean spinning;
    public int period;
    public float rotation;

    public SpinView(Context context) {
        super(context);
        this.initSpinner();
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initSpinner();
    }

    private void initSpinner() {
        this.setImageResource(R.drawable.kprogresshud_spinner);
        this.period = 83;
        this.spinRunnable = new SpinRotator(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.spinning = true;
        this.post(this.spinRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        this.spinning = false;
        super.onDetachedFromWindow();
    }

    /**
     * period scales inversely with progress: 2 gives 41 and 0.5 gives 166. A progress of 0 gives
     * Infinity, which the int cast turns into Integer.MAX_VALUE.
     */
    @Override
    public void onProgress(float progress) {
        this.period = (int)(83.0F / progress);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.rotate(this.rotation, (float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
        super.onDraw(canvas);
    }

    public static boolean isSpinning(SpinView sv) {
        return sv.spinning;
    }

    public static int getPeriod(SpinView sv) {
        return sv.period;
    }

    public static float getRotation(SpinView sv) {
        return sv.rotation;
    }

    public static float setRotationOf(SpinView sv, float rotation) {
        return sv.rotation = rotation;
    }
}
