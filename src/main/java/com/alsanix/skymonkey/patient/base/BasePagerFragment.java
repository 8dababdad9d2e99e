package com.alsanix.skymonkey.patient.base;

/**
 * A BaseFragment that also supplies its own page title (initFragmentData, read by the pager
 * adapters).
 */
public abstract class BasePagerFragment extends BaseFragment {

	public abstract String initFragmentData();

}
