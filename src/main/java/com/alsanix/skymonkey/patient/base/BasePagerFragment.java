package com.alsanix.skymonkey.patient.base;

/**
 * A BaseFragment that also supplies its own page title.
 */
public abstract class BasePagerFragment extends BaseFragment {

	public abstract String getPageTitle();

}
