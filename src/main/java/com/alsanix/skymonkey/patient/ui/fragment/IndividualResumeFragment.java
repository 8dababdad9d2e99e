/*
 * A pager page titled 个人简介 that shows the text passed to its constructor. initViews takes the
 * first child of the inflated layout as the text view, and onUserInfoUpdated writes the stored
 * text into it, so initViews must run before that call.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;

@SuppressLint("ValidFragment")
public class IndividualResumeFragment extends BasePagerFragment {

    public TextView contentView;
    public String content;

    public IndividualResumeFragment(String content) {
        super();
        this.content = content;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_doc_detail, null);
    }

    @Override
    public void loadData() {
    }

    @Override
    public String initFragmentData() {
        return "个人简介";
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onUserInfoUpdated() {
        contentView.setText(content);
    }

    @Override
    public void initViews() {
        // Assumes the layout root is a ViewGroup whose first child is a TextView; otherwise the
        // casts throw.
        contentView = (TextView) ((ViewGroup) rootView).getChildAt(0);
    }
}
