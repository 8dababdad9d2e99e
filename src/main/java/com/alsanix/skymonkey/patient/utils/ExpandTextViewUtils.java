/*
 * Runs a 200 ms integer animation from one height to another. Every frame goes to
 * ExpandTextAnimatorListener along with this helper and the target view's LayoutParams object, and
 * the listener reaches the view through getTargetView.
 */
package com.alsanix.skymonkey.patient.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.ui.listener.ExpandTextAnimatorListener;

/**
 * Animates a text block's height between its folded and full height.
 */
public class ExpandTextViewUtils {

    public final View targetView;

    public ExpandTextViewUtils(View targetView) {
        this.targetView = targetView;
    }

    public void animateHeight(int fromHeight, int toHeight) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.addUpdateListener(new ExpandTextAnimatorListener(this, params));
        animator.setDuration(200).start();
    }

    public static View getTargetView(ExpandTextViewUtils utils) {
        return utils.targetView;
    }
}
