/*
 * Feeds a ViewPager from a list of pager fragments, and each tab title comes from that fragment's
 * initFragmentData result.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BasePagerFragment;

import java.util.List;

public class AccountDetailAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is kept by reference, so the page count and positions follow that list.
     */
    public List<BasePagerFragment> pages;

    public AccountDetailAdapter(FragmentManager fm, List<BasePagerFragment> fragments) {
        super(fm);
        pages = fragments;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int i) {
        return pages.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).initFragmentData();
    }
}
