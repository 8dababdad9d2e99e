/*
 * Pager page that shows a title, passed to its constructor, in the first child view of its
 * inflated layout, and uses the fixed label "医学背景" as its page title.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;

/**
 * Lint's ValidFragment check flags fragments that lack a no-argument constructor, which the
 * framework needs when it re-creates a fragment. That check is suppressed here.
 */
@SuppressLint("ValidFragment")
public class MedicalScienceFragment extends BasePagerFragment {
    public TextView titleView;
    public String title;

    public MedicalScienceFragment(String title) {
        this.title = title;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_doc_detail, null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onUserInfoUpdated() {
        // Needs initViews to have run first; otherwise titleView is null.
        titleView.setText(title);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        // Assumes the root view is a ViewGroup whose first child is a TextView; any other layout
        // makes these casts throw.
        titleView = (TextView) ((ViewGroup) rootView).getChildAt(0);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public String initFragmentData() {
        return "医学背景";
    }
}
