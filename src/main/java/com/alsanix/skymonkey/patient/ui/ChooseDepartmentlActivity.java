/*
 * Shows a two-level department picker. initData sends an asynchronous POST with no body to the
 * hospital department endpoint, and this activity is the callback. onSuccess parses the JSON into
 * a DeptTreeEntity and gives its top-level list to a BigdeptAdapter on the first list. The adapter
 * also receives the second RecyclerView, so the two lists are linked only through that adapter.
 * Both lists must be found and given layout managers in initView before a response arrives. A
 * failed request is ignored, so the lists stay empty.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.BigdeptAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.DeptTreeEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.http.Urls;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

import java.util.List;

/**
 * 选择科室
 * 
 */
public class ChooseDepartmentlActivity extends BasePubLeftActivity implements NetworkCallback {

    public RecyclerView bigDeptView;
    public RecyclerView subDeptView;

    private void loadDepartments(){
        // The null argument sends the request with no parameters; the result comes back through
        // onSuccess or onError on this activity.
        HttpUtil.getInstance().postJsonAsync(this,Urls.hospitalDepartment,null,this);
    }

    @Override
    public void initView() {
        super.initView();



        bigDeptView = (RecyclerView) findViewById(R.id.rv_big_dept);
        subDeptView = (RecyclerView) findViewById(R.id.rv_sub_dept);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        bigDeptView.setLayoutManager(llm);

        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        subDeptView.setLayoutManager(llm2);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void initData() {
        loadDepartments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_department;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onSuccess(String response) {
        // The raw response is logged before parsing, so it is recorded even when the parse yields
        // null.
        Logger.logInfo("onSuccessjson++++", response);
        BigdeptAdapter bigdeptAdapter;
        DeptTreeEntity deptEntity = GsonUtil.fromJson2(response, DeptTreeEntity.class);
        // When the parse yields null, only a warning is logged and neither list gets an adapter.
        if (deptEntity == null) {
            Logger.logWarn(this, "[选择科室 null]");
            return;
        }
        List<DeptTreeEntity.BigdeptBean> list = deptEntity.getData();
        // Each successful response builds a new adapter that replaces the one on the first list.
        bigdeptAdapter = new BigdeptAdapter(list,subDeptView);
        bigDeptView.setAdapter(bigdeptAdapter);

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "选择科室";
    }
}
