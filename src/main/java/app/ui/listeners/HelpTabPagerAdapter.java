/*
 * Fragment pager adapter whose pages, count and titles are all read from
 * HelpAndserviceTabActivity's fragment list on every call, so that list defines the tabs and their
 * order.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.ui.HelpAndserviceTabActivity;

// ViewPage的Adapter
public class HelpTabPagerAdapter extends FragmentPagerAdapter {
    public final HelpAndserviceTabActivity activity;

    public HelpTabPagerAdapter(HelpAndserviceTabActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) HelpAndserviceTabActivity.getFragments(activity).get(position);
    }

    @Override
    public int getCount() {
        return HelpAndserviceTabActivity.getFragments(activity).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each tab title is whatever initFragmentData returns for the fragment at that position.
        return HelpAndserviceTabActivity.getFragments(activity).get(position).initFragmentData();
    }
}
