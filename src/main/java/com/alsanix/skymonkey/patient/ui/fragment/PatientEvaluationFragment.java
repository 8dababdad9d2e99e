/*
 * Shows a wrapping list of text labels in a RecyclerView laid out by ChipsLayoutManager.
 * onCreateView lets the base class build the view and then binds the two annotated RecyclerView
 * fields with ButterKnife. onDestroyView releases that binding. loadData fills the labels and
 * attaches the layout manager and LabelAdapter, so it needs the binding to be in place.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.LabelAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PatientEvaluationFragment extends BaseFragment {

    @BindView(R.id.label_recycle_view)
    public RecyclerView mLabelRecycleView;
    @BindView(R.id.patient_evaluation_recycle)
    public RecyclerView mPatientEvaluationRecycle;
    public Unbinder binder;
    /**
     * Label texts shown as chips; the adapter receives this same list.
     */
    public List<String> labels = new ArrayList<>();

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view is not yet added to the container.
        return inflater.inflate(R.layout.fragment_patient_evaluation,container,false);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container,savedInstanceState);
        // Binding runs on the view the base class returned; the Unbinder is kept for
        // onDestroyView.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound RecyclerView fields to null, and a second unbind throws
        // IllegalStateException.
        binder.unbind();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        // Fixed entries, one of which appears twice. The list is never cleared, so each call adds
        // five more items.
        labels.add("即使房价估计大家");
        labels.add("即使房价");
        labels.add("即使");
        labels.add("即使");
        labels.add("即使房价估家");
        // ChipsLayoutManager places items in rows that wrap, sized to each label.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity()).build();
        mLabelRecycleView.setLayoutManager(chipsLayoutManager);
        // The adapter is built from the item layout and the labels list filled above.
        mLabelRecycleView.setAdapter(new LabelAdapter(R.layout.item_label_recycle_view,labels));
    }

}
