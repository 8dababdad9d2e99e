/*
 * Resizes a LetterView to stack its children, taking every child's height from the first: 26
 * children of 40 px give 1040 px, with width copied from the first child.
 */
package app.pay.ui;

import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.ui.view.LetterView;
import com.alsanix.skymonkey.patient.utils.Logger;

public class LetterViewHeightTask implements Runnable {
    public final LetterView view;

    public LetterViewHeightTask(LetterView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Needs at least one child, since getChildAt(0) returns null on an empty view and this
        // line would throw.
        int totalHeight = view.getChildCount() * view.getChildAt(0).getLayoutParams().height;
        Logger.logInfo(this, " ======= totalHeight " + totalHeight);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = totalHeight;
        layoutParams.width = view.getChildAt(0).getLayoutParams().width;
        view.setLayoutParams(layoutParams);
    }
}
