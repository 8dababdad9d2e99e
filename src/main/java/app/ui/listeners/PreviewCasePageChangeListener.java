/*
 * Keeps the page counter and the shown case of PreviewCaseActivity in step with the ViewPager's
 * selected page. Scroll callbacks have empty bodies.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.ui.PreviewCaseActivity;
import com.alsanix.skymonkey.patient.ui.fragment.CasePatientsFragment;

public class PreviewCasePageChangeListener implements ViewPager.OnPageChangeListener {
    public final PreviewCaseActivity activity;

    public PreviewCasePageChangeListener(PreviewCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int pos) {
        // The counter is one-based: selecting page 0 shows 1.
        PreviewCaseActivity.getPageSizeAddView(activity).setText((pos + 1) + "");
        // The fragment at the selected position is cast to CasePatientsFragment and bound to the
        // case at the same index. Pager items and the case list therefore share indexing.
        if (PreviewCaseActivity.getPagerAdapter(activity) != null) {
            ((CasePatientsFragment) PreviewCaseActivity.getPagerAdapter(activity).getItem(pos)).bindCase(PreviewCaseActivity.getCases(activity).get(pos));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
