/*
 * Lets each subclass choose how its page is built by returning either a ready View or a layout id
 * from initFragmentData, which createView turns into the fragment's view.
 */
package com.alsanix.skymonkey.patient.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose page comes from {@link #initFragmentData()}: a layout resource id (inflated into
 * the container) or a ready View. The page is kept in stateView and, through BaseFragment, in
 * rootView.
 */
public abstract class BaseStateFragment extends BaseFragment {

    public View stateView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Object page = initFragmentData();
        // A View is used as is. Anything else is cast to Integer and inflated with attachToRoot
        // false, because the fragment attaches its view to the container itself. Returning null or
        // another type throws at the cast or unboxing.
        if (page instanceof View) {
            stateView = (View) page;
        } else {
            stateView = inflater.inflate((Integer) page, container, false);
        }
        return stateView;
    }

    public abstract Object initFragmentData();

    /**
     * Pages that show no user data leave this empty.
     */
    @Override
    public void onUserInfoUpdated() {
    }
}
