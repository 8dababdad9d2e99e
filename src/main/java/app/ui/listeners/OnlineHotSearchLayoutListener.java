/*
 * Runs after the next layout pass, when textView has a measured height. It then sets the flow
 * layout's height to fit rowCount rows of that text, with spacing and the layout's own margins.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 按行数重新计算流式布局的高度
 */
public class OnlineHotSearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int dimenRes;
    public final int rowCount;
    public final XCFlowLayout layout;
    public final TextView textView;
    public final OnlineHotSearchActivity activity;


    public OnlineHotSearchLayoutListener(OnlineHotSearchActivity onlineHotSearchActivity, XCFlowLayout xcFlowLayout, TextView textView, int dimenRes, int rowCount) {
        this.activity = onlineHotSearchActivity;
        this.layout = xcFlowLayout;
        this.textView = textView;
        this.dimenRes = dimenRes;
        this.rowCount = rowCount;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run only once; the requestLayout below would otherwise
        // trigger it again on every pass.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        android.view.ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();

        // This is the same params object as layoutParams, cast to read the margins, so the parent
        // must supply MarginLayoutParams.
        android.view.ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        int height = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        int textHeight = textView.getHeight();
        int spacing = UiUtils.getDimenPixelOffset(dimenRes);
        int rowGaps = UiUtils.getDimenPixelOffset(R.dimen.dp_2) * rowCount;
        // Example: margins of 10 and 10, text 40, spacing 8, a 2 px gap per row and 3 rows give 20
        // + (40 + 8) × 3 + 6 = 170 px.
        height += (textHeight + spacing) * rowCount + rowGaps;
        layoutParams.height = height;
        layout.requestLayout();
    }
}
