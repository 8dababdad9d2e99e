/*
 * Serves a caller-supplied list of BasePagerFragment pages to a ViewPager. Each tab title is the
 * value the page's initFragmentData() returns.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BasePagerFragment;

import java.util.List;

public class OrderAllCenterAdapter extends FragmentPagerAdapter{

    /**
     * Holds the caller's list by reference. getCount reads its size on every call, so any change
     * to the list must be followed by notifyDataSetChanged on this adapter.
     */
    public List<BasePagerFragment> pagerFragments;
    public OrderAllCenterAdapter(FragmentManager fm, List<BasePagerFragment> pagerFragments) {
        super(fm);
        this.pagerFragments = pagerFragments;
    }

    @Override
    public int getCount() {
        return pagerFragments.size();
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
