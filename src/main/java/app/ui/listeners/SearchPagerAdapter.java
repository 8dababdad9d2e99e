/*
 * Fragment pager adapter for the hospital and doctor search screen. The page count comes from the
 * activity's getTabIndex. Position 0 builds a SearchDoctorFragment and every other position builds
 * a SearchHospitalFragment, each given the shared search content and the activity's local search
 * value. Titles follow the same split: doctor for position 0, hospital for the rest.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.ui.fragment.SearchDoctorFragment;
import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchPagerAdapter extends FragmentPagerAdapter {
    public final SearchHosAndDocActivity activity;
    public SearchPagerAdapter(SearchHosAndDocActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is whatever getTabIndex returns. A value of 1 shows only the doctor page, and
        // 2 adds the hospital page.
        return SearchHosAndDocActivity.getTabIndex(activity);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            // getSearchContent is static and takes no activity, unlike getSpecial and
            // getLocalSearch. Only the doctor fragment also receives getSpecial.
            fragment = new SearchDoctorFragment(SearchHosAndDocActivity.getSearchContent(), SearchHosAndDocActivity.getSpecial(activity), SearchHosAndDocActivity.getLocalSearch(activity));
        }else {
            // Every position other than 0 lands here, so a count above 2 gives extra hospital
            // pages.
            fragment = new SearchHospitalFragment(SearchHosAndDocActivity.getSearchContent(), SearchHosAndDocActivity.getLocalSearch(activity));
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle;
        if (position == 0) {
            tabTitle = "医生";
        } else {
            tabTitle = "医院";
        }
        return tabTitle;
    }
}
