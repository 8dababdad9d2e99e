/*
 * Serves a fixed list of pager fragments for the order center and takes each tab title from that
 * fragment's initFragmentData().
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BasePagerFragment;

import java.util.List;

public class MyOrderCenterPagerAdapter extends FragmentPagerAdapter {
    public List<BasePagerFragment> pagerFragments;
    public MyOrderCenterPagerAdapter(FragmentManager fm, List<BasePagerFragment> pagerFragment) {
        super(fm);
        pagerFragments = pagerFragment;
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

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //不调用super，防止Fragment销毁
    }
}
