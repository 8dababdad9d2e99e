/*
 * Lets the user pick one medical case from per-patient tabs, then routes that choice onward
 * according to the launch extras. On each resume (unless AddCaseDetailActivity is on top of the
 * activity stack) it reads the extras and posts a patient-list request, sending the since values
 * held in the Realm database. The static accessors at the end expose fields and helpers to the
 * separate callback and listener classes it registers, and those rebuild the tabs through
 * showPatientList. EventBus events carry the selected case into uploadBean, caseCode and shared
 * preferences. The bottom-bar buttons then use that state, and the selected-patient preference
 * keys are removed in onDestroy.
 */
package com.alsanix.skymonkey.patient.medicalrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AddPatientBookBean;
import com.alsanix.skymonkey.patient.bean.IntentToUpLoadBean;
import com.alsanix.skymonkey.patient.bean.ModifyBean;
import com.alsanix.skymonkey.patient.bean.PatientNameAndPatientCodeBean;
import com.alsanix.skymonkey.patient.bean.VideoPayNeedDataBean;
import com.alsanix.skymonkey.patient.bean.WhichPatientBookBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AddpatientBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallActivityToChangeTab;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallTabShowRed;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CloseTheBottom;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventBusPatientBook;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventCancelSelectBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RealNameRequestBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.AddCaseDetailActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.umeng.analytics.MobclickAgent;

import app.http.RealmHelper;
import app.medicalrecord.listener.NewAddPatientBookCallback;
import app.medicalrecord.listener.NewAddPatientBookReconnectListener;
import app.medicalrecord.listener.NewAddPatientBookSubmitCallback;
import app.medicalrecord.listener.PatientBookPageChangeListener;
import app.medicalrecord.listener.PatientBookPagerAdapter;
import app.medicalrecord.listener.PatientChooseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class NewAddPatientBookActivity extends BaseActivity {
    /**
     * The FROM_WHERE values arrive as the from_where extra and select what the video_rl button
     * does: 1 and 2 open video pay, 3 and 5 open TypesDoctorActivity, and 4 returns the chosen
     * case to the caller. Value 5 also makes back and rl_back finish every activity on the MyApp
     * stack.
     */
    public static final int FROM_WHERE_ONE = 1;
    public static final int FROM_WHERE_TWO = 2;
    public static final int FROM_WHERE_THREE = 3;
    public static final int FROM_WHERE_FOUR = 4;
    public static final int FROM_WHERE_FIVE = 5;
    /**
     * Result code used only in the FROM_WHERE_FOUR branch, together with the two
     * RESULT_LAST_CASE_* extras that carry the chosen case code and diagnose.
     */
    public static final int RESULT_CODE_SELECT_CASE = 10;
    /**
     * Extra keys written by start and read back in onResume; a missing from_where reads as -1,
     * which matches no branch.
     */
    public static final String VIDEO_PAY_NEED_DATA_KEY = "videopayneeddatabean";
    public static final String FROM_WHERE_KEY = "from_where";
    public static final String DOCTOR_UID_KEY = "doctorUid";
    public static final String RESULT_LAST_CASE_CODE = "result_for_last_case_code";
    public static final String RESULT_LAST_CASE_DIAGNOSE = "result_for_last_case_diagnose";

    @BindView(R.id.bottom_rl)
    public RelativeLayout mBottomRl;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_back)
    public TextView mTvBack;
    @BindView(R.id.tv_delete)
    public TextView mTvDelete;
    @BindView(R.id.tv_edit)
    public TextView mTvEdit;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout mRlRightSubTitle;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.right_text)
    public TextView mRightText;
    @BindView(R.id.right_view)
    public View mRightView;
    @BindView(R.id.left_view)
    public View mLeftView;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.ll_title_bar)
    public LinearLayout mLlTitleBar;
    @BindView(R.id.alert_rl)
    public RelativeLayout mAlertRl;
    @BindView(R.id.scan_image)
    public ImageView mScanImage;
    @BindView(R.id.alert_infor_tv)
    public TextView mAlertInforTv;
    @BindView(R.id.tv_go_to_real_name)
    public TextView tvGoToRealName;
    @BindView(R.id.add_patient_book_tablayout)
    public SlidingTabLayout mAddPatientBookTablayout;
    @BindView(R.id.divider_line)
    public View dividerLine;
    @BindView(R.id.add_patient_book_viewpage)
    public ViewPager mAddPatientBookViewpage;
    @BindView(R.id.tab_ll)
    public LinearLayout mTabLl;
    @BindView(R.id.edit_rl)
    public RelativeLayout mEditRl;
    @BindView(R.id.delete_rl)
    public RelativeLayout mDeleteRl;
    @BindView(R.id.bottom_ll)
    public LinearLayout mBottomLl;
    @BindView(R.id.choose_item_tv)
    public TextView mChooseItemTv;
    @BindView(R.id.choose_rl)
    public RelativeLayout mChooseRl;
    @BindView(R.id.video_rl)
    public RelativeLayout mVideoRl;
    @BindView(R.id.choose_item_rl)
    public RelativeLayout mChooseItemRl;
    @BindView(R.id.empty_iv)
    public ImageView mEmptyIv;
    @BindView(R.id.disconnect_view)
    public DisConnectView mDisConnectView;
    /**
     * Server patient entries. Index 0 drives the real-name status banner and the prefill, and each
     * index is used directly as a tab index for red dots.
     */
    public List<AddPatientBookBean.RealnamePatientListBean> realnamePatientList = new ArrayList<>();
    public List<AddPatientBookBean.FirstPatientCaseListBean> firstPatientCaseList = new ArrayList<>();
    /**
     * One tab and one PatientBookFragment per entry, in list order, so a tab index is also an
     * index into this list.
     */
    public List<PatientNameAndPatientCodeBean> patientList = new ArrayList<>();
    /**
     * Patient code of the tab in use. setupTabs resets it to the first patient, and it is written
     * to preferences before leaving for the upload or real-name screens.
     */
    public long choosePatientCode;
    /**
     * Selected case code. When it is non-empty, showPatientViews also shows the bottom bar, and it
     * is sent by deleteCase and openVideoPay.
     */
    public String caseCode;
    /**
     * Compared with uploadBean's case code on rl_back to decide whether EventCancelSelectBean is
     * posted.
     */
    public String initialCaseCode;
    /**
     * Gates choose_rl and empty_rl; while it is false those clicks do nothing.
     */
    public boolean chooseMode;
    public VideoPayNeedDataBean videoPayData;
    public int fromWhere;
    public RealmHelper dataHelper;
    public String statusMessage;

    /**
     * Blocks overlapping list requests. This class only sets it to true, so it is cleared through
     * setRequestingRealName.
     */
    public boolean requestingRealName;
    /**
     * When true, eventShowRed dots every tab and updateButtonsForUid enables edit and delete
     * whatever the case's uploader uid is.
     */
    public boolean redDotShown;

    /**
     * 这个页面需要entity类要传的下一个页面的数据
     */
    public IntentToUpLoadBean uploadBean;

    // ------------- startup helpers --------------
    public static void start(Context context, VideoPayNeedDataBean videoPayData, int fromWhere) {
        // Explicit intent carrying the two extras that onResume reads; a null videoPayData later
        // makes openVideoPay return without navigating.
        Intent starter = new Intent(context, NewAddPatientBookActivity.class);
        starter.putExtra(VIDEO_PAY_NEED_DATA_KEY, videoPayData);
        starter.putExtra(FROM_WHERE_KEY, fromWhere);
        context.startActivity(starter);
    }

    /**
     * Removes the saved patient and case codes. On the next load, setupTabs then finds no saved
     * patient and stays on the first tab.
     */
    private void clearSelectedPatientPrefs() {
        SharePreferencesFactory.getLegacyPrefs().remove("sp_current_selected_patient_code");
        SharePreferencesFactory.getLegacyPrefs().remove("sp_current_selected_patient_case_code");
    }

    // ------------- views init + lifecycle --------------
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patient_book;
    }

    @Override
    public void initView() {
        // ButterKnife must bind before any @BindView field is touched below.
        ButterKnife.bind(this);
        mTvTitle.setText("选择就诊病历");
        mRightText.setText("下一步");
        // Next stays disabled here, and updateRealnamePatientList disables it again on every
        // rebuild.
        mRightText.setEnabled(false);
        mRlRightSubTitle.setVisibility(View.INVISIBLE);
        // uploadBean is created once per activity instance, and later selections overwrite its
        // fields rather than replacing it.
        uploadBean = new IntentToUpLoadBean();
        dataHelper = new RealmHelper(this);
        // The disconnect view's refresh action is delegated to a listener that holds this
        // activity.
        mDisConnectView.setOnRefreshListener(new NewAddPatientBookReconnectListener(this));
    }

    @Override
    public void initData() {
        // Analytics event tagged with userName, which comes from BaseActivity.
        MobclickAgent.onEvent(NewAddPatientBookActivity.this, "SelectMedicalRecordPage",
            userName.concat("该用户正在选择病历页面"));
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        // From entry point 5, back closes the whole activity stack kept by MyApp instead of
        // returning to a previous screen.
        if (fromWhere == NewAddPatientBookActivity.FROM_WHERE_FIVE) {
            MyApp.stackInstance().finishAll();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Preferences are cleared after super.onDestroy so the next visit starts without a
        // remembered patient or case.
        clearSelectedPatientPrefs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload is skipped while AddCaseDetailActivity is the current activity on the stack.
        // Every other resume, including returns from the upload or real-name screens, re-reads the
        // extras and requests the list again.
        if (!(MyApp.stackInstance().getCurrentActivity() instanceof AddCaseDetailActivity)){
            videoPayData = (VideoPayNeedDataBean) getIntent().getSerializableExtra(VIDEO_PAY_NEED_DATA_KEY);
            // Re-read on each resume, so fromWhere is -1 until the first resume and whenever the
            // extra is missing.
            fromWhere = getIntent().getIntExtra(FROM_WHERE_KEY, -1);
            Logger.logInfo("NewAddPatientBookActivi", "fromWhere:" + fromWhere);
           requestRealNameListFromServer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // ------------- listeners --------------
    @OnClick({R.id.rl_back, R.id.video_rl, R.id.choose_rl, R.id.tv_go_to_real_name, R.id.edit_rl, R.id.delete_rl, R.id.empty_rl})
    public void onViewClicked(View view) {
        // Single handler for every id listed in @OnClick; view ids outside that list fall to the
        // empty default.
        switch (view.getId()) {
            case R.id.rl_back:
                if (fromWhere == NewAddPatientBookActivity.FROM_WHERE_FIVE) {
                    MyApp.stackInstance().finishAll();
                } else {
                    // TextUtils.equals is null-safe, so if no case was ever chosen and
                    // initialCaseCode is null the cancel event is still posted. If the user picked
                    // a different case, nothing is posted before finishing.
                    if (TextUtils.equals(uploadBean.getCaseCode(), initialCaseCode)) {
                        Logger.logInfo("NewAddPatientBookActivi", "event --> send");
                        EventBus.getDefault().post(new EventCancelSelectBean());
                    }
                    finish();
                }
                break;
            case R.id.video_rl:
                // Runs for every entry point, so any later load of this screen starts from the
                // first tab.
                clearSelectedPatientPrefs();
                MobclickAgent.onEvent(NewAddPatientBookActivity.this,
                    "SelectedMedicalRecordAppointmentExpert", this.userName.concat("该用户选中病历并且正在预约专家"));
                switch (fromWhere) {
                    case FROM_WHERE_ONE:
                        openVideoPay();
                        break;
                    case FROM_WHERE_TWO:
                        openVideoPay();
                        break;
                    case FROM_WHERE_THREE:
                        if (uploadBean == null) {
                            TypesDoctorActivity.startWithAddBookFlag(this, "", "", false);
                        } else {
                            TypesDoctorActivity.startWithAddBookFlag(this,
                                uploadBean.getDiagnose(),
                                uploadBean.getSymptom(),
                                false);
                        }
                        break;
                    case FROM_WHERE_FOUR:
                        // Hands the chosen case back to the caller via setResult with
                        // RESULT_CODE_SELECT_CASE, then closes this screen.
                        Intent intent = new Intent();
                        Logger.logInfo("NewAddPatientBookActivi", uploadBean.getCaseCode());
                        Logger.logInfo("NewAddPatientBookActivi", initialCaseCode);
                        intent.putExtra(RESULT_LAST_CASE_CODE, uploadBean.getCaseCode());
                        intent.putExtra(RESULT_LAST_CASE_DIAGNOSE, uploadBean.getDiagnose());
                        setResult(RESULT_CODE_SELECT_CASE, intent);
                        finish();
                        break;
                    case FROM_WHERE_FIVE:
                        if (uploadBean == null) {
                            TypesDoctorActivity.startWithDiagnoseAndSymptom(this, "", "");
                        } else {
                            TypesDoctorActivity.startWithDiagnoseAndSymptom(this,
                                uploadBean.getDiagnose(),
                                uploadBean.getSymptom());
                        }
                        break;
                    default:
                }
                break;
            case R.id.choose_rl:
                // Hides the tabs before launching the upload screen, and stores choosePatientCode
                // so that setupTabs reselects this patient's tab when the list reloads on resume.
                if (chooseMode) {
                    hidePatientViews();
                    MobclickAgent.onEvent(NewAddPatientBookActivity.this, "AddingMedicalRecords",
                        userName.concat("该用户正在添加病历"));
                    UploadCaseNewMainActivity.launch(NewAddPatientBookActivity.this);

                    Logger.logInfo("NewAddPatientBookActivi", "save choosePatientCode:" +
                        choosePatientCode);
                    SharePreferencesFactory.getLegacyPrefs().put("sp_current_selected_patient_code",
                        choosePatientCode);
                }
                break;
            case R.id.empty_rl:
                if (chooseMode) {
                    // Opens upload for the patient of the currently shown tab.
                    startUploadForPatient();
                }
                break;
            case R.id.delete_rl:
                deleteCase();
                break;
            case R.id.tv_go_to_real_name:
                try {
                    // The tab is reset to the first patient before leaving, and any exception from
                    // the tab layout is only printed.
                    mAddPatientBookTablayout.setCurrentTab(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hidePatientViews();
                // The saved code is read back by setupTabs on the next load, so the patient in use
                // is reselected after real-name verification returns.
                SharePreferencesFactory.getLegacyPrefs().put("sp_current_selected_patient_code",
                    choosePatientCode);
                Intent intent1 = new Intent(this, IdentityInfoInAuthNameActivity.class);
                startActivity(intent1);
                break;
            case R.id.edit_rl:
                Logger.logInfo("NewAddPatientBookActivi", "edit_rl onclick");
                openUploadCase();
                break;
            default:
        }
    }

    @Subscribe
    public void eventCaseCode(WhichPatientBookBean.DataBean whichPatientBean) {
        if (whichPatientBean == null) {
            mBottomRl.setVisibility(View.GONE);
            mChooseItemRl.setVisibility(View.GONE);
            return;
        }
        Logger.logInfo("NewAddPatientBookActivi", "[eventbus]" + whichPatientBean.toString());
        showSelectedSymptom(whichPatientBean);
        // saveSelectedCase pairs the case with choosePatientCode as it stands now, so the tab
        // selection must already have set that code.
        saveSelectedCase(whichPatientBean);
        updateButtonsForUid(whichPatientBean.getUploaderUid());
    }

    @Subscribe
    public void eventIsReadyCode(AddpatientBean bean) {
        // Dismisses the waiting HUD that requestRealNameListFromServer and deleteCase show. A null
        // bean throws inside the try and is caught, and the dismiss has already run by then.
        try {
            LoadingUtils.dismissLoadingHud();
            Log.d("NewAddPatientBook", "[eventbus] - > eventIsReadyCode =   " + bean.isReady);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Subscribe
    public void eventShowRed(CallTabShowRed calltoshowDialogBean) {
        Log.d("NewAddPatientBookActivi", "EventBus:callShowDialogBean = " + calltoshowDialogBean);
        // Dots are only added, never cleared here. With redDotShown false the loop just logs each
        // patient code, and with it true every index of realnamePatientList gets a dot with zero
        // margins.
        for (int i = 0; i < realnamePatientList.size(); i++) {
            Logger.logInfo("NewAddPatientBookActivi", "" + realnamePatientList.get(i).getPatientCode());
            if (redDotShown) {
                mAddPatientBookTablayout.showDot(i);
                mAddPatientBookTablayout.setMsgMargin(i, 0, 0);
            }
        }
    }

    @Subscribe
    public void eventShowRed(CallActivityToChangeTab calltochangetab) {
        Logger.logInfo("AddPatientBookActivi", "EventBus:callActivityToChangeTab = ");
        if (mAddPatientBookTablayout != null) {
            mAddPatientBookTablayout.setCurrentTab(0);
        }
    }

    /**
     * 事件发生来关掉底部的选中了那个就诊病历
     */
    @Subscribe
    public void closeTheBottom(CloseTheBottom closeTheBottom) {
        Logger.logInfo("AddPatientBookActivity", "[eventbus] - > closeTheBottom");
        mBottomRl.setVisibility(View.GONE);
        mChooseItemRl.setVisibility(View.GONE);
    }

    private void requestRealNameListFromServer() {

        // Only one request is in flight at a time; later calls return at once until
        // setRequestingRealName resets the flag.
        if (requestingRealName) {
            return;
        }
        requestingRealName = true;
        RealNameRequestBean requestBean = buildRealNameRequest();
        // The HUD is non-cancelable. In this class, eventIsReadyCode is the only place that
        // dismisses it.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        // The response goes to NewAddPatientBookCallback, which holds this activity and reaches
        // its state through the static accessors below.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.medical-app.example/mem/v2/patient/realname-list/with-case", requestBean, new NewAddPatientBookCallback(this));
    }

    private RealNameRequestBean buildRealNameRequest() {
        // The since values come from ModifyBean rows stored by saveModifyList. When the table is
        // empty or absent, a one-element list holding ModifyBean(0L, 0L) is sent instead, so since
        // is never empty.
        List<ModifyBean> modifyBeanList2 = dataHelper.findAll(ModifyBean.class);
        RealNameRequestBean requestBean;
        requestBean = new RealNameRequestBean();
        if ((modifyBeanList2 != null && modifyBeanList2.size() != 0)) {
            requestBean.setSince(modifyBeanList2);
        } else {
            // mock data
            List<ModifyBean> fakeModify = new ArrayList<>();
            fakeModify.add(new ModifyBean(0L, 0L));
            requestBean.setSince(fakeModify);
        }
        return requestBean;
    }

    private void saveModifyList(String jsonBody) {
        // 获取后台返回的 修改 的下次请求参数 (since)
        AddPatientBookBean addpatientBean = GsonUtil.fromJson2(jsonBody, AddPatientBookBean.class);

        List<ModifyBean> modifyList = addpatientBean.getModify();
        SharePreferencesFactory.getLegacyPrefs().put("last_timestamp", modifyList);

        // 本地数据库保存 修改 的下次请求参数 (since)
        dataHelper.insertListAsync(modifyList);
    }

    private void updateRealnamePatientList() {
        // Requires realnamePatientList to be non-empty. initFragments runs before setupTabs so the
        // tab layout is attached to a populated pager before setupTabs selects a tab.
        mRightText.setEnabled(false);
        showRealNameStatus(realnamePatientList.get(0).getRealnameStatus());
        initFragments();
        setupTabs();
    }

    private void initFragments() {
        // Each fragment gets its patient code, self and real-name flags, and a display name. The
        // nickname is used unless it is empty; for example, nickName "" with name "Li" shows "Li".
        // Only index 0 also gets is_first_position.
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < patientList.size(); i++) {
            BaseFragment fragment = new PatientBookFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("fragment_patientcode", patientList.get(i).getPatientCode());
            bundle.putBoolean("fragment_is_self", patientList.get(i).isSelf());
            bundle.putBoolean("fragment_is_real_name", patientList.get(i).getIsRealName());
            bundle.putString("fragment_name", TextUtils.isEmpty(patientList.get(i).getNickName()) ? patientList
                .get(i).getName() : patientList.get(i).getNickName());
            if(i==0){
                bundle.putBoolean("is_first_position",true);
            }
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        setupViewPager(fragmentList);
    }

    private void setupViewPager(ArrayList<BaseFragment> fragmentListCopy) {
        // A new adapter is installed on every rebuild. Setting the offscreen limit to the fragment
        // count keeps every page alive; for example, 3 patients gives a limit of 3. Setup
        // exceptions are printed, not rethrown.
        mAddPatientBookViewpage.setAdapter(new PatientBookPagerAdapter(
            NewAddPatientBookActivity.this, getSupportFragmentManager(), fragmentListCopy));
        try {
            mAddPatientBookViewpage.setOffscreenPageLimit(fragmentListCopy.size());
            mAddPatientBookTablayout.setViewPager(mAddPatientBookViewpage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dots mark patients whose modifiedCount is above zero, but index 0 is skipped, so the
        // first tab never gets a dot here.
        for (int i = 0; i < realnamePatientList.size(); i++) {
            if (realnamePatientList.get(i).getModifiedCount() > 0 && i != 0) {
                mAddPatientBookTablayout.showDot(i);
                mAddPatientBookTablayout.setMsgMargin(i, 0, 0);
            }
        }
        // addOnPageChangeListener appends rather than replaces, so each rebuild registers another
        // PatientBookPageChangeListener on the same pager.
        mAddPatientBookViewpage.addOnPageChangeListener(new PatientBookPageChangeListener(this));
    }

    private void showRealNameStatus(int realnameStatus) {
        // Status 0 shows the alert and the real-name link, status 1 hides only the link, and
        // status 2 hides both. Each of these posts EventBusPatientBook with its message. Any other
        // value posts nothing and leaves statusMessage empty.
        statusMessage = "";
        String infoTips = "";
        switch (realnameStatus) {// 0:未实名 1:审核中 2:实名
        case 0:
            mAlertRl.setVisibility(View.VISIBLE);
            statusMessage = "您没有就诊病历";
            tvGoToRealName.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new EventBusPatientBook(statusMessage));
            infoTips = "您不是实名就诊人，暂不能为自己上传病历";
            break;
        case 1:
            tvGoToRealName.setVisibility(View.GONE);
            statusMessage = "您没有就诊病历";
            EventBus.getDefault().post(new EventBusPatientBook(statusMessage));
            infoTips = "您的实名认证正在审核中，暂不能为自己上传病历";
            break;
        case 2:
            tvGoToRealName.setVisibility(View.GONE);
            mAlertRl.setVisibility(View.GONE);
            statusMessage = "您没有就诊病历，点击上传";
            EventBus.getDefault().post(new EventBusPatientBook(statusMessage));
            break;
        default:
        }
        // The info text view is always made visible. infoTips stays empty for status 2 and unknown
        // values, so the view shows no text then.
        mAlertInforTv.setVisibility(View.VISIBLE);
        mAlertInforTv.setText(infoTips);
    }

    /**
     * Requires patientList to be non-empty, because get(0) is called unconditionally. The bottom
     * bar shown by showPatientViews is hidden again by hideBottomBar.
     */
    private void setupTabs() {
        // tab 默认选择第一个
        mAddPatientBookTablayout.setCurrentTab(0);
        mAddPatientBookTablayout.onPageSelected(0);
        // Defaults to the first patient; the loop below can move the tab, but it does not change
        // this code.
        choosePatientCode = patientList.get(0).getPatientCode();
        Logger.logInfo("NewAddPatientBookActivi", "choosePatientCode ==" + choosePatientCode);
        showPatientViews();
        hideBottomBar();
        // Reads the saved patient code and selects the tab whose patient matches. For example, if
        // the saved code equals patientList[2].getPatientCode(), tabs 2 and page 2 are selected.
        // With no match, tab 0 stays; with duplicate codes, the last match wins.
        for (int i = 0; i < patientList.size(); i++) {
            long tempCode = (long) SharePreferencesFactory.getLegacyPrefs().get("sp_current_selected_patient_code", 0L);
            Logger.logInfo("NewAddPatientBookActivi", "get tempCode:" + tempCode);
            if (tempCode == patientList.get(i).getPatientCode()) {
                Logger.logInfo("NewAddPatientBookActivi", "==");
                mAddPatientBookTablayout.setCurrentTab(i);
                mAddPatientBookViewpage.setCurrentItem(i);
            }
        }
        // Set after the programmatic selections above, so those selections do not pass through
        // PatientChooseListener.
        mAddPatientBookTablayout
            .setOnTabSelectListener(new PatientChooseListener(NewAddPatientBookActivity.this));
    }

    private void showBottomBar() {
        Logger.logInfo("NewAddPatientBookActivi", "bottomVisiable");
        mBottomRl.setVisibility(View.VISIBLE);
        mChooseItemRl.setVisibility(View.VISIBLE);
    }

    private void openUploadCase() {
        Logger.logInfo("NewAddPatientBookActivi", uploadBean.toString());
        UploadCaseNewMainActivity.launchWithPatientBook(NewAddPatientBookActivity.this , false ,
            uploadBean);
    }

    /**
     * Symptoms over 15 characters are cut to their first 14 plus "...". For example, a
     * 20-character symptom shows characters 0 to 13, while exactly 15 shows in full. A null
     * symptom throws after the bar is made visible, and the exception is caught, so the old text
     * stays.
     */
    private void showSelectedSymptom(WhichPatientBookBean.DataBean whichPatientBean) {
        try {
            // 显示"已选中"那一部分布局
            mBottomRl.setVisibility(View.VISIBLE);
            mChooseItemRl.setVisibility(View.VISIBLE);
            // update 已选中症状
            if (whichPatientBean.getSymptom().length() > 15) {
                mChooseItemTv
                    .setText("已选中 [" + (whichPatientBean.getSymptom().substring(0, 14)) + "...]");
            } else {
                mChooseItemTv.setText("已选中 [" + (whichPatientBean.getSymptom()) + "]");
            }
            if (whichPatientBean.getSymptom().length() == 0) {
                if (whichPatientBean.getSymptom().length() > 15) {
                    mChooseItemTv
                        .setText("已选中 [" + (whichPatientBean.getSymptom().substring(0, 14)) + "...]");
                } else {
                    mChooseItemTv.setText("已选中 [" + (whichPatientBean.getSymptom()) + "]");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideBottomBar() {
        Logger.logInfo("NewAddPatientBookActivi", "bottomGone");
        mBottomRl.setVisibility(View.GONE);
        mChooseItemRl.setVisibility(View.GONE);
    }

    private void showPatientViews() {
        Logger.logInfo("NewAddPatientBookActivi", "viewVisibility");
        mTabLl.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        mAddPatientBookTablayout.setVisibility(View.VISIBLE);
        mAddPatientBookViewpage.setVisibility(View.VISIBLE);
        // The bottom bar appears only once a case code is known, whether from an event or from
        // prefillUploadBean.
        if (!TextUtils.isEmpty(caseCode)) {
            showBottomBar();
        }
    }

    private void hidePatientViews() {
        // mTabLl stays visible; only the divider, tab strip, pager and bottom bar are hidden.
        Logger.logInfo("NewAddPatientBookActivi", "viewGone");
        dividerLine.setVisibility(View.GONE);
        mAddPatientBookTablayout.setVisibility(View.GONE);
        mAddPatientBookViewpage.setVisibility(View.GONE);
        hideBottomBar();
    }

    private void updateButtonsForUid(String whichPatientBeanUid) {
        // TextUtils.equals is null-safe. Edit and delete are enabled when the case uploader uid
        // equals userName or redDotShown is set; otherwise both buttons and their containers are
        // disabled and deselected.
        if (TextUtils.equals(whichPatientBeanUid, userName) || redDotShown) {
            mTvDelete.setEnabled(true);
            mTvDelete.setSelected(true);
            mTvEdit.setEnabled(true);
            mTvEdit.setSelected(true);
            mDeleteRl.setEnabled(true);
            mEditRl.setEnabled(true);
        } else {
            mTvDelete.setEnabled(false);
            mTvDelete.setSelected(false);
            mTvEdit.setEnabled(false);
            mTvEdit.setSelected(false);
            mDeleteRl.setEnabled(false);
            mEditRl.setEnabled(false);
        }
    }

    private void saveSelectedCase(WhichPatientBookBean.DataBean whichPatientBean) {
        // These preference keys differ from the two that clearSelectedPatientPrefs removes, so
        // they survive onDestroy. uploadBean is filled here for openUploadCase and the video_rl
        // branches.
        SharePreferencesFactory.getLegacyPrefs().put("patient_book_casecode",
            whichPatientBean.getCaseCode());
        SharePreferencesFactory.getLegacyPrefs().put("patient_code", choosePatientCode);
        caseCode = whichPatientBean.getCaseCode();

        uploadBean.setPatientCode(choosePatientCode);
        uploadBean.setCaseCode(caseCode);
        uploadBean.setSymptom(whichPatientBean.getSymptom());
        uploadBean.setDiagnose(whichPatientBean.getDiagnose());
        uploadBean.setImageList(whichPatientBean.getImageList());
        uploadBean.setOfflineDoctor(whichPatientBean.getOfflineDoctor());
    }

    private void prefillUploadBean() {
        // Uses the first real-name patient. When there are no first-patient cases, it returns
        // after the patient fields, leaving caseCode and the case fields of uploadBean as they
        // were.
        choosePatientCode = realnamePatientList.get(0).getPatientCode();
        uploadBean.setPatientName(realnamePatientList.get(0).getName());
        uploadBean.setPatientCode(choosePatientCode);
        updateButtonsForUid(realnamePatientList.get(0).getUid());
        if (firstPatientCaseList == null || firstPatientCaseList.size() == 0) {
            return;
        }
        caseCode = firstPatientCaseList.get(0).getCaseCode();
        uploadBean.setSymptom(firstPatientCaseList.get(0).getSymptom());
        uploadBean.setDiagnose(firstPatientCaseList.get(0).getDiagnose());
        uploadBean.setImageList(firstPatientCaseList.get(0).getImageList());
        uploadBean.setOfflineDoctor(firstPatientCaseList.get(0).getOfflineDoctor());
    }

    private void deleteCase() {
        // Sends the current caseCode as the only JSON field. The outcome and the HUD are left to
        // NewAddPatientBookSubmitCallback and the events that follow it.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        Map<String, String> map = new HashMap<>();
        map.put("caseCode", caseCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.medical-app.example/mem/v1/case/remove", map,
            new NewAddPatientBookSubmitCallback(this));
    }

    private void startUploadForPatient() {
        // The loop picks the entry whose index equals the current tab. When the tab index is
        // outside patientList, patientCode stays 0 and upload is launched with 0.
        long patientCode = 0;
        for (int i = 0; i < patientList.size(); i++) {
            if (mAddPatientBookTablayout.getCurrentTab() == i) {
                patientCode = patientList.get(i).getPatientCode();
            }
        }
        UploadCaseNewMainActivity.launchWithCanClick(true, NewAddPatientBookActivity.this, patientCode);
    }

    private void openVideoPay() {
        // Without the video-pay extra this returns silently. Otherwise it writes the patient and
        // case codes into the bean object read from the intent, then passes that bean on to
        // VideoPackageServicePayActivity.
        if (videoPayData == null) {
            return;
        }
        videoPayData.setPatientCode(choosePatientCode);
        videoPayData.setCaseHistory(caseCode);
        Logger.logInfo("NewAddPatientBookActivi", videoPayData.toString());
        VideoPackageServicePayActivity.start(NewAddPatientBookActivity.this, videoPayData);
    }

    // ------------- accessors for the page listeners and callbacks --------------
    public static String getCaseCode(NewAddPatientBookActivity activity) {
        return activity.caseCode;
    }

    public static void requestRealNameList(NewAddPatientBookActivity activity) {
        activity.requestRealNameListFromServer();
    }

    public static List<AddPatientBookBean.RealnamePatientListBean> getRealnamePatientList(NewAddPatientBookActivity activity) {
        return activity.realnamePatientList;
    }

    public static boolean isRedDotShown(NewAddPatientBookActivity activity) {
        return activity.redDotShown;
    }

    public static List<PatientNameAndPatientCodeBean> getPatientList(NewAddPatientBookActivity activity) {
        return activity.patientList;
    }

    public static void showPatientList(NewAddPatientBookActivity activity) {
        // Rebuilds the banner, fragments and tabs from the current lists; it requires
        // realnamePatientList and patientList to be non-empty.
        activity.updateRealnamePatientList();
    }

    public static void hideBottomBar(NewAddPatientBookActivity activity) {
        activity.hideBottomBar();
    }

    public static long getChoosePatientCode(NewAddPatientBookActivity activity) {
        return activity.choosePatientCode;
    }

    public static boolean setChooseMode(NewAddPatientBookActivity activity, boolean chooseMode) {
        // Enables or disables choose_rl and empty_rl for this activity.
        activity.chooseMode = chooseMode;
        return chooseMode;
    }

    public static boolean setRedDotShown(NewAddPatientBookActivity activity, boolean redDotShown) {
        // Also changes the edit and delete permission on the next updateButtonsForUid call.
        activity.redDotShown = redDotShown;
        return redDotShown;
    }

    public static boolean setRequestingRealName(NewAddPatientBookActivity activity, boolean requesting) {
        // Resetting this to false lets the next requestRealNameListFromServer call send a request
        // again.
        activity.requestingRealName = requesting;
        return requesting;
    }

    public static String setInitialCaseCode(NewAddPatientBookActivity activity, String initialCaseCode) {
        activity.initialCaseCode = initialCaseCode;
        return initialCaseCode;
    }

    public static void storeModifyList(NewAddPatientBookActivity activity, String jsonBody) {
        // Forwards the raw response body so the since values are persisted for the next request.
        activity.saveModifyList(jsonBody);
    }

    public static List<AddPatientBookBean.RealnamePatientListBean> setRealnamePatientList(NewAddPatientBookActivity activity, List<AddPatientBookBean.RealnamePatientListBean> list) {
        // Replaces the list reference itself, so a null argument would make later get(0) and
        // size() calls throw.
        activity.realnamePatientList = list;
        return list;
    }

    public static List<AddPatientBookBean.FirstPatientCaseListBean> setFirstPatientCaseList(NewAddPatientBookActivity activity, List<AddPatientBookBean.FirstPatientCaseListBean> list) {
        activity.firstPatientCaseList = list;
        return list;
    }

    public static long setChoosePatientCode(NewAddPatientBookActivity activity, long patientCode) {
        // Changes only the field; uploadBean keeps its old patient code until the next
        // saveSelectedCase or prefill.
        activity.choosePatientCode = patientCode;
        return patientCode;
    }
}
