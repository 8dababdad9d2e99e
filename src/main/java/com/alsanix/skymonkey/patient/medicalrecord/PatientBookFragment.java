/*
 * Shows one patient's medical-record cases in a RecyclerView, with an empty view when there are
 * none and a banner when the server reports modified cases. onUserInfoUpdated reads the argument
 * bundle, sets the empty-view prompt and posts a case-list request whose response goes to a
 * PatientBookLoadCallback built around this fragment. refreshContentVisibility chooses between the
 * empty view and the list, and convertAndBindList copies each MedicalBookBean.DataBean into a
 * WhichPatientBookBean.DataBean and rebuilds the adapter over caseList. Views must be bound in
 * onCreateView before these run, and medicalBook must be set before the list is bound.
 */
package com.alsanix.skymonkey.patient.medicalrecord;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyExpandableItemAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.MedicalBookBean;
import com.alsanix.skymonkey.patient.bean.RequestPatientBook;
import com.alsanix.skymonkey.patient.bean.WhichPatientBookBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallPBFragment;
import com.alsanix.skymonkey.patient.bean.eventbusbean.DismissRedDot;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventBusPatientBook;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.callbacks.BindTokenStatus;
import app.medicalrecord.listener.PatientBookHideTask;
import app.medicalrecord.listener.PatientBookItemClickListener;
import app.medicalrecord.listener.PatientBookLoadCallback;
import app.medicalrecord.listener.PatientBookTabClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class PatientBookFragment extends BaseFragment implements BindTokenStatus {

    /**
     * Preference keys and argument-bundle keys; newInstance and readArguments write and read the
     * argument keys, and initFragmentData reads currentSelectedPatientCaseCodeKey from the legacy
     * preferences.
     */
    public static final String requestPatientCodeKey = "sp_request_patient_code";
    public static final String requestPatientCaseCodeKey = "sp_request_patient_case_code";
    public static final String patientCodeArgKey ="fragment_patientcode";
    public static final String nameArgKey = "fragment_name";
    public static final String isActivityArgKey = "is_activity";
    public static final String isFirstPositionArgKey = "is_first_position";
    public static final String isSelfArgKey = "fragment_is_self";
    public static final String isRealNameArgKey = "fragment_is_real_name";
    public static final String caseModifyLastTimeKey = "case_modify_last_time";
    public static final String currentSelectedPatientCodeKey = "sp_current_selected_patient_code";
    public static final String currentSelectedPatientCaseCodeKey = "sp_current_selected_patient_case_code";

    /**
     * medicalCaseList holds cases in the response shape, while caseList is the display list the
     * adapter is built on; convertAndBindList fills the second from the first.
     */
    public RecyclerView recyclerView;
    public List<MedicalBookBean.DataBean> medicalCaseList = new ArrayList<>();
    public List<WhichPatientBookBean.DataBean> caseList = new ArrayList<>();
    public EmptyView emptyView;
    public long patientCode;
    /**
     * Sent unchanged as the page number in every request built by buildRequest.
     */
    public int page = 1;
    public MyExpandableItemAdapter adapter;
    public String patientName;
    /**
     * Filled by buildRequest from preferences and compared in showUpdateAlert against the server's
     * last timestamp.
     */
    public long lastTimestamp;
    public MedicalBookBean medicalBook;
    public String selectedCaseCode;
    public LinearLayout alertInfoLayout;
    public TextView alertInfoText;
    public boolean isActivity, isSelf, isRealName;
    public boolean pendingRefresh;
    public String emptyInfo;
    public boolean isFirstPosition = false;
    public boolean isVisibleToUser;
    /**
     * Set by onUserInfoUpdated; once true, every later setUserVisibleHint call sends a new list
     * request.
     */
    public boolean shouldRequestOnVisible;
    public Activity activity2;

    /**
     * These static helpers take the fragment explicitly and read or write its fields or call its
     * private methods; each setter returns the value it stored.
     */
    public static List getCaseList(PatientBookFragment fragment) {
        return fragment.caseList;
    }

    public static boolean isPendingRefresh(PatientBookFragment fragment) {
        return fragment.pendingRefresh;
    }

    public static MyExpandableItemAdapter getAdapter(PatientBookFragment fragment) {
        return fragment.adapter;
    }

    public static void triggerUploadCase(PatientBookFragment fragment) {
        fragment.startUploadCase();
    }

    public static MedicalBookBean getMedicalBook(PatientBookFragment fragment) {
        return fragment.medicalBook;
    }

    public static EmptyView getEmptyView(PatientBookFragment fragment) {
        return fragment.emptyView;
    }

    public static RecyclerView getRecyclerView(PatientBookFragment fragment) {
        return fragment.recyclerView;
    }

    public static long getPatientCode(PatientBookFragment fragment) {
        return fragment.patientCode;
    }

    public static void triggerUpdateAlert(PatientBookFragment fragment) {
        fragment.showUpdateAlert();
    }

    public static void triggerContentRefresh(PatientBookFragment fragment) {
        fragment.refreshContentVisibility();
    }

    public static LinearLayout getAlertInfoLayout(PatientBookFragment fragment) {
        return fragment.alertInfoLayout;
    }

    public static boolean setPendingRefresh(PatientBookFragment fragment, boolean pendingRefresh) {
        fragment.pendingRefresh = pendingRefresh;
        return pendingRefresh;
    }

    public static MedicalBookBean setMedicalBook(PatientBookFragment fragment, MedicalBookBean medicalBook) {
        fragment.medicalBook = medicalBook;
        return medicalBook;
    }

    /**
     * Replacing this list changes what the next refreshContentVisibility and convertAndBindList
     * see, since both read medicalCaseList directly.
     */
    public static List setMedicalCaseList(PatientBookFragment fragment, List list) {
        fragment.medicalCaseList = list;
        return list;
    }

    private void initFragmentData() {
        // Does nothing while the fragment is hidden, so selection is only restored for the visible
        // page.
        if (!isVisibleToUser) return;
        String caseCode = SharePreferencesFactory.getLegacyPrefs().get(PatientBookFragment.currentSelectedPatientCaseCodeKey, "");
        Logger.logInfo("PatientBookFragment", "caseCode = " + caseCode);
        for (int i = 0; i < caseList.size(); i++) {
            // On a match, every case is deselected first so that exactly the saved case ends up
            // selected before the adapter redraws and the case is posted on the EventBus.
            if (TextUtils.equals(caseCode, caseList.get(i).getCaseCode())) {
                Logger.logInfo("PatientBookFragment", "==");
                for (WhichPatientBookBean.DataBean data : caseList) {
                    data.setSelected(false);
                }
                caseList.get(i).setSelected(true);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(caseList.get(i));
            } else {
                caseList.get(0).setSelected(true);
                EventBus.getDefault().post(caseList.get(0));
            }
        }
    }

    public static PatientBookFragment newInstance(boolean isSelf) {
        PatientBookFragment fragment = new PatientBookFragment();
        Bundle args = new Bundle();
        args.putBoolean(isSelfArgKey, isSelf);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs readArguments first because buildRequest reads patientCode, and needs emptyView already
     * bound by onCreateView or updateEmptyText fails on a null view.
     */
    @Override
    public void onUserInfoUpdated() {
        readArguments();
        updateEmptyText();
        shouldRequestOnVisible = true;
        requestCaseList();
    }

    private void requestCaseList() {
        RequestPatientBook requestPatientBook = buildRequest();
        // The request is asynchronous; the fragment itself is passed along with the callback, and
        // the response is handled by PatientBookLoadCallback, not here.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v2/case/list", requestPatientBook, new PatientBookLoadCallback(this));
    }


    @Override
    public boolean getBindTokenStatu() {
        // Always reports true, whatever the login state.
        return true;
    }

    private void updateEmptyText() {
        if (TextUtils.equals(emptyInfo, "您没有就诊病历")) {
            emptyView.setEnabled(false);
        } else {
            emptyView.setEnabled(true);
        }

        // The second block decides the final state: the user's own unverified profile gets a
        // disabled empty view with no upload prompt, while the user's own verified profile and any
        // member profile get an enabled view with an upload prompt.
        if (isSelf) {
            if (isRealName) {//自己 实名
                emptyInfo = "您没有就诊病历，点击上传";
                emptyView.setEnabled(true);
            } else {//自己 未实名
                emptyView.setEnabled(false);
                emptyInfo = "您没有就诊病历";
            }
        } else {//成员
            emptyView.setEnabled(true);
            emptyInfo = "TA没有就诊病历，点击上传";
        }
        emptyView.setInforText(emptyInfo);
    }

    private void readArguments() {
        // getArguments must be non-null; newInstance stores only the isSelf flag, so for such a
        // fragment the other keys fall back to Bundle defaults, for example patientCode 0,
        // patientName null and every other flag false.
        isActivity = getArguments().getBoolean(isActivityArgKey);
        patientCode = getArguments().getLong(patientCodeArgKey);
        patientName = getArguments().getString(nameArgKey);
        isSelf = getArguments().getBoolean(isSelfArgKey);
        isRealName = getArguments().getBoolean(isRealNameArgKey);
        isFirstPosition = getArguments().getBoolean(isFirstPositionArgKey);
        Logger.logInfo("isActivity", isActivity + "");
        Logger.logInfo("patientCode", patientCode + "");
        Logger.logInfo("patientName", patientName);
        Logger.logInfo("isSelf", isSelf + "");
        Logger.logInfo("isRealName", isRealName + "");
        Logger.logInfo("isFirstPosition", isFirstPosition + "");
    }

    @Override
    public void loadData() {
        // Clicks on the empty view go to a PatientBookTabClickListener built around this fragment.
        emptyView.setOnClickListener(new PatientBookTabClickListener(this));
    }

    private void setupAdapter() {
        // The adapter keeps the caseList instance itself, so convertAndBindList clears and refills
        // that same list instead of replacing it.
        adapter = new MyExpandableItemAdapter(R.layout.item_expanded_patient_book, caseList);
        // Needs medicalBook and its patient to be non-null; it is only set through setMedicalBook.
        adapter.setCurrentPatientCode(medicalBook.getPatient().getPatientCode());
        // Uses the activity saved in onAttach to inflate the footer; each call builds a fresh
        // adapter, footer and layout manager.
        View inflate = View.inflate(activity2, R.layout.foot_bottom, null);
        adapter.addFooterView(inflate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    private RequestPatientBook buildRequest() {
        // The saved timestamp is stored per patient, for example under "last_timestamp42" for
        // patient code 42, and is 0 when nothing was saved.
        lastTimestamp = (long) SharePreferencesFactory.getLegacyPrefs().get("last_timestamp" + patientCode, 0L);
        RequestPatientBook requestPatientBook = new RequestPatientBook();
        requestPatientBook.setClient(0);
        requestPatientBook.setLastTimestamp(lastTimestamp);
        requestPatientBook.setPage(page);
        requestPatientBook.setPatientCode(patientCode);
        requestPatientBook.setOfficialCase(false);
        return requestPatientBook;
    }

    private void convertAndBindList() {
        // Clearing first keeps duplicate rows from piling up when the list is rebuilt after each
        // response.
        caseList.clear();
        for (int i = 0; i < medicalCaseList.size(); i++) {
            WhichPatientBookBean.DataBean dataBean = new WhichPatientBookBean.DataBean();
            dataBean.setCaseCode(medicalCaseList.get(i).getCaseCode());
            dataBean.setUploaderUid(medicalCaseList.get(i).getUploaderUid());
            dataBean.setSymptom(medicalCaseList.get(i).getSymptom());
            dataBean.setDiagnose(medicalCaseList.get(i).getDiagnose());
            dataBean.setDiagnose(medicalCaseList.get(i).getDiagnose());
            dataBean.setIsPublic(medicalCaseList.get(i).isIsPublic());
            dataBean.setUploaderName(medicalCaseList.get(i).getUploaderName());
            dataBean.setServiceDoctor(medicalCaseList.get(i).getServiceDoctor());
            dataBean.setOfflineDoctor(medicalCaseList.get(i).getOfflineDoctor());
            dataBean.setImageList(medicalCaseList.get(i).getImageList());
            dataBean.setSuggestList(medicalCaseList.get(i).getSuggestList());
            dataBean.setUpdateTime(medicalCaseList.get(i).getUpdateTime());
            caseList.add(dataBean);
        }
        // The click listener is attached after setupAdapter because each call replaces the adapter
        // with a new one.
        setupAdapter();
        adapter.setOnItemClickListener(new PatientBookItemClickListener(this));
    }

    private void refreshContentVisibility() {
        // A null list and an empty list are treated alike and both show the empty view; only a
        // non-empty list triggers the rebuild.
        if (medicalCaseList == null || medicalCaseList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            convertAndBindList();
        }
    }

    private void showUpdateAlert() {
        // The banner appears only when the modified count is positive and the server timestamp is
        // newer than the saved one: with 2 modified cases, server timestamp 1500 and saved 1000,
        // it reads the patient name followed by the count 2. A positive count with a timestamp
        // that is not newer leaves the banner as it was.
        if (medicalBook.getModifiedCount() > 0) {
            if (medicalBook.getLastTimestamp() > lastTimestamp) {
                alertInfoText.setText(patientName + "有" + medicalBook.getModifiedCount() + "条就诊病历被更新");
                alertInfoLayout.setVisibility(View.VISIBLE);
                // PatientBookHideTask is posted to run after 3000 ms; the Handler is bound to the
                // looper of the thread calling this method.
                new Handler().postDelayed(new PatientBookHideTask(this), 3000);
            }
        } else {
            alertInfoLayout.setVisibility(View.GONE);
        }
    }

    private void startUploadCase() {
        // Opens the upload screen for this fragment's patient code with the clickable flag set to
        // true.
        UploadCaseNewMainActivity.launchWithCanClick(true, getActivity(), patientCode);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The real view comes from onCreateView, which overrides the framework callback directly.
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Saved for setupAdapter, which inflates the list footer with this activity.
        this.activity2 = activity;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_patient_book, container, false);
        Logger.logInfo("PatientBookFragment", "onCreateView");
        // Binding here is what makes emptyView, recyclerView and the alert views non-null for
        // every method that touches them.
        bindViews(inflate);
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("PatientBookFragment", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void bindViews(View inflate) {
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recycle);
        emptyView = (EmptyView) inflate.findViewById(R.id.empty_view);
        alertInfoLayout = (LinearLayout) inflate.findViewById(R.id.alert_infor_ll);
        alertInfoText = (TextView) inflate.findViewById(R.id.alert_infor_tv);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Posted on every call, when the page is hidden as well as when it is shown, using
        // whatever patientCode is set at that moment.
        EventBus.getDefault().post(new DismissRedDot(patientCode));
        Logger.logInfo("PatientBookFragment", "isVisibleToUser" + patientCode);
        //先取消选中
        for (WhichPatientBookBean.DataBean data : caseList) {
            // Selection is cleared on each visibility change; redrawing lets the adapter
            // re-evaluate which item is selected.
            data.setSelected(false);
        }
        //通知判断是否选中
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // The request is repeated on hide as well as show, since isVisibleToUser is not checked
        // here.
        if (shouldRequestOnVisible) {
            requestCaseList();
        }
    }

    @Subscribe
    public void getPatientBookChange(EventBusPatientBook book) {
        // Only logs the empty-info text carried by the event.
        Logger.logInfo("PatientBookFragment", book.getEmptyInfo());
    }

    @Subscribe
    public void getUid(CallPBFragment event) {
        Logger.logInfo("NewAddPatientBookActivi", "eventbus --> get " + event.getPatientCode());
        // The logged-in user's own patient code picks the self prompt; any other code picks the
        // member prompt.
        if (JKUser.getInstance().getPatientCode() == event.getPatientCode()) {
            emptyView.setInforText("您没有就诊病历，点击添加~");
        } else {
            emptyView.setInforText("TA没有就诊病历，点击添加~");
        }
    }
}
