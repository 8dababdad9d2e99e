/*
 * Supplies a ViewPager with pages from a fragment list given by the caller, plus optional tab
 * titles from a parallel string list. The page count is the fragment list's size, and a page's
 * position indexes both lists.
 */
package com.alsanix.skymonkey.patient.ui.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class NewInfFragmentPageAdapter extends FragmentPagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;

    public NewInfFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    public NewInfFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // With the two-argument constructor, titles stays null and every page title is an empty
        // string; a titles list shorter than the fragment list throws for the missing positions.
        if (titles != null) return titles.get(position);
        else return "";
    }

}
