/*
 * Shows a block of text about an expert's academic results as one pager page, with the fixed tab
 * title 学术成果. The constructor stores the text, initViews takes the first child of the inflated
 * layout as the target TextView, and onUserInfoUpdated writes the stored text into it. initViews
 * must therefore run before onUserInfoUpdated.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;

/*
 **
 * @Description 专家学术成果
 */
@SuppressLint("ValidFragment")
public class AcademicAchievementsFragment extends BasePagerFragment {

    public String text;
    public TextView titleText;

    public AcademicAchievementsFragment(String resultText) {
        this.text = resultText;
    }

    @Override
    public String initFragmentData() {
        return "学术成果";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_doc_detail, null);
    }

    @Override
    public void initViews() {
        ViewGroup parent = (ViewGroup) rootView;
        // The cast assumes the layout's first child is a TextView; any other first child throws
        // ClassCastException here.
        titleText = (TextView) parent.getChildAt(0);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onUserInfoUpdated() {
        titleText.setText(text);
    }

    @Override
    public void onClick(View v) {

    }
}
