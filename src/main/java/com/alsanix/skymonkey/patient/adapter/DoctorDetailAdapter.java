/*
 * Pages a doctor's detail screen through a list of fragments; position n shows fragment n, and
 * each tab title is what that fragment's initFragmentData returns.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BasePagerFragment;

import java.util.List;

public class DoctorDetailAdapter extends FragmentPagerAdapter {

	public List<BasePagerFragment> fragments;

	public DoctorDetailAdapter(FragmentManager fm, List<BasePagerFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages, so getItem and getPageTitle are never asked for a
		// position.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return fragments.get(position).initFragmentData();
	}
}
