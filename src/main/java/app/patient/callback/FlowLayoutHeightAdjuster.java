/*
 * Waits for the first global layout pass, then gives the flow layout a height that fits a fixed
 * number of rows. The row height comes from a sample TextView's laid-out height. The listener
 * unregisters itself before it reads any sizes. Because of that, later layout passes do not run it
 * again, including the one its own requestLayout starts.
 */
package app.patient.callback;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/** Callback for setting the {@link XCFlowLayout} height from the row count, the text height and the spacing. */
public class FlowLayoutHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseManagerStackActivity activity;

    public final XCFlowLayout layout;

    /**
     * Number of rows the height is built for; zero leaves only the top and bottom margins.
     */
    public final int rowCount;

    /**
     * Dimension resource id rather than pixels; it is turned into pixels by
     * UiUtils.getDimenPixelOffset.
     */
    public final int spacing;

    public final TextView view;

    public FlowLayoutHeightAdjuster(BaseManagerStackActivity activity, XCFlowLayout layout, TextView view, int spacing, int rowCount) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.spacing = spacing;
        this.rowCount = rowCount;
    }

    @Override
    public void onGlobalLayout() {
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        ViewGroup.MarginLayoutParams tMarginParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        int margin = tMarginParams.topMargin + tMarginParams.bottomMargin;
        // Example: margins 10 + 10, text height 40, spacing 8 px, dp_2 resolving to 4 px, three
        // rows: 20 + (40 + 8) * 3 + 3 * 4 = 176.
        params.height = margin + (view.getHeight() + UiUtils.getDimenPixelOffset(spacing)) * rowCount + rowCount * UiUtils.getDimenPixelOffset(R.dimen.dp_2);
        layout.requestLayout();
    }
}
