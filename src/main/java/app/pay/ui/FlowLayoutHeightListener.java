/*
 * One-shot global-layout listener that sizes a flow layout for a fixed row count. Each row gets
 * the measured title height plus the padding dimension plus a dp_2 gap, and the layout's vertical
 * margins are added on top.
 */
package app.pay.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.HospitallItemView;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class FlowLayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HospitallItemView itemView;
    public final XCFlowLayout layout;
    public final TextView titleView;
    public final int padding;
    public final int rowCount;

    public FlowLayoutHeightListener(HospitallItemView view, XCFlowLayout layoutView, TextView title, int pad, int rows) {
        this.itemView = view;
        this.layout = layoutView;
        this.titleView = title;
        this.padding = pad;
        this.rowCount = rows;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the requestLayout below cannot fire this listener again.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The layout's params must be MarginLayoutParams or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) layout.getLayoutParams());
        int marginHeight = layoutParams.topMargin + layoutParams.bottomMargin;
        int height = titleView.getHeight() +
                UiUtils.getDimenPixelOffset(padding);

        // Example: title 40 px, padding resolving to 8 px, dp_2 resolving to 4 px, 3 rows: (40 +
        // 8) * 3 + 3 * 4 = 156 px, before the margins are added.
        height = height * rowCount + (rowCount * UiUtils.getDimenPixelOffset(R.dimen.dp_2));
        params.height = height + marginHeight;
        layout.requestLayout();

    }
}
