/*
 * Serves a fixed list of pager fragments to a ViewPager and takes each page title from that
 * fragment's initFragmentData result.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BasePagerFragment;

import java.util.List;

public class MyServerPagerAdapter extends FragmentPagerAdapter {

    public List<BasePagerFragment> pagerFragments;

    public MyServerPagerAdapter(FragmentManager fm, List<BasePagerFragment> pagerFragments) {
        super(fm);
        this.pagerFragments = pagerFragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, while getItem and getPageTitle expect a non-null list
        // and a valid position.
        return pagerFragments == null ? 0 : pagerFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pagerFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pagerFragments.get(position).initFragmentData();
    }

}
