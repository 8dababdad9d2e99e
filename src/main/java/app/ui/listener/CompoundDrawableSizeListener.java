/*
 * Resizes a TextView's compound drawables to a square matching its text size after layout, then
 * stops listening.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Listener to adjust compound drawable sizes based on text size
 */
public final class CompoundDrawableSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;

    public CompoundDrawableSizeListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run only once, even though setting the drawables below
        // can cause another layout pass.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int tabTextSize = (int) textView.getTextSize();
        Drawable[] drawables = textView.getCompoundDrawables();
        Drawable[] drawablesParam = new Drawable[4];
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                // getTextSize is in pixels and the cast truncates it, so a 42.7px text size gives
                // 42 by 42 bounds.
                drawables[i].setBounds(0, 0, tabTextSize, tabTextSize);
                drawablesParam[i] = drawables[i];
            }
        }
        // setCompoundDrawables keeps the bounds set above, in left, top, right, bottom order, with
        // null for missing slots.
        textView.setCompoundDrawables(drawablesParam[0], drawablesParam[1], drawablesParam[2], drawablesParam[3]);
    }
}
