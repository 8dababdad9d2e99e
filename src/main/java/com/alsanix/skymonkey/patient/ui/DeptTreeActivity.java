/*
 * Department picker built from two vertical lists. initData calls loadDepartments, which shows a
 * dialog and posts to the department endpoint with this activity as the callback. onSuccess parses
 * the reply into a DeptTreeEntity and puts a BigdeptAdapter on the top-level list, handing it the
 * sub-department list. The dialog is dismissed on both success and error.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.BigdeptAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.DeptTreeEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

import java.util.List;

/**
 * 选择科室
 */
public class DeptTreeActivity extends BasePubBarActivity implements NetworkCallback {

    public RecyclerView bigDeptList;
    public RecyclerView subDeptList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dept_tree;
    }

    @Override
    public void initView() {
        super.initView();
        bigDeptList = (RecyclerView) findViewById(R.id.rv_big_dept);
        subDeptList = (RecyclerView) findViewById(R.id.rv_sub_dept);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two lists at once.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bigDeptList.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        subDeptList.setLayoutManager(manager1);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {
        loadDepartments();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public String getBarTitle() {
        return "选择科室";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }


    private void loadDepartments() {
        showDialog();
        // The request has no body; this activity's onSuccess and onError receive the reply.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/index.php?r=patient/hospital/department", null, DeptTreeActivity.this);
    }

    @Override
    public void onSuccess(String result) {
        dismissDialog();
        // When parsing gives null, only a warning is logged, and both lists stay empty with the
        // dialog already dismissed.
        DeptTreeEntity deptTreeEntity = GsonUtil.fromJson2(result, DeptTreeEntity.class);
        if (deptTreeEntity == null) {
            Logger.logWarn(this, "[选择科室 null]");
            return;
        }
        List<DeptTreeEntity.BigdeptBean> bigdeptBeanList = deptTreeEntity.getData();
        // The sub-department list is passed to the adapter instead of getting an adapter here.
        BigdeptAdapter bigDeptAdapter = new BigdeptAdapter(bigdeptBeanList,subDeptList);
        bigDeptList.setAdapter(bigDeptAdapter);
    }

    @Override
    public void onError(Exception e) {
        // On a failed request the dialog closes and the lists stay empty, with no message to the
        // user.
        dismissDialog();
    }

    /**
     * Exposes the second list to code outside the activity.
     */
    public RecyclerView getSubDeptList(){
        return subDeptList;
    }

}
