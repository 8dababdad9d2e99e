/*
 * Shows one patient case record. The case handed to the constructor is kept until
 * onUserInfoUpdated passes it to bindCase. bindCase fills the diagnosis, hospital and formatted
 * visit-time texts and attaches a vertical list of the case's description entries. When the case
 * carries a non-empty image string, bindCase also splits it on commas into a five-column photo
 * grid. initViews must run before bindCase, because bindCase writes into the views that initViews
 * looks up from rootView.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.CaseItemtAdapter;
import com.alsanix.skymonkey.patient.adapter.CasePhotoItemtAdapter;
import com.alsanix.skymonkey.patient.base.BaseStateFragment;
import com.alsanix.skymonkey.patient.bean.CaseItemEntity;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 患者病例
 */
@SuppressLint("ValidFragment")
public class CasePatientsFragment extends BaseStateFragment {


    /**
     * Pull-to-refresh and load-more are both turned off in initViews, so this list only shows the
     * descriptions handed to it in bindCase.
     */
    public XRecyclerView xRecyclerView;
    public CaseItemtAdapter caseItemAdapter;
    /**
     * Replaced on every bindCase call with the list taken from the case being bound.
     */
    public List<CaseItemEntity.DataBean.CasesBean.DescriptionsBean> descriptions;
    public TextView visitTimeText;
    public TextView hospitalNameText;
    public TextView diagnosisText;
    /**
     * Set only by the constructor; onUserInfoUpdated always rebinds from this field, while
     * bindCase itself works on whatever case it is given.
     */
    public CaseItemEntity.DataBean.CasesBean casesBean;
    public RecyclerView photoRecyclerView;
    public LinearLayout photoLayout;

    /**
     * Android lint reports fragments with a non-default constructor, and this annotation
     * suppresses that check for the constructor below.
     */
    @SuppressLint("ValidFragment")
    public CasePatientsFragment(CaseItemEntity.DataBean.CasesBean casesBean) {
        this.casesBean = casesBean;
    }

    @Override
    public Object initFragmentData() {
        return R.layout.fragment_case_patients;
    }

    @Override
    public void initViews() {
        diagnosisText = (TextView) rootView.findViewById(R.id.case_fragment_diagnosis);
        visitTimeText = (TextView) rootView.findViewById(R.id.case_fragment_visitTime);
        hospitalNameText = (TextView) rootView.findViewById(R.id.case_fragment_hospitalName);
        xRecyclerView = (XRecyclerView)rootView.findViewById(R.id.case_fragment_xre);
        photoLayout = (LinearLayout) rootView.findViewById(R.id.ll_case_pic);
        photoRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_case_pic);
        //设置Recyclerview类型

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager1);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);

        // Five columns per row, so seven images fill one full row of five and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        photoRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onUserInfoUpdated() {
        bindCase(casesBean);
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }


    /**
     * Needs a non-null case and views already found by initViews. Each call builds new adapters
     * rather than updating the old ones.
     */
    public void bindCase(CaseItemEntity.DataBean.CasesBean casesBean) {
        descriptions = casesBean.getDescriptions();

        //设置UI

        diagnosisText.setText(casesBean.getDiagnosis());// 诊断结果
        hospitalNameText.setText(casesBean.getHospitalName());// 所属医院
        visitTimeText.setText(DateUtil.formatDate(casesBean.getVisitTime()));// 病例时间
        caseItemAdapter = new CaseItemtAdapter(descriptions, getActivity());
        xRecyclerView.setAdapter(caseItemAdapter);
        String images = casesBean.getImages();
        // Visibility is decided from the same emptiness test as the branch below. A null or empty
        // image string hides the photo section and leaves the grid's earlier adapter, if any, in
        // place.
        photoLayout.setVisibility(TextUtils.isEmpty(images)?View.GONE:View.VISIBLE);
        if(!TextUtils.isEmpty(images)){
            // split drops trailing empty pieces but keeps leading ones: "a.jpg,b.jpg," gives two
            // entries, while ",a.jpg" gives an empty string plus "a.jpg". Arrays.asList returns a
            // fixed-size list, so the loop copies it into the ArrayList that the photo adapter
            // takes.
            List<String> imageList = Arrays.asList(images.split(","));
            ArrayList<String> arrayList = new ArrayList<>();
            for(String image : imageList){
                arrayList.add(image);
            }
            CasePhotoItemtAdapter casePhotoItemtAdapter = new CasePhotoItemtAdapter(arrayList,activity);
            photoRecyclerView.setAdapter(casePhotoItemtAdapter);
        }

    }

}
