/*
 * Draws a pulsing dot: a solid inner circle plus an outer ring whose radius grows and whose alpha
 * fades as a ValueAnimator runs from 0 to 1. The animator's listener stores the current fraction,
 * and onDraw reads it and asks for another draw, so frames keep coming while the window has focus.
 * postBlink queues blinkTask on the view's Handler, and stopBlinking clears the running flag and
 * removes that task. Nothing is drawn until startBlinking sets running.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.BlinkRunnable;

public class BlinkView extends View implements ValueAnimator.AnimatorUpdateListener {
    public Paint paint;

    public int outerColor = Color.parseColor("#FD8A3C"); // 外层圆环色
    public int innerColor = Color.parseColor("#FD8A3C"); // 内层圆色
    public float innerRadius = 2; // 内圆半径
    /**
     * The ring's radius ranges from innerRadius to innerRadius plus this value over one run of the
     * animator.
     */
    public float outerRadiusDelta = 10; // 外层比内存应该环增加多少
    public int maxAlpha = 255; // 外层圆环透明度
    public float centerX; // 处于中心位置x
    public float centerY; // 处于中心位置y

    public float animatedFraction; // 动画执行完成比例

    public boolean running = false;
    /**
     * Read by the blink task through getBlinkDuration; the animator's own length comes from
     * attrDuration.
     */
    public long duration = 2000;
    public ValueAnimator animator;
    public int attrDuration = 2000;

    public Handler handler;
    public Runnable blinkTask = new BlinkRunnable(this);

    public BlinkView(Context context) {
        this(context, null);
    }

    public BlinkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, context);
    }

    // 供任务类访问
    public static long getBlinkDuration(BlinkView view) {
        return view.duration;
    }

    public static Handler getBlinkHandler(BlinkView view) {
        return view.handler;
    }

    private void initAttributes(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlinkView);
        if (typedArray != null) {
            // Falls back to 2000 ms when the layout sets no duration attribute.
            attrDuration = typedArray.getInt(R.styleable.BlinkView_duration, 2000);
            typedArray.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        // The animator is built once here, so later changes to duration through setDuration2 do
        // not change its length.
        animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(attrDuration);
        animator.addUpdateListener(this);
        // The no-argument Handler binds to the Looper of the thread that constructs the view.
        if (handler == null) {//让更新的函数在指定时间执行
            handler = new Handler();
        }
    }

    /**
     * 开始Blink
     */
    public void startBlinking() {
        running = true;
        animator.start();
        invalidate();
    }

    /**
     * 添加Blink任务队列
     * @return BlinkView
     */
    public BlinkView postBlink() {
        // Removing before posting keeps at most one pending copy of the task, however often this
        // is called.
        handler.removeCallbacks(blinkTask);
        handler.post(blinkTask);
        return this;
    }

    /**
     * 中断Blink
     */
    public void stopBlinking() {
        // The animator is not cancelled; the circles disappear because onDraw checks running.
        running = false;
        handler.removeCallbacks(blinkTask);
    }

    /**
     * 设置中心点
     * @return BlinkView
     */
    public BlinkView setCenter(float cx, float cy) {
        centerX = cx;
        centerY = cy;
        return this;
    }

    /**
     * 设置时长
     * @return BlinkView
     */
    public BlinkView setDuration2(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 设置外圈颜色
     * @return BlinkView
     */
    public BlinkView setOuterColor(int color) {
        outerColor = color;
        return this;
    }

    /**
     * 设置内圈颜色
     * @return BlinkView
     */
    public BlinkView setInnerColor(int color) {
        innerColor = color;
        return this;
    }

    /**
     * 设置内圈半径
     * @return BlinkView
     */
    public BlinkView setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
        return this;
    }

    /**
     * 设置外圈形变过程圈增加大小
     * @return BlinkView
     */
    public BlinkView setOuterRadiusDelta(float outerRadiusDelta) {
        this.outerRadiusDelta = outerRadiusDelta;
        return this;
    }

    @Override
    public void invalidate() {
        // Redraws only while the window has focus, which pauses the onDraw loop when focus is
        // lost; onWindowFocusChanged starts it again.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    /**
     * 更新动画比例
     * @param animation 动画实例
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animatedFraction = (float) animation.getAnimatedValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running) {
            paint.setColor(outerColor);
            // At fraction 0.5 the alpha is 255 − 127.5, cast to 127, and the ring radius is 2 + 10
            // × 0.5 = 7 with the default values.
            paint.setAlpha((int) (maxAlpha - maxAlpha * animatedFraction));
            canvas.drawCircle(centerX, centerY, innerRadius + outerRadiusDelta * animatedFraction, paint);
            paint.setAntiAlias(true);
            paint.setAlpha(255);
            paint.setColor(innerColor);
            canvas.drawCircle(centerX, centerY, innerRadius, paint);
        }
        // Asks for the next frame on every draw, even when not running.
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so a width of 25 puts the centre at 12.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) invalidate();
    }
}
