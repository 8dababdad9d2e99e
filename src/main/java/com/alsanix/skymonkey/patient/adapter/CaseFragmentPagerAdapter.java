/*
 * Serves a fixed list of CasePatientsFragment pages to a FragmentPagerAdapter, one page per list
 * element, in list order.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.ui.fragment.CasePatientsFragment;

import java.util.List;

public class CaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<CasePatientsFragment> fragments;

    public CaseFragmentPagerAdapter(FragmentManager fm, List<CasePatientsFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        //获取页卡数
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, so the list must hold a separate fragment for each
        // position.
        return fragments.get(position);
    }
}
