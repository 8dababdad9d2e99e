/*
 * Shows the departments that match a keyword passed in by the previous screen. initView reads the
 * keyword from the "info" extra and prepares a vertical list. initData shows the keyword in the
 * search box and posts it as a KeywordRequestBean, and the reply goes to a DeptResultCallback
 * built with this activity. The adapter field is not created in this class; the static getAdapter,
 * setAdapter and getRecyclerView let code that holds the activity reach the list and its adapter.
 * Tapping the search box opens a new keyword entry page, and the back label closes this one.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.DeptSelectAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.KeywordRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.ui.listeners.DeptResultCallback;

/**
 * Function: 科室搜索后的结果页面
 */
public class SearchDepartmentResultActivity extends BaseActivity {

    public DeptSelectAdapter                       adapter;
    public XRecyclerView                           recyclerView;
    public String                                  keyword;
    public TextView                                searchEntry, hotBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_department_result;
    }

    private void searchDepartments() {
        KeywordRequestBean bean = new KeywordRequestBean(keyword);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient.example/bdt/v1/department/search", bean, new DeptResultCallback(this));
    }

    @Override
    public void initView() {
        // A missing "info" extra leaves keyword null, and that null is shown in the box and sent
        // in the request.
        keyword = getIntent().getStringExtra("info");
        searchEntry = (TextView) findViewById(R.id.et_follow_search);
        hotBack = (TextView) findViewById(R.id.hot_back);
        recyclerView = (XRecyclerView) findViewById(R.id.find_xlr);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Pull-to-refresh is off, so the only load this class starts is the single request made
        // from initData.
        recyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_follow_search:
                startActivity(new Intent(SearchDepartmentResultActivity.this,
                        SearchDepartmentActivity.class));
                MyApp.stackInstance().finishActivitiesFromTop(2, true);
                break;
            case R.id.hot_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        searchEntry.setText(keyword);
        searchDepartments();
    }

    @Override
    public void bindListeners() {
        searchEntry.setOnClickListener(this);
        hotBack.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * These static accessors take the activity as a parameter, so code outside the class that
     * holds a reference to it can read the adapter or list, or install an adapter. setAdapter
     * returns the adapter it stored.
     */
    public static DeptSelectAdapter getAdapter(SearchDepartmentResultActivity location) {
        return location.adapter;
    }

    public static XRecyclerView getRecyclerView(SearchDepartmentResultActivity location) {
        return location.recyclerView;
    }

    public static DeptSelectAdapter setAdapter(SearchDepartmentResultActivity location, DeptSelectAdapter adapter) {
        location.adapter = adapter;
        return adapter;
    }
}
