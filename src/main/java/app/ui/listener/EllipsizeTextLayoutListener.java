/*
 * Once the TextView has a layout, checks whether its text exceeds maxLines. If it does, it cuts
 * the text at the end of line maxLines-1, appends two ellipsis characters and shows expandView;
 * otherwise it hides expandView. The collapsed text is left in the TextView's tag, where
 * ToggleTextClickListener reads it.
 */
package app.ui.listener;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Listener to handle text ellipsizing with custom ellipsis marker
 */
public final class EllipsizeTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final int maxLines;
    public final View expandView;

    public EllipsizeTextLayoutListener(TextView textView, int maxLines, View expandView) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.expandView = expandView;
    }

    @Override
    public void onGlobalLayout() {
        Logger.logInfo(this, "addOnGlobalLayoutListener");
        Layout layout = textView.getLayout();
        // There is no Layout before the first layout pass, so this returns while still registered
        // and retries on a later pass.
        if (layout == null) {
            return;
        }
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int currentLineSize = layout.getLineCount();
        if (currentLineSize <= maxLines) {
            textView.setTag(textView.getText().toString());
            expandView.setVisibility(View.GONE);
        } else {
            expandView.setVisibility(View.VISIBLE);
            String text = layout.getText().toString();
            int start, end = 0, firstLineTextNum = 0;
            // Because the line count exceeds maxLines, line maxLines-1 is at most count-2 and is
            // visited when maxLines is at least 1.
            for (int line = 0; line < currentLineSize - 1; line++) {
                if (line == 0) {
                    start = layout.getLineStart(line);
                    end = layout.getLineEnd(line);
                    firstLineTextNum = end - start;
                    Logger.logInfo(this, " firstLineTextNum = " + firstLineTextNum);
                }
                if (line == maxLines - 1) {
                    start = layout.getLineStart(line);
                    end = layout.getLineEnd(line);
                    int lastLineTextNum = end - start;
                    Logger.logInfo(this, " end = " + end);
                    // Room for the ellipsis is made only on a long last line. For example, with a
                    // 20-char first line and a kept line from 40 to 60, the length 20 exceeds 15
                    // and 16, so end becomes 45.
                    if (lastLineTextNum > 15 && lastLineTextNum > firstLineTextNum - 4) {
                        end = end - 15;
                    }
                    Logger.logInfo(this, " end = " + end);
                }
            }
            String ellipsizeText = text.substring(0, end) + "\u2026\u2026";
            textView.setTag(ellipsizeText);
            textView.setText(ellipsizeText);
            expandView.setSelected(false);
        }
    }
}
