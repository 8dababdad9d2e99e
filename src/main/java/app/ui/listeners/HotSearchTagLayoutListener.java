/*
 * Sizes a flow layout of hot-search tags once a sample tag has been laid out. On the first global
 * layout it removes itself, computes a height for rowCount rows from the tag's measured height,
 * the item spacing and a fixed gap, writes it into the layout's params and asks the layout to
 * measure again.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class HotSearchTagLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final XCFlowLayout layout;
    public final TextView view;
    /**
     * Passed to UiUtils.getDimenPixelOffset in the same way as R.dimen.dp_2, so it is used as a
     * dimension resource id rather than a raw dp count.
     */
    public final int itemHeightDp;
    public final int rowCount;
    public final HotSearchActivity activity;

    public HotSearchTagLayoutListener(HotSearchActivity activity,
                                      XCFlowLayout layout,
                                      TextView view,
                                      int itemHeightDp,
                                      int rowCount) {
        super();
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.itemHeightDp = itemHeightDp;
        this.rowCount = rowCount;
    }

    @Override
    public void onGlobalLayout() {
        // Once: the requestLayout below would otherwise bring it back on every layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams flowLayoutParams = layout.getLayoutParams();
        // The same params object is cast to read its margins, so the layout must carry margin
        // params or the cast throws ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // Height is both margins plus, per row, tag height, spacing and the dp_2 gap; e.g. margins
        // 10 and 10, tag 40px, spacing 8px, gap 4px and 3 rows give 20 + 3×48 + 3×4 = 176px.
        flowLayoutParams.height = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + (view.getHeight() +
                UiUtils.getDimenPixelOffset(itemHeightDp)) * rowCount + rowCount * UiUtils.getDimenPixelOffset(R.dimen.dp_2);

        layout.requestLayout();
    }
}
