/*
 * Shows a horizontal strip of patients above a vertical list of related doctors, and lets the user
 * mark one patient as selected. The selection can come from the strip or from a dialog listing
 * more patients. initData fills patientList with ten locally built entries and attaches the strip
 * adapter, which needs the RecyclerView that initView creates. Strip item clicks go to a
 * MyDoctorPatientItemClickListener and dialog picks go to a MorePatientClickListener, and each is
 * built with this activity. The same patientList object is passed to both the strip adapter and
 * the dialog. The static selectPatient and getHorizontalPatientList let code outside the class
 * change the selection and reach the strip.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyDoctorHorizontalPatientListAdapter;
import com.alsanix.skymonkey.patient.adapter.MyRelatedDoctorListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.MyDoctorPatientListResponse;
import com.alsanix.skymonkey.patient.ui.view.DialogMorePatientView;

import app.ui.listeners.MorePatientClickListener;
import app.ui.listeners.MyDoctorPatientItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的医生
 */

public class MyDoctorActivity extends BasePubLeftActivity {
    public List<MyDoctorPatientListResponse.DataBean> patientList;

    /**
     * 水平滑动的 看诊人列表
     */
    public RecyclerView horizontalPatientList;

    /**
     * list所用的layoutManager
     */
    public LinearLayoutManager horizontalLayoutManager;

    /**
     * 看诊人横向列表
     */
    public MyDoctorHorizontalPatientListAdapter horizontalPatientAdapter;

    /**
     * 医生列表布局 容器
     */
    public RecyclerView doctorList;

    /**
     * 医生列表布局管理器
     */
    public LinearLayoutManager doctorLayoutManager;

    /*
     * 关联医生列表适配器
     * */
    public MyRelatedDoctorListAdapter relatedDoctorAdapter;

    /**
     * 更多看诊人图标
     */
    public ImageView morePatientIcon;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "我的医生";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initView() {

        super.initView();
        horizontalPatientList = (RecyclerView) findViewById(R.id.recycle_horizontal_view);
        // Passing false keeps the items in normal left-to-right order instead of reversing them.
        horizontalLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        horizontalPatientList.setLayoutManager(horizontalLayoutManager);
        doctorList = (RecyclerView) findViewById(R.id.rv_doctor_list);
        // The doctor list gets its own vertical manager, so the two lists scroll independently.
        doctorLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        doctorList.setLayoutManager(doctorLayoutManager);
        relatedDoctorAdapter = new MyRelatedDoctorListAdapter(null, R.layout.item_my_related_doctor_list);
        morePatientIcon = (ImageView) findViewById(R.id.iv_more_patient);

    }



    @Override
    public void onClick(View v) {
        // Only the more-patients icon is handled here; any other view id does nothing.
        switch (v.getId()) {
            case R.id.iv_more_patient: // 点击更多看诊人
                showMorePatientDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Ten entries are built, all unselected at first, and each name is a fixed prefix with the
        // index 0 to 9 appended.
        int size = 10;
        patientList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MyDoctorPatientListResponse.DataBean dataBean = new MyDoctorPatientListResponse.DataBean();
            dataBean.setIsSelected(false);
            dataBean.setPatientName("王五" + String.valueOf(i));
            patientList.add(dataBean);
        }
        // This needs horizontalPatientList from initView, so initView must run before initData.
        horizontalPatientAdapter = new MyDoctorHorizontalPatientListAdapter(R.layout.item_my_doctor_seclect_patient, patientList);
        horizontalPatientList.setAdapter(horizontalPatientAdapter);
        // Item clicks in the strip are handed to a listener class built with this activity.
        horizontalPatientAdapter.setOnItemClickListener(new MyDoctorPatientItemClickListener(this));

    }

    /**
     * 选择哪个就标记哪个是选中状态
     */
    private void detectSelectedPatient(int index) {
        // Every flag is cleared before the one at index is set, so at most one patient is
        // selected. For example, index 3 leaves only the fourth entry marked. An index outside 0
        // to size-1 makes get throw IndexOutOfBoundsException after the flags have already been
        // cleared.
        for (int i = 0; i < patientList.size(); i++) {
            patientList.get(i).setIsSelected(false);
        }
        patientList.get(index).setIsSelected(true);
        // A full refresh is used because two rows can change at once: the one that was selected
        // and the new one.
        horizontalPatientAdapter.notifyDataSetChanged();


    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        morePatientIcon.setOnClickListener(this);
    }

    /**
     * 展示更多看诊人的弹窗
     */
    private void showMorePatientDialog() {
        // The singleton dialog is shown with the same patientList, and a new listener built on
        // this activity is set each time the dialog opens.
        DialogMorePatientView.getInstance().show(this, patientList);
        DialogMorePatientView.getInstance().setOnPatientClickListener(new MorePatientClickListener(this));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_first_treat_doctor_v2;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }


    /**
     * 我的医生
     */
    public static void launch(Context context) {
        // The activity is started with no extras, so the screen always opens with its locally
        // built patient list.
        context.startActivity(new Intent(context, MyDoctorActivity.class));

    }


    // Accessors used by the listener classes.
    public static RecyclerView getHorizontalPatientList(MyDoctorActivity activity) {
        return activity.horizontalPatientList;
    }

    /**
     * This lets code outside the class change the selection using the same clear-then-set step and
     * adapter refresh as the strip.
     */
    public static void selectPatient(MyDoctorActivity activity, int index) {
        activity.detectSelectedPatient(index);
    }
}
