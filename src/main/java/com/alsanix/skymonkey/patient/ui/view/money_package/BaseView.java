/*
 * Base for views animated by a background thread. The first onDraw starts the thread and draws
 * nothing. The thread calls setupFrame once with the view's size, then loops updateFrame and
 * postInvalidate with a 15 ms sleep until running becomes false. Every later onDraw calls
 * drawFrame. Because updateFrame runs off the UI thread and drawFrame runs on it, subclass state
 * must tolerate access from both.
 */
package com.alsanix.skymonkey.patient.ui.view.money_package;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public abstract class BaseView extends View {
    public static final int FRAME_DELAY = 15;
    public String             logTag       = "zzzzz";
    public RenderThread       renderThread = null;
    /**
     * Detaching clears this flag so the loop exits. Nothing sets it back to true, and renderThread
     * stays non-null, so a reattached view draws frames but no thread updates them.
     */
    public boolean            running      = true;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private class RenderThread extends Thread {
        public RenderThread() {
        }

        @Override
        public void run() {
            BaseView.this.setupFrame(BaseView.this.getWidth(), BaseView.this.getHeight());
            while (BaseView.isRunning(BaseView.this)) {
                try {
                    BaseView.this.updateFrame();
                    BaseView.this.postInvalidate();
                    // The sleep uses the literal 15 rather than FRAME_DELAY, so changing the delay
                    // means changing both.
                    Thread.sleep(15);
                } catch (Exception e) {
                    // Any exception in a frame, including an interrupt during sleep, is only
                    // logged, and the loop keeps running while the flag is true.
                    Log.d(BaseView.this.logTag, e.toString());
                }
            }
        }
    }

    public static boolean isRunning(BaseView baseView) {
        return baseView.running;
    }

    @Override
    public void onDetachedFromWindow() {
        this.running = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 首次绘制时启动刷新线程，之后每次绘制当前帧
        if (this.renderThread == null) {
            this.renderThread = new RenderThread();
            this.renderThread.start();
            // This first pass leaves the canvas blank. Drawing resumes once the thread's
            // postInvalidate calls trigger further onDraw calls.
            return;
        }
        drawFrame(canvas);
    }

    public abstract void drawFrame(Canvas canvas);

    public abstract void setupFrame(int i, int i2);

    public abstract void updateFrame();
}
