/*
 * Pager page titled "突发问题" that only inflates a fixed layout; its views, data loading, click and
 * user-info hooks do nothing.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;

public class MyServerEmergentProblemFragment extends BasePagerFragment {
    @Override
    public String initFragmentData() {
        return "突发问题";
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated with a null parent, so root layout params are not taken from a
        // container.
        return layoutInflater.inflate(R.layout.fragment_myserver_emergent_problem,null);
    }

    @Override
    public boolean getBindTokenStatu() {
        // Returns true, the same as the other list pages in this package; the base class decides
        // what the flag does.
        return true;
    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {

    }
}
