/*
 * Holds the position, size and shape of the highlighted area of a show-case overlay. The
 * constructor measures the screen and, given a focus view, derives its center and radius in
 * overlay coordinates. setCircle and setRoundedRect set the area directly. The compute methods
 * turn center and size into edges or a radius, pushed outward by a reveal value times a factor.
 */
package app.ui.listeners.fancyshowcase;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.fancyshowcase.FocusShape;
import com.alsanix.skymonkey.patient.utils.ImmersionStatusBarUtils;

public class FocusGeometry {
    public final int screenWidth;
    public final int screenHeight;
    public int focusWidth;
    public int focusHeight;
    public FocusShape shape;
    public int centerX;
    public int centerY;
    public int radius;
    /**
     * True once a focus area exists, from a view or a setter; isValid reports it.
     */
    public boolean hasFocus;

    public FocusGeometry(Activity activity, FocusShape shape, View focusView, double radiusFactor, boolean fitsSystemWindows) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        this.screenWidth = screenWidth;
        // Without fitsSystemWindows the overlay height excludes the status bar.
        this.screenHeight = screenHeight - (fitsSystemWindows ? 0 : ImmersionStatusBarUtils.getStatusBarHeight(activity));
        if (focusView != null) {
            // The local screenHeight is reused as a vertical offset: the status bar height, or 0
            // when fitsSystemWindows holds on API 21 or later.
            screenHeight = (!fitsSystemWindows || Build.VERSION.SDK_INT < 21) ? ImmersionStatusBarUtils.getStatusBarHeight(activity) : 0;
            int[] pos = new int[2];
            focusView.getLocationInWindow(pos);
            this.focusWidth = focusView.getWidth();
            this.focusHeight = focusView.getHeight();
            this.shape = shape;
            this.centerX = pos[0] + (this.focusWidth / 2);
            // Window position is the top-left corner, so adding half the size gives the center;
            // subtracting the offset moves it into overlay coordinates.
            this.centerY = (pos[1] + (this.focusHeight / 2)) - screenHeight;
            // Radius is half the diagonal, truncated: a 100 by 100 view gives 141.42 / 2 = 70, and
            // a radiusFactor of 1.2 makes 84.
            double calculatedRadius = (int) (Math.hypot((double) focusView.getWidth(), (double) focusView.getHeight()) / 2.0d);
            Double.isNaN(calculatedRadius);
            this.radius = (int) (calculatedRadius * radiusFactor);
            this.hasFocus = true;
            return;
        }
        // With no focus view the shape, center and size keep their defaults.
        this.hasFocus = false;
    }

    public int getCenterX() {
        return this.centerX;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getCenterY() {
        return this.centerY;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getFocusHeight() {
        return this.focusHeight;
    }

    public FocusShape getShape() {
        return this.shape;
    }

    public int getFocusWidth() {
        return this.focusWidth;
    }

    public int getRadius() {
        return this.radius;
    }

    public boolean isValid() {
        return this.hasFocus;
    }

    /**
     * centerX minus half the width, moved left by the scaled value: centerX 200, width 100, value
     * 10, factor 0.5 give 200 - 50 - 5 = 145. Halving is integer division, so width 101 also
     * halves to 50.
     */
    public float computeLeft(int relRevealAnimVal, double tweakFactor) {
        double d = (double) relRevealAnimVal;
        double d2 = (double) (this.centerX - (this.focusWidth / 2));
        Double.isNaN(d);
        Double.isNaN(d2);
        return (float) (d2 - (d * tweakFactor));
    }

    /**
     * The arguments become centerX, centerY, focusWidth and focusHeight, which is how the compute
     * methods read them.
     */
    public void setRoundedRect(int left, int top, int right, int bottom) {
        this.centerX = left;
        this.centerY = top;
        this.focusWidth = right;
        this.focusHeight = bottom;
        this.shape = FocusShape.ROUNDED_RECTANGLE;
        this.hasFocus = true;
    }

    /**
     * Unlike the edge methods this ignores centerY, returning half the height plus the scaled
     * value.
     */
    public float computeCenterOffsetY(int relRevealAnimVal, double tweakFactor) {
        double d = (double) relRevealAnimVal;
        double d2 = (double) (this.focusHeight / 2);
        Double.isNaN(d);
        Double.isNaN(d2);
        return (float) (d2 + (d * tweakFactor));
    }

    /**
     * centerY plus half the height, moved down by the scaled value.
     */
    public float computeBottom(int relRevealAnimVal, double tweakFactor) {
        double d = (double) relRevealAnimVal;
        double d2 = (double) (this.centerY + (this.focusHeight / 2));
        Double.isNaN(d);
        Double.isNaN(d2);
        return (float) (d2 + (d * tweakFactor));
    }

    /**
     * centerX plus half the width, moved right by the scaled value.
     */
    public float computeRight(int relRevealAnimVal, double tweakFactor) {
        double d = (double) relRevealAnimVal;
        double d2 = (double) (this.centerX + (this.focusWidth / 2));
        Double.isNaN(d);
        Double.isNaN(d2);
        return (float) (d2 + (d * tweakFactor));
    }

    /**
     * centerY minus half the height, moved up by the scaled value.
     */
    public float computeTop(int relRevealAnimVal, double tweakFactor) {
        double d = (double) relRevealAnimVal;
        double d2 = (double) (this.centerY - (this.focusHeight / 2));
        Double.isNaN(d);
        Double.isNaN(d2);
        return (float) (d2 - (d * tweakFactor));
    }

    /**
     * Width and height keep their earlier values.
     */
    public void setCircle(int centerX, int centerY, int radius) {
        this.centerX = centerX;
        this.radius = radius;
        this.centerY = centerY;
        this.shape = FocusShape.CIRCLE;
        this.hasFocus = true;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    /**
     * The stored radius grown by relRevealAnimVal times tweakFactor.
     */
    public float computeRadiusOffset(int relRevealAnimVal, double tweakFactor) {
        double d = (double) relRevealAnimVal;
        double d2 = (double) this.radius;
        Double.isNaN(d);
        Double.isNaN(d2);
        return (float) (d2 + (d * tweakFactor));
    }
}
