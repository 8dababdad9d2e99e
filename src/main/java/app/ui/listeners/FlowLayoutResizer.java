/*
 * Fixes an XCFlowLayout's height after its first global layout so that it holds rowCount rows: the
 * margins, plus each row's text height, padding and one dp_2 gap. It then requests a new layout.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.ActivityHotSearch;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class FlowLayoutResizer implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ActivityHotSearch hotSearchActivity;
    private final XCFlowLayout flowLayout;
    private final TextView textView;
    private final int paddingRes;
    private final int rowCount;

    public FlowLayoutResizer(ActivityHotSearch hotSearchActivity, XCFlowLayout flowLayout, TextView textView, int paddingRes, int rowCount) {
        this.hotSearchActivity = hotSearchActivity;
        this.flowLayout = flowLayout;
        this.textView = textView;
        this.paddingRes = paddingRes;
        this.rowCount = rowCount;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so the resize runs only once; otherwise the height change
        // and relayout would fire it again.
        flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = flowLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flowLayout.getLayoutParams();

        // Example: margins of 10 and 10 px, 40 px text, 8 px padding, dp_2 at 4 px and 3 rows give
        // 20 + 48*3 + 4*3 = 176 px.
        params.height = layoutParams.topMargin + layoutParams.bottomMargin
                + (textView.getHeight() + UiUtils.getDimenPixelOffset(paddingRes))
                * rowCount
                + UiUtils.getDimenPixelOffset(R.dimen.dp_2)
                * (rowCount);
        flowLayout.requestLayout();
    }
}
