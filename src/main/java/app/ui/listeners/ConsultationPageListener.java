/*
 * Keeps ConsultationActivity in step with its ViewPager. Each page selection records the new index
 * on the activity and toggles the right-hand icon area, while scroll callbacks are ignored.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.ui.ConsultationActivity;

public class ConsultationPageListener implements ViewPager.OnPageChangeListener {
    public final ConsultationActivity activity;

    public ConsultationPageListener(ConsultationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


        // The index is stored before the visibility switch. Pages 0 and 1 show rightIconLayout;
        // page 2 or any other index hides it with INVISIBLE, which keeps its layout space.
        ConsultationActivity.setPosition(activity, position);
        switch (position) {
            case 0:
                activity.rightIconLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.rightIconLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                activity.rightIconLayout.setVisibility(View.INVISIBLE);
                break;
            default:
                activity.rightIconLayout.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
