/*
 * Supplies the three pages of the home pager: index 0 is the hospital page, index 1 the expert
 * page and index 2 the volunteer page. Only the volunteer page receives the home fragment. Page
 * titles follow the same indices.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;
import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;
import com.alsanix.skymonkey.patient.ui.fragment.HomeMainFragment;
import com.alsanix.skymonkey.patient.ui.fragment.VolunteerTabFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {
    public final HomeMainFragment fragment;

    public HomePagerAdapter(HomeMainFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment instance is built on each call. Any index other than 0 or 1 falls through
        // to the volunteer page.
        if (i == 1) {
            return new ExpertFragment();
        } else if (i == 0) { // 医院
            return new HomeHospitalFragment();
        } else {
            return new VolunteerTabFragment(fragment); // 健康扶贫
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 1) {
            return "直面专家";
        }
        return (position == 0) ? "医院" : "健康扶贫";
    }
}
