/*
 * A pager adapter that serves a list of BasePagerFragment pages and takes each tab title from the
 * page's initFragmentData result. The list is held by reference in the public fragments field, so
 * the page count and the pages follow whatever that list contains.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BasePagerFragment;

import java.util.List;

public class MyDoctorFragmentAdapter extends FragmentPagerAdapter {

    // Tab标题数据源
    public List<BasePagerFragment> fragments;


    public MyDoctorFragmentAdapter(FragmentManager fm, List<BasePagerFragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int index) {

        return fragments.get(index);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is taken from initFragmentData each time the pager asks for it.
        return fragments.get(position).initFragmentData();
    }
}
