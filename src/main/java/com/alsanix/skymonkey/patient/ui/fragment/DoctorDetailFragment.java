/*
 * Shows a doctor's biography and academic achievements. newInstance stores the doctor as a
 * Parcelable argument, and createView reads it back while inflating the layout. onCreateView binds
 * the two TextViews with ButterKnife after the base class has produced the view. initViews then
 * fills them, or shows a placeholder text when a field is null or empty. initViews depends on both
 * the doctor field and the bound views being set, and onDestroyView releases the binding.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.bean.DoctorInforBean;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 医生详情
 */
public class DoctorDetailFragment extends BaseFragment {

    /**
     * The same key is used to write the argument in newInstance and to read it in createView.
     */
    public static final String ARG_DOCTOR = "doctorinforbean";
    public DoctorInforBean doctorInforBean;
    @BindView(R.id.introduce_tv)
    public TextView mIntroduceTv;
    @BindView(R.id.achievements_tv)
    public TextView mAchievementsTv;
    /**
     * Replaced by the doctor's special list in initViews; nothing else in this class reads it.
     */
    public List<String> specialList = new ArrayList<>();
    public Unbinder unbinder;

    public static DoctorDetailFragment newInstance(DoctorInforBean doctorInforBean) {
        DoctorDetailFragment doctorDetailFragment = new DoctorDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_DOCTOR, doctorInforBean);
        doctorDetailFragment.setArguments(bundle);
        return doctorDetailFragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.doctor_detail_viewpage, parent, false);
        // getArguments is null unless the fragment was built through newInstance, so any other
        // construction fails here with a NullPointerException.
        doctorInforBean = getArguments().getParcelable(ARG_DOCTOR);
        Logger.logInfo("DoctorDetailFragment", "setRootLayout==" + doctorInforBean);
        return view;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding runs on the view returned by the base class. The Unbinder is kept so that
        // onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls both TextView fields, and a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initViews() {
        // Without a doctor, both texts keep whatever the layout defines.
        if (doctorInforBean == null) {
            Logger.logInfo("DoctorDetailFragment", "mDoctorInforBean==null");
            return;
        }
        specialList = doctorInforBean.getSpecial();
        Logger.logInfo("DoctorDetailFragment", "mDoctorInforBean.getBiography()===" + doctorInforBean.getBiography() + "mDoctorInforBean.getAcademicAchievements()====" + doctorInforBean.getAcademicAchievements());
        // A null or zero-length biography shows the placeholder "医生尚未填写" instead. The achievements
        // line below applies the same rule to its own field.
        mIntroduceTv.setText(doctorInforBean.getBiography() != null && doctorInforBean.getBiography() != "" && doctorInforBean.getBiography().length() >= 1 ? doctorInforBean.getBiography() : "医生尚未填写");
        mAchievementsTv.setText(doctorInforBean.getAcademicAchievements() != null && doctorInforBean.getAcademicAchievements() != "" && doctorInforBean.getAcademicAchievements().length() >= 1 ? doctorInforBean.getAcademicAchievements() : "医生尚未填写");
    }

    @Override
    public void onUserInfoUpdated() {

    }
}
