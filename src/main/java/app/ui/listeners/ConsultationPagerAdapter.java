/*
 * Supplies the consultation screen's pager pages from the fragment list returned by
 * ConsultationActivity.getFragments. Count, page and title are each read from that list on every
 * call, so the pager follows whatever the activity currently holds.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.ui.ConsultationActivity;

public class ConsultationPagerAdapter extends FragmentPagerAdapter {
    public final ConsultationActivity activity;

    public ConsultationPagerAdapter(ConsultationActivity consultationActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = consultationActivity;
    }

    @Override
    public int getCount() {
        return ConsultationActivity.getFragments(activity).size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each element must be a Fragment, and position must lie between 0 and getCount() - 1.
        return (Fragment) ConsultationActivity.getFragments(activity).get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from initFragmentData, so every element must also be a BasePagerFragment or
        // this cast throws.
        return ((BasePagerFragment) ConsultationActivity.getFragments(activity).get(position)).initFragmentData();
    }
}
