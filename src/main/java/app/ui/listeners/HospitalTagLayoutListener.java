/*
 * Caps the height of a tag flow layout once a layout pass has measured a sample tag view. The
 * listener detaches itself on its first call, so the height is set only once.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class HospitalTagLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HospitalHotSearchActivity activity;
    public final TextView view;
    public final XCFlowLayout layout;
    /**
     * Dimension resource id, not pixels; it is converted to pixels when the height is computed.
     */
    public final int itemSpacing;
    public final int lineCount;

    public HospitalTagLayoutListener(HospitalHotSearchActivity activity, XCFlowLayout layout, TextView view, int itemSpacing, int lineCount) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.itemSpacing = itemSpacing;
        this.lineCount = lineCount;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removed first, because requestLayout below triggers another global layout that would
        // otherwise call this again.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Both locals come from the same getter; the cast needs the parent to supply
        // margin-capable params, otherwise ClassCastException.
        ViewGroup.LayoutParams layoutParams = this.layout.getLayoutParams();
        // Each row adds the tag height, the item spacing and a 2dp gap, plus both margins once.
        // Example: margins 10 and 10, tag 60, spacing 8, gap 4 and lineCount 3 give 20 + 68*3 + 12
        // = 236 px.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.layout.getLayoutParams();
        // limit the flow layout's height to lineCount rows of tags
        layoutParams.height = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + ((this.view.getHeight() + UiUtils.getDimenPixelOffset(this.itemSpacing)) * this.lineCount) + (this.lineCount * UiUtils.getDimenPixelOffset(R.dimen.dp_2));
        this.layout.requestLayout();
    }
}
