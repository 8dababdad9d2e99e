/*
 * One-shot global layout listener for CBAlignTextView: once the view reports a nonzero width it
 * marks the width as measured, unregisters itself and clears the first-layout flag.
 */
package app.pay.ui;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.ui.view.CBAlignTextView;

public class ColumnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CBAlignTextView alignView;

    public ColumnLayoutListener(CBAlignTextView view) {
        this.alignView = view;
    }

    @Override
    public void onGlobalLayout() {
        // Passes with zero width are ignored and the listener stays registered for later passes.
        if (alignView.getWidth() == 0) {
            return;
        }
        CBAlignTextView.setWidthMeasured(alignView, true);
        // removeOnGlobalLayoutListener exists only from API 16; older releases need the deprecated
        // method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            alignView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            alignView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        CBAlignTextView.setFirstLayout(alignView, false);
    }
}
