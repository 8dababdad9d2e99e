/*
 * Sizes an image view for a picture whose pixel size is known. calculateSize converts the two side
 * limits from dp to pixels, picks one scale factor, writes the result into the view's layout
 * params if it has any, and returns it. The view crops the picture to fill whatever box it gets.
 */
package com.alsanix.easeui.widget.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The picture of an image chat row, sized from the image's own width and height: scaled to fit
 * between MIN_SIDE_DP and MAX_SIDE_DP with its proportions kept.
 */
public class BubbleImageView extends ImageView {
    public static final int MAX_SIDE_DP = 150;
    public static final int MIN_SIDE_DP = 60;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Sets and returns the size {width, height} in pixels for an image of that size (a square of the
     * largest side when the size is unknown).
     */
    public int[] calculateSize(int width, int height) {
        int max = dp(MAX_SIDE_DP);
        int min = dp(MIN_SIDE_DP);
        int[] size;
        if (width <= 0 || height <= 0) {
            size = new int[]{max, max};
        } else {
            // At density 2 the limits are 300 and 120 px: a 1000x500 image gets scale 0.3 and
            // becomes 300x150, and a 30x20 image is raised to scale 6 and becomes 180x120.
            float scale = Math.min(1f, (float) max / Math.max(width, height));
            scale = Math.max(scale, (float) min / Math.min(width, height));
            // Each side is capped at max after scaling, so a very long image loses its ratio:
            // 400x50 gets scale 2.4 and ends at 300x120.
            size = new int[]{Math.min(max, Math.round(width * scale)), Math.min(max, Math.round(height * scale))};
        }
        // When the view has no layout params yet, the size is only returned and not applied.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = size[0];
            params.height = size[1];
            setLayoutParams(params);
        }
        return size;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
