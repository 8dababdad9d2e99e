/*
 * Shows one patient archive's cases as swipeable pages. initData reads the patient details from
 * the intent, puts them in the title and posts a case-list request for the archive, with this
 * activity as the callback. onSuccess turns each returned case into a CasePatientsFragment, hands
 * the list to a pager adapter and writes the total page count. A page-change listener receives the
 * activity, and static getters expose the current-page label, the adapter and the case list to
 * code outside the class.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.CaseFragmentPagerAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.CaseItemEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.fragment.CasePatientsFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.ui.listeners.PreviewCasePageChangeListener;
import app.net.NetworkCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewCaseActivity extends BaseActivity implements NetworkCallback {

    public ViewPager viewPagerCase;
    public TextView titleView, pageSizeView, pageSizeAddView;
    public ImageView backView;
    public CaseFragmentPagerAdapter adapter;
    public String archivesId, caseId;
    public String patientSex, patientAge, patientName, patientCode;
    public boolean isArchivesLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_case;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        viewPagerCase = findViewById(R.id.vp_case);
        titleView = findViewById(R.id.tv_title);
        pageSizeView = findViewById(R.id.tv_case_pagersize);
        pageSizeAddView = findViewById(R.id.tv_case_pagersize_add);
        backView = findViewById(R.id.iv_case_back);
        titleView.setText("病历");
        // The pager opens on its first page, so the current-page label starts at 1 before any data
        // arrives.
        pageSizeAddView.setText("1");
        // Keeps up to two pages on each side of the visible one alive, so nearby case fragments
        // are not rebuilt on every swipe.
        viewPagerCase.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {
        isArchivesLoaded = true;
        archivesId = getIntent().getStringExtra("extra_current_archives_id_str");
        patientName = getIntent().getStringExtra("extra_current_patient_name_str");
        patientSex = getIntent().getStringExtra("extra_current_patient_sex_str");
        patientAge = getIntent().getStringExtra("extra_current_patient_age_str");
        // For the values A, F and 30 the title reads "A  F  30岁"; an absent extra appears as the
        // text null.
        titleView.setText(patientName + "  " + patientSex + "  " + patientAge + "岁");
        // Always asks for page 1 with a page size of 100, and no other request is made, so the
        // pager shows only what this single page returns.
        pageNum = 1;
        pageSize = 100;
        Map<String, String> params = new HashMap<>();
        params.put("archivesId", archivesId);
        params.put("currentPage", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        // The dialog is dismissed in both onSuccess and onError, whichever one the request
        // reaches.
        showCancelableDialog();
        HttpUtil.getInstance().postJsonAsync(PreviewCaseActivity.this,
                "https://api.patient-service.example/index.php?r=patient/archives/case-list", (Object) params, this);
    }

    @Override
    public void bindListeners() {
        initComponents();
        backView.setOnClickListener(this);
    }

    private void initComponents() {
        viewPagerCase.addOnPageChangeListener(new PreviewCasePageChangeListener(PreviewCaseActivity.this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_case_back) {
            finish();
        }
    }

    public String caseNo, caseTitle, caseSubtitle, caseRemark;

    @Override
    public void onError(Exception e) {
        // A failed request only closes the dialog, leaving the pager without an adapter and the
        // total label unset.
        dismissDialog();
    }

    @Override
    public void onSuccess(String responseText) {
        dismissDialog();
        CaseItemEntity caseItemEntity = GsonUtil.fromJson2(responseText, CaseItemEntity.class);
        List<CasePatientsFragment> fragmentList = new ArrayList<>();
        // Kept in a field so getCases returns the same list the fragments were built from.
        cases = caseItemEntity.getData().getCases();
        // One fragment per case, in response order; with three cases the pager gets three pages
        // and the label below reads "/3页".
        for(int i = 0; i < caseItemEntity.getData().getCases().size(); i++){
            fragmentList.add(new CasePatientsFragment(caseItemEntity.getData().getCases().get(i)));
        }
        adapter = new CaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPagerCase.setAdapter(adapter);
        pageSizeView.setText("/"+caseItemEntity.getData().getCases().size()+"页");
    }

    public List<CaseItemEntity.DataBean.CasesBean> cases;
    public int pageNum;
    public int pageSize;

    public static TextView getPageSizeAddView(PreviewCaseActivity activity) {
        return activity.pageSizeAddView;
    }

    public static CaseFragmentPagerAdapter getPagerAdapter(PreviewCaseActivity activity) {
        return activity.adapter;
    }

    public static List<CaseItemEntity.DataBean.CasesBean> getCases(PreviewCaseActivity activity) {
        return activity.cases;
    }
}
