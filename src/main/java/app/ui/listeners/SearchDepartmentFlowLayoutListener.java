/*
 * Sizes the XCFlowLayout on SearchDepartmentActivity to a fixed number of tag rows once it has
 * been laid out. On the first global layout pass it unregisters itself. It then sets the height
 * from rowCount, the text-size dimension, the measured height of the sample TextView and a dp_2
 * spacing, and requests a new layout.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.SearchDepartmentActivity;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class SearchDepartmentFlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SearchDepartmentActivity activity;
    public final XCFlowLayout layout;
    public final TextView view;
    /**
     * A dimension resource id, turned into pixels by UiUtils.getDimenPixelOffset, not a pixel
     * size.
     */
    public final int textSize;
    public final int rowCount;

    public SearchDepartmentFlowLayoutListener(SearchDepartmentActivity activity, XCFlowLayout layout, TextView view, int textSize, int rowCount) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.textSize = textSize;
        this.rowCount = rowCount;
    }

    @Override
    public void onGlobalLayout() {
        // removeGlobalOnLayoutListener is the older name of removeOnGlobalLayoutListener, and it
        // is called first so the resize below does not call this listener again.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Example: rowCount 3, a 12 px text dimension, a 36 px TextView, 3 px for dp_2 and margins
        // of 10 and 0 give 3 × 51 + 10 = 163 px.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The cast throws if the layout's params carry no margins.
        ViewGroup.MarginLayoutParams mlayoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // Height for rowCount rows of tags plus the layout's vertical margins
        layoutParams.height = rowCount * (UiUtils.getDimenPixelOffset(textSize) + view.getHeight() + UiUtils.getDimenPixelOffset(R.dimen.dp_2)) + mlayoutParams.topMargin + mlayoutParams.bottomMargin;
        layout.requestLayout();
    }
}
