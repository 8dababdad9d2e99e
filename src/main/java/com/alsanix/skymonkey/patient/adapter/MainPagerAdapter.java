/*
 * Backs a view pager with a list of fragments: the page count is the list size (zero when the list
 * is null), and each page is the fragment at that index.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.base.BaseFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

 public List<BaseFragment> fragments;

 public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
  super(fm);
  this.fragments = fragments;
 }

 @Override
 public int getCount() {
  return fragments == null ? 0 : fragments.size();
 }

 @Override
 public Fragment getItem(int position) {
  return fragments.get(position);
 }
}
