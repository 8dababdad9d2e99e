/*
 * Shows a two-level department picker. It posts a department list request, stores newly seen
 * departments in the local database through RealmHelper, and hands three things to
 * BigChooseDepartAdapter: the response's top-level departments, its custom sub-departments and the
 * parent code of the preselected department. launch puts the preselected code and source type in
 * static fields before the screen starts, so every instance shares them. onSuccess relies on the
 * helper and the list views that initView sets up. The response's last-modified value is kept in
 * shared preferences, one key per user.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.BigChooseDepartAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.BigDeptBean;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.ChooseDepatBean;
import com.alsanix.skymonkey.patient.bean.ChooseDeptRequest;
import com.alsanix.skymonkey.patient.bean.DbBigDeptBean;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.http.RealmHelper;
import app.net.NetworkCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择科室
 */
public class ChooseDeptActivity extends BaseActivity implements NetworkCallback {

    public static final String EXTRA_HOSPITAL_NAME = "hos_name";

    public String hospitalName;
    /**
     * Rows of DbBigDeptBean read from the database. onSuccess declares a local l1 of response
     * departments that hides this field, so there this.l1 always means the database copy.
     */
    public List<DbBigDeptBean> l1;
    public RealmHelper p;
    /**
     * Result of the latest per-child database lookup in onSuccess. It is hidden there by a local
     * list of custom children.
     */
    public List<DbChildDeptBean> l2;
    public RecyclerView rvBigDept;
    public RecyclerView rvSubDept;
    /**
     * Static, so it is shared by every instance. It is written only in launch and read in
     * onSuccess to find the preselected child and its parent.
     */
    public static String deptCode;

    public RelativeLayout addDeptLayout;
    public ImageView backIcon;
    public EditText searchEdit;
    public String lastModified;
    public String localLastModified;
    public static int sourceType;
    public ArrayList<DbChildDeptBean> childDeptList;
    public String bigDeptCode;
    public String selectedName;

    /**
     * The statics are written before startActivity, so they are set when the new instance reads
     * them. A later launch overwrites them for any instance still open.
     */
    public static void launch(Activity activity, String hospitalName, int sourceType, String deptCode) {
        ChooseDeptActivity.deptCode = deptCode;
        ChooseDeptActivity.sourceType = sourceType;
        Intent i = new Intent(activity, ChooseDeptActivity.class);
        i.putExtra(EXTRA_HOSPITAL_NAME, hospitalName);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_department;
    }

    @Override
    public void initView() {
        p = new RealmHelper(this);
        hospitalName = getIntent().getStringExtra(EXTRA_HOSPITAL_NAME);

        rvBigDept = findViewById(R.id.rv_big_dept);
        rvSubDept = findViewById(R.id.rv_sub_dept);
        addDeptLayout = findViewById(R.id.add_dept_rel);
        backIcon = findViewById(R.id.iv_back);
        searchEdit = findViewById(R.id.et_follow_search);

        LinearLayoutManager lm = new LinearLayoutManager(this);//默认先竖直显示
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rvBigDept.setLayoutManager(lm);

        LinearLayoutManager lm2 = new LinearLayoutManager(this);//默认先竖直显示
        lm2.setOrientation(LinearLayoutManager.VERTICAL);
        rvSubDept.setLayoutManager(lm2);

        UiUtils.attachEllipsisListener(searchEdit);

    }

    @Override
    public void initData() {
        try {
            String userId = JKUser.getInstance().getUserId();
            // Uses the same per-user key that onSuccess writes. A failure here is only printed,
            // and the list is still loaded.
            localLastModified = SharePreferencesFactory.getLegacyPrefs().get("user_gmt_dept" + userId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadDepartments();
    }

    private void loadDepartments() {
        LoadingUtils.showLoading(this, "请稍候...");
        ChooseDeptRequest r = new ChooseDeptRequest();
        r.setHospitalName("");
        r.setIncludeNopItem(true);
        // The activity is both context and callback. The reply goes to onSuccess or onError, and
        // both dismiss the loading dialog shown above.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.medapp.example/bdt/v2/department/list", r, this);
    }


    @Override
    public void bindListeners() {
        addDeptLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
    }

    @Override
    public void onSuccess(String data) {

        LoadingUtils.dismissLoadingHud();
        try {
            String userId = JKUser.getInstance().getUserId();
            ChooseDepatBean bean = GsonUtil.fromJson2(data, ChooseDepatBean.class);
            lastModified = bean.getLast_Modified();
            // The stored value is overwritten with the response's value before any department is
            // processed.
            SharePreferencesFactory.getLegacyPrefs().put("user_gmt_dept" + userId, lastModified);

            List<ChooseDepatBean.DataBean> data1 = bean.getData();
            List<DbBigDeptBean> dbl1 = new ArrayList<>();//数据库要存入的大科室
            List<DbChildDeptBean> dbl2 = new ArrayList<>();//数据库要存入的小科室
            List<BigDeptBean> l1 = new ArrayList<>();//接口中返回的大科室
            List<ChildDeptBean> l2 = new ArrayList<>();//接口中返回的自定义小科室

            if (data1 != null) {
                // Snapshot of the stored top-level departments, taken before anything is inserted.
                // It decides whether children are looked up and whether top-level rows are
                // written.
                this.l1 = p.findAll(DbBigDeptBean.class);
                for (int m = 0; m < data1.size(); m++) {
                    DbBigDeptBean dl1 = new DbBigDeptBean();
                    dl1.setName(data1.get(m).getName());
                    dl1.setCode(data1.get(m).getCode());

                    dbl1.add(dl1);

                    /**
                     * 这里是小科室的处理逻辑
                     */
                    if (data1.get(m) != null && data1.get(m).getChildren() != null) {
                        for (int n = 0; n < data1.get(m).getChildren().size(); n++) {

                            // With no stored top-level departments the lookup is skipped, and
                            // every child counts as new.
                            if (this.l1 != null && this.l1.size() != 0) {
                                this.l2 = p.findEqualsStringSortedIf(DbChildDeptBean.class, "code",
                                        data1.get(m).getChildren().get(n).getCode(), false);
                            } else {
                                this.l2 = null;
                            }

                            // A child whose code is already stored goes into neither list. A new
                            // non-custom child is queued for storage with its parent's code. A new
                            // custom child is kept only in the in-memory list given to the
                            // adapter.
                            if (this.l2 == null || this.l2.size() == 0) {
                                if (!data1.get(m).getChildren().get(n).isIsCustom()) {
                                    DbChildDeptBean dl2 = new DbChildDeptBean();
                                    dl2.setName(data1.get(m).getChildren().get(n).getName());
                                    dl2.setCode(data1.get(m).getChildren().get(n).getCode());
                                    dl2.setBigCode(data1.get(m).getCode());

                                    dbl2.add(dl2);
                                } else {
                                    ChildDeptBean ldl2 = new ChildDeptBean();
                                    ldl2.setName(data1.get(m).getChildren().get(n).getName());
                                    ldl2.setCode(data1.get(m).getChildren().get(n).getCode());
                                    ldl2.setBigCode(data1.get(m).getCode());
                                    l2.add(ldl2);
                                }
                            }
                        }
                    }
                }
                // Top-level rows are written only when the table was empty at the snapshot. Queued
                // children are written on every call, even when the list is empty.
                if (this.l1 == null || this.l1.size() == 0) {
                    p.insertListAsync(dbl1);
                }
                p.insertListAsync(dbl2);
            }
            /**
             * 处理完数据库后在查询
             */
            this.l1 = p.findAll(DbBigDeptBean.class);

            // The inserts above are asynchronous, so this lookup may not yet include rows from
            // this response.
            List<DbChildDeptBean> savedChildren = p.findEqualsStringSortedIf(DbChildDeptBean.class, "code", deptCode, false);

            // The local list is rebuilt from dbl1, so the adapter shows the response's departments
            // in response order, not the database copy.
            l1.clear();
            for (int m = 0; m < dbl1.size(); m++) {
                BigDeptBean dl1 = new BigDeptBean();
                dl1.setName(dbl1.get(m).getName());
                dl1.setCode(dbl1.get(m).getCode());

                l1.add(dl1);
            }
            //存完在查询
            if (savedChildren != null) {
                // The last matching row wins. If the list is empty rather than null, bigDeptCode
                // keeps its previous value, which is null on the first call.
                for (int j = 0; j < savedChildren.size(); j++) {
                    if (TextUtils.equals(savedChildren.get(j).getCode(), deptCode)){
                        bigDeptCode = savedChildren.get(j).getBigCode();
                    }
                }
            } else {
                bigDeptCode = "";
            }

            // Fallback for a child that lives only in the response or is still being written. Its
            // parent code is still found, and the last match wins.
            if (TextUtils.isEmpty(bigDeptCode)){
                // 在接口返回的自定义小科室中查找
                for (int m  = 0; m <l2.size(); m++){
                    if (TextUtils.equals(deptCode, l2.get(m).getCode())){
                        bigDeptCode = l2.get(m).getBigCode();
                    }
                }
                // 在本次排队写入数据库的小科室中查找
                for (int m = 0; m < dbl2.size(); m++){
                    if (TextUtils.equals(deptCode, dbl2.get(m).getCode())){
                        bigDeptCode = dbl2.get(m).getBigCode();
                    }
                }
            }
            // Example: the response has A (non-custom a1, custom a2) and B, the database is empty,
            // and deptCode is a2. No lookups run, a1 is queued, a2 goes to l2, and A and B are
            // stored. savedChildren has no a2, so the fallback finds it in l2 and bigDeptCode
            // becomes A's code.
            BigChooseDepartAdapter bigChooseDepartAdapter = new BigChooseDepartAdapter(l1, rvSubDept, l2, bigDeptCode,
                    deptCode);
            rvBigDept.setAdapter(bigChooseDepartAdapter);
        } catch (Exception e) {
            // On any parse or database error the adapter is never set, so the department list
            // stays empty. The loading dialog is already closed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Only the dialog is closed. No error view or retry is shown.
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onClick(View v) {
        // These IDs match the three views registered in bindListeners.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.et_follow_search:
                SearchDeptFromKeyWordsActivity.start(this);
                break;

            case R.id.add_dept_rel:
                startActivity(new Intent(this, AddDeptActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Gives other classes the sub-department list, which the adapter also receives directly.
     */
    public RecyclerView getSubDeptRecycler() {

        return rvSubDept;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
