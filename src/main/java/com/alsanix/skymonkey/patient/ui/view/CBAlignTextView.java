/*
 * TextView that registers a ColumnLayoutListener on its view tree when constructed. widthMeasured
 * starts false and firstLayout true. Their static setters, which return the value they set, let
 * other classes update both flags.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.pay.ui.ColumnLayoutListener;

/**
 * TextView that notes when it first gets its width (ColumnLayoutListener), for text laid out in
 * aligned columns.
 */
public class CBAlignTextView extends AppCompatTextView {

    public boolean widthMeasured;
    public boolean firstLayout = true;

    public CBAlignTextView(Context context) {
        this(context, null);
    }

    public CBAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the two-argument constructor registers the listener, and the one-argument
        // constructor delegates to it, so every instance gets exactly one listener.
        getViewTreeObserver().addOnGlobalLayoutListener(new ColumnLayoutListener(this));
    }

    public static boolean setWidthMeasured(CBAlignTextView view, boolean measured) {
        view.widthMeasured = measured;
        return measured;
    }

    public static boolean setFirstLayout(CBAlignTextView view, boolean first) {
        view.firstLayout = first;
        return first;
    }
}
