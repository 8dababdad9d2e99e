/*
 * Pager adapter for the consulted-list screen that reads the activity's fragment list on every
 * call, so page count, pages and titles all follow that list's current contents and order.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.ui.ConsultedListActivity;
import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;

public class ConsultedListPagerAdapter extends FragmentPagerAdapter {
    private final ConsultedListActivity activity;

    public ConsultedListPagerAdapter(ConsultedListActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() { return ConsultedListActivity.getFragments(activity).size(); }

    @Override
    public Fragment getItem(int position) {
        // The position indexes straight into the activity's list, so it must lie within 0 to
        // getCount() minus 1.
        return (Fragment) ConsultedListActivity.getFragments(activity).get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Each title comes from initFragmentData on the page at that index, so every entry must be
        // a ConsultedListFragment for the cast to succeed.
        return ((ConsultedListFragment) ConsultedListActivity.getFragments(activity).get(position)).initFragmentData();
    }
}
