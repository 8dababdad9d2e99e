/*
 * Shows one patient's profile. The launch helpers put the patient code or uid and several mode
 * flags into the intent, and initData and initView read them back. Each onResume posts a detail
 * request through loadPatientDetail. The static call/get/set methods let listener classes such as
 * PatientDetailCallback read and change this activity's fields and reach its private methods.
 * bindPatientInfo needs patientDetail to be set before it runs. Clicks then open the remark,
 * setting, verification or case-upload screens, or send add-as-patient or SMS requests that report
 * back through their own callbacks.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.PatientDetailBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.AddStarStringUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import app.ui.listeners.AddAsPatientCallback;
import app.ui.listeners.BookButtonClickListener;
import app.ui.listeners.CallShowDialogListener;
import app.ui.listeners.HideAlertRunnable;
import app.ui.listeners.PatientDetailCallback;
import app.ui.listeners.PatientDetailDialogListener;
import app.ui.listeners.PatientDetailHttpCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class PatientDetailActivity extends BaseActivity {

    /**
     * Values compared against patientDetail.getChannel() in bindPatientInfo to pick the text of
     * the "from" row. Channel 0 leaves that row untouched, and any other unlisted value shows the
     * row with its text unchanged.
     */
    public static final  int     CHANNEL_SCAN   = 1;
    public static final  int     CHANNEL_FRIEND = 2;
    public static final  int     CHANNEL_FAMILY = 3;
    /**
     * Intent extra keys read in initData and initView. None of the launch helpers below sets
     * PATIENT_PHONE_KEY, IS_NEED_SHOW_ADD_KEY or IS_FROM_CONFLICT_KEY, so callers wanting those
     * modes must put the extras on the intent themselves.
     */
    public static final  String  PATIENT_UID_KEY    = "patientuid";
    public static final  String  PATIENT_CODE_KEY   = "patientcode";
    public static final  String  IS_FROM_SCAN_KEY   = "isfromscan";
    public static final  String  IS_SHOW_SETTING_KEY = "isShowSetting";
    public static final  String  IS_YOUR_FAMILY_KEY = "isYourFamily";
    public static final  String  PATIENT_PHONE_KEY  = "patientphone";
    public static final  String  IS_FROM_CONFLICT_KEY = "isfromconflit";
    public static final  String  IS_NEED_SHOW_ADD_KEY = "isneedshowadd";
    @BindView(R.id.is_real_name_tv)
    public TextView        mIsRealNameTv;
    @BindView(R.id.iv_is_default)
    public ImageView       mIvIsDefault;
    @BindView(R.id.book_button)
    public Button          mBookButton;
    @BindView(R.id.patient_account)
    public TextView        mPatientAccount;
    @BindView(R.id.patient_real_name)
    public TextView        mPatientRealName;
    @BindView(R.id.patient_age_tv)
    public TextView        mPatientAgeTv;
    @BindView(R.id.patient_area_tv)
    public TextView        mPatientAreaTv;
    @BindView(R.id.patient_from_tv)
    public TextView        mPatientFromTv;
    @BindView(R.id.patient_icon)
    public MyRoundImageView mPatientIcon;
    @BindView(R.id.patient_name)
    public TextView        mPatientName;
    @BindView(R.id.patient_sex_tv)
    public TextView        mPatientSexTv;
    @BindView(R.id.rl_age)
    public RelativeLayout  mRlAge;
    @BindView(R.id.rl_area)
    public RelativeLayout  mRlArea;
    @BindView(R.id.rl_from)
    public RelativeLayout  mRlFrom;
    @BindView(R.id.rl_patient_sex)
    public RelativeLayout  mRlPatientSex;
    @BindView(R.id.add_as_patient_button)
    public Button          mAddAsPatientButton;
    @BindView(R.id.add_medical_book_button)
    public Button          mAddMedicalBookButton;
    @BindView(R.id.rl_bottom)
    public RelativeLayout  mRlBottom;
    @BindView(R.id.rl_remark_name)
    public RelativeLayout  mRlRemarkName;
    @BindView(R.id.rl_back)
    public RelativeLayout  mRlBack;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout  rLSetting;
    @BindView(R.id.tv_title)
    public TextView        mTvTitle;
    @BindView(R.id.alert_rl)
    public RelativeLayout  mAlertRl;

    @BindView(R.id.sex_long)
    public View sexLong;

    @BindView(R.id.sex_short)
    public View sexShort;

    @BindView(R.id.real_name_long)
    public View realNameLong;

    @BindView(R.id.real_name_short)
    public View realNameShort;

    /**
     * Holds the last detail response. It is written only through setPatientDetail and is null
     * until then, so any code that reads it before the first response needs a null check.
     */
    public PatientDetailBean patientDetail;
    public String patientUid;
    public String displayName;
    /**
     * Takes priority over patientUid when building the detail request; 0 means no code was passed.
     * setPatientCode can replace it later, and settings, add-as and case-upload actions all send
     * this field rather than the bean's own code.
     */
    public long    patientCode;
    public boolean isFromScan;
    public boolean isShowSetting;
    public boolean isYourFamily;
    /**
     * When true, the add button asks for the patient's consent and goes through SMS verification
     * instead of adding the patient directly, and bindPatientInfo hides both case buttons.
     */
    public boolean isNeedShowAdd;
    public String  patientPhone;
    public boolean isFromConflict;
    /**
     * Read only by bindPatientInfo to stop the scan alert from showing again on later rebinds; in
     * the code shown it is written only through setHasShownAlert.
     */
    public boolean hasShownAlert;

    // 供回调类访问
    public static void callBindPatientInfo(PatientDetailActivity activity) {
        activity.bindPatientInfo();
    }

    public static PatientDetailBean getPatientDetail(PatientDetailActivity activity) {
        return activity.patientDetail;
    }

    public static boolean isNeedShowAdd(PatientDetailActivity activity) {
        return activity.isNeedShowAdd;
    }

    public static long getPatientCode(PatientDetailActivity activity) {
        return activity.patientCode;
    }

    public static void callShowConsentDialog(PatientDetailActivity activity) {
        activity.showConsentDialog();
    }

    public static void callLoadPatientDetail(PatientDetailActivity activity) {
        activity.loadPatientDetail();
    }

    public static void callBackToPatientList(PatientDetailActivity activity) {
        activity.backToPatientList();
    }

    public static void callStartVerification(PatientDetailActivity activity, boolean isFamily) {
        activity.startVerification(isFamily);
    }

    /**
     * Each setter returns the value it stores, so a callback can assign and use the value in one
     * expression.
     */
    public static PatientDetailBean setPatientDetail(PatientDetailActivity activity, PatientDetailBean bean) {
        activity.patientDetail = bean;
        return bean;
    }

    public static boolean setHasShownAlert(PatientDetailActivity activity, boolean shown) {
        activity.hasShownAlert = shown;
        return shown;
    }

    public static long setPatientCode(PatientDetailActivity activity, long code) {
        activity.patientCode = code;
        return code;
    }

    public static void callRequestAddPatientSms(PatientDetailActivity activity, boolean isFamily) {
        activity.requestAddPatientSms(isFamily);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    @Override
    public void initData() {
        // A missing code extra becomes 0, which makes loadPatientDetail fall back to the uid.
        patientUid = getIntent().getStringExtra(PATIENT_UID_KEY);
        patientCode = getIntent().getLongExtra(PATIENT_CODE_KEY, 0);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("详细资料");
        isFromScan = getIntent().getBooleanExtra(IS_FROM_SCAN_KEY, false);
        isShowSetting = getIntent().getBooleanExtra(IS_SHOW_SETTING_KEY, false);
        isFromConflict = getIntent().getBooleanExtra(IS_FROM_CONFLICT_KEY, false);
        isYourFamily = getIntent().getBooleanExtra(IS_YOUR_FAMILY_KEY, false);
        isNeedShowAdd = getIntent().getBooleanExtra(IS_NEED_SHOW_ADD_KEY, false);
        patientPhone = getIntent().getStringExtra(PATIENT_PHONE_KEY);
        Logger.logInfo("PatientDetailActivity",  "isShowSetting:" + isShowSetting);
        Logger.logInfo("PatientDetailActivity",  "patientPhone:" + patientPhone);
        Logger.logInfo("PatientDetailActivity",  "isNeedShowAdd:" + isNeedShowAdd);
        // The settings entry stays at its layout visibility unless the caller asks for it; nothing
        // here hides it again.
        if(isShowSetting) {
            rLSetting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        // Uses the same ActivityStackManager call as the on-screen back button in onViewClicked,
        // so the hardware and on-screen back behave alike in conflict mode.
        if(isFromConflict) {
            ActivityStackManager.getInstance().finishActivitiesFromTop(4, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // Loading from onResume rather than once means the detail is fetched again every time the
        // screen returns to the foreground, including after the remark, settings or verification
        // screens started here.
        super.onResume();
        loadPatientDetail();
        Logger.logInfo("PatientDetailActivity", "onResume");
    }

    private void backToPatientList() {
        // A missing preference counts as true, so the plain patient list is the default target.
        // With false as the second argument, finishToActivity closes the activities above the
        // target but keeps the target open.
        if (SharePreferencesFactory.getLegacyPrefs().get("is_patient_list", true)) {
            ActivityUtils.finishToActivity(ManOfPatientsActivity.class, false);
        } else {
            ActivityUtils.finishToActivity(ChooseManOfPatientsActivity.class, false);
        }
    }

    private void loadPatientDetail() {
        LoadingUtils.showLoadingHud(this, "加载中...", true);
        final Map<String, Object> params = new HashMap<>();
        // Lookup priority is code, then the passed uid, then the signed-in user's own id. For
        // example, launchWithUid(ctx, null) sends code 0 and an empty uid, so the request asks for
        // the current user's own detail.
        if (patientCode != 0) {
            params.put("patientCode", patientCode);
        } else {
            if (TextUtils.isEmpty(patientUid)) {
                params.put("patientUid", JKUser.getInstance().getUserId());
            } else {
                params.put("patientUid", patientUid);
            }
        }
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patientapp.example/mem/v2/patient/detail", params, new
                PatientDetailCallback(this));
    }

    private void bindPatientInfo() {
        //病历本
        mBookButton.setOnClickListener(new BookButtonClickListener(this));

        // A non-empty nickname wins over the real name. displayName is also the name sent to the
        // verification screens by startVerification, so it stays null until this method has run.
        if (!TextUtils.isEmpty(patientDetail.getNickName())) {
            displayName = patientDetail.getNickName();
        } else {
            displayName = patientDetail.getName();
        }
        mPatientName.setText(displayName);

        AvatarLoadUtil.loadAvatar(patientDetail.getName(), patientDetail.getSex(), mPatientIcon, patientDetail.getImage(), DefAvatarSize.SIZE_80, 4);

        // An empty mobile means the entry is the user's own contact; otherwise the number is shown
        // masked by AddStarStringUtil.
        if(TextUtils.isEmpty(patientDetail.getMobile())) {
            mPatientAccount.setText("联系人:我");
        } else {
            mPatientAccount.setText("9K帐号:" + AddStarStringUtil.maskPhone(patientDetail.getMobile()));
        }

        if(!TextUtils.isEmpty(patientDetail.getName())) {
            mPatientRealName.setText("真实姓名:" + patientDetail.getName());
            mPatientRealName.setVisibility(View.VISIBLE);
        } else {
            mPatientRealName.setVisibility(View.GONE);
        }

        // Status 2 is the only value treated as verified everywhere in this method; any other
        // value, including 0, counts as unverified.
        if (patientDetail.getRealnameStatus() == 2) {
            mIsRealNameTv.setText("已实" + "名");
            mRlBottom.setVisibility(View.GONE);
        } else {
            mIsRealNameTv.setText("未实" + "名");
            mRlBottom.setVisibility(View.VISIBLE);
        }
        // Only 0 maps to the first label; every other sex value, including unknown ones, gets the
        // second.
        if (patientDetail.getSex() == 0) {
            mPatientSexTv.setText("男");
        } else {
            mPatientSexTv.setText("女");
        }
        // Concatenating with "" turns the int into a String. TextView.setText(int) would instead
        // look up a string resource by that id and usually fail.
        mPatientAgeTv.setText(patientDetail.getAge() + "");
        mPatientAreaTv.setText(patientDetail.getLocation());

        // The area row is only ever hidden here, never shown again, so it keeps its layout
        // visibility whenever a location is present.
        if(TextUtils.isEmpty(patientDetail.getLocation())) {
            mRlArea.setVisibility(View.GONE);
        }

        if (patientDetail.isIsDefault()) {
            mIvIsDefault.setVisibility(View.VISIBLE);
        } else {
            mIvIsDefault.setVisibility(View.GONE);
        }

        // The blocks below set the same views several times, and later blocks override earlier
        // ones. Traced to the end: the real-name entry ends visible only when the status is not 2,
        // and the remark row ends visible only when isIsMyPatient is true. When the status is not
        // 2, both case buttons and the add button always end hidden. Change a view's final state
        // in the last block that touches it.
        final String userId = JKUser.getInstance().getUserId();
            if (patientDetail.isIsMyPatient()) {
                //是我亲友 (有备注名)
                mRlRemarkName.setVisibility(View.VISIBLE);
                mRlBottom.setVisibility(View.GONE);//不显示实名认证入口
                // getPatientUid() is dereferenced without a check, so a response whose uid is null
                // would throw here and again in the self check below.
                if (patientDetail.getPatientUid().equals(userId)) {
                    mBookButton.setText("我的9K病历");
                } else {
                    mBookButton.setText("TA的9K病历");
                }

                mBookButton.setVisibility(View.VISIBLE);//显示病历按钮
                mAddMedicalBookButton.setVisibility(View.VISIBLE);
                mAddAsPatientButton.setVisibility(View.GONE);//不显示"添加为就诊人"按钮

                if(patientDetail.getRealnameStatus() == 2) {
                    mRlRemarkName.setVisibility(View.VISIBLE);
                }

            } else {
                //不是我亲友 (没有备注名)
                mRlRemarkName.setVisibility(View.GONE);

                if (patientDetail.getRealnameStatus() == 2) {
                    mRlRemarkName.setVisibility(View.GONE);
                    mAddAsPatientButton.setVisibility(View.VISIBLE);//显示"添加为就诊人"按钮
                    mBookButton.setVisibility(View.GONE);
                    mAddMedicalBookButton.setVisibility(View.GONE);
                }
            }

            // This own-profile split only decides the sex, real-name and age rows and sets the
            // button texts. The button visibility it sets is overwritten by the isNeedShowAdd and
            // status checks further down.
            if(patientDetail.getPatientUid().equals(userId)) {//是我自己
                if(patientDetail.getRealnameStatus() != 2) {//未实名认证
                    mBookButton.setVisibility(View.GONE);//不显示"我的9K病历"
                    mAddMedicalBookButton.setVisibility(View.GONE);//不显示"添加病历"按钮
                    mAddAsPatientButton.setVisibility(View.GONE);//不显示"添加为就诊人"
                    mRlBottom.setVisibility(View.VISIBLE);//显示实名认证入口
                    sexShort.setVisibility(View.GONE);
                    sexLong.setVisibility(View.VISIBLE);
                    realNameShort.setVisibility(View.GONE);
                    realNameLong.setVisibility(View.VISIBLE);

                    mRlAge.setVisibility(View.GONE);//不显示"年龄"
                    mRlPatientSex.setVisibility(View.GONE);//不显示"性别"
                    realNameShort.setVisibility(View.GONE);
                    realNameLong.setVisibility(View.VISIBLE);
                    mPatientRealName.setVisibility(View.GONE);//不显示"真实姓名"

                } else {//已经实名认证
                    mRlBottom.setVisibility(View.GONE);//不显示"实名"

                    mBookButton.setText("我的9K病历");
                    mBookButton.setVisibility(View.VISIBLE);
                    mAddMedicalBookButton.setVisibility(View.VISIBLE);//显示"添加病历"按钮
                    mAddAsPatientButton.setVisibility(View.GONE);//不显示"添加为就诊人"按钮

                    sexLong.setVisibility(View.GONE);
                    sexShort.setVisibility(View.VISIBLE);
                    mRlAge.setVisibility(View.VISIBLE);//显示"年龄"
                    mRlPatientSex.setVisibility(View.VISIBLE);//显示"性别"

                    realNameShort.setVisibility(View.VISIBLE);
                    realNameLong.setVisibility(View.GONE);
                }
            } else {//不是我自己
                if(patientDetail.getRealnameStatus() == 2) {//已经实名认证
                    mRlAge.setVisibility(View.VISIBLE);//显示"年龄"
                    mRlPatientSex.setVisibility(View.VISIBLE);//显示"性别"
                    sexLong.setVisibility(View.GONE);
                    sexShort.setVisibility(View.VISIBLE);

                    realNameShort.setVisibility(View.VISIBLE);
                    realNameLong.setVisibility(View.GONE);

                    if(patientDetail.isIsMyPatient()) {//是我的病人
                        mAddAsPatientButton.setVisibility(View.GONE);
                        mBookButton.setText("TA的9K病历");
                        mBookButton.setVisibility(View.VISIBLE);//显示"TA的9K病历"按钮
                        mAddMedicalBookButton.setVisibility(View.VISIBLE);
                        mRlRemarkName.setVisibility(View.VISIBLE);//显示备注名

                    } else {//不是我的病人
                        mRlRemarkName.setVisibility(View.GONE);//不显示备注名
                        mAddAsPatientButton.setText("添加为就诊人");
                        mAddAsPatientButton.setVisibility(View.VISIBLE);
                        mBookButton.setVisibility(View.GONE);
                        mAddMedicalBookButton.setVisibility(View.GONE);
                        mRlRemarkName.setVisibility(View.GONE);//不显示备注名
                    }
                } else {//没有实名认证
                    mRlBottom.setVisibility(View.VISIBLE);//显示实名认证入口
                    mRlAge.setVisibility(View.GONE);//不显示"年龄"
                    mRlRemarkName.setVisibility(View.GONE);
                    mRlAge.setVisibility(View.GONE);//不显示"年龄"
                    mRlPatientSex.setVisibility(View.GONE);//不显示"性别"
                    sexLong.setVisibility(View.VISIBLE);
                    sexShort.setVisibility(View.GONE);

                    realNameShort.setVisibility(View.GONE);
                    realNameLong.setVisibility(View.VISIBLE);

                    mAddAsPatientButton.setVisibility(View.GONE);//不显示"添加为就诊人"按钮
                    mBookButton.setVisibility(View.GONE);
                    mAddMedicalBookButton.setVisibility(View.GONE);

                }
            }

            // This remark-row setting is itself replaced by the isIsMyPatient block below.
            if(patientDetail.getRealnameStatus() == 2) {
                mRlRemarkName.setVisibility(View.VISIBLE);
            } else {
                mRlRemarkName.setVisibility(View.GONE);
            }

            // Decides the case and add buttons for verified patients; the next block then hides
            // all three whenever the status is not 2.
            if(isNeedShowAdd) {
                mBookButton.setVisibility(View.GONE);
                mAddMedicalBookButton.setVisibility(View.GONE);
                mAddAsPatientButton.setVisibility(View.VISIBLE);
            } else {
                mBookButton.setVisibility(View.VISIBLE);//显示病历按钮
                mAddMedicalBookButton.setVisibility(View.VISIBLE);
                mAddAsPatientButton.setVisibility(View.GONE);
            }

            // Runs after the isNeedShowAdd block so that an unverified patient never gets a case
            // or add button, whatever the flag says.
            if(patientDetail.getRealnameStatus() != 2) {
                mBookButton.setVisibility(View.GONE);//不显示病历按钮
                mAddMedicalBookButton.setVisibility(View.GONE);
                mAddAsPatientButton.setVisibility(View.GONE);
            }

            // This is the last write to the remark row, so in the end it follows isIsMyPatient
            // alone.
            if(patientDetail.isIsMyPatient()) {//是我的病人
                mRlRemarkName.setVisibility(View.VISIBLE);//显示备注名
                if(isFromScan) {
                    mRlRemarkName.setVisibility(View.VISIBLE);//显示备注名
                    // Because onResume rebinds on every return, this guard is what keeps the timed
                    // alert from reappearing, as long as a callback has set hasShownAlert.
                    if(!hasShownAlert) {//没有展示过才展示
                        scheduleAlertHide();
                    }

                }
            } else {
                mRlRemarkName.setVisibility(View.GONE);//不显示备注名
                // For a scanned, verified patient who is not yet the user's patient, this re-shows
                // the add button and sets its label, after the earlier blocks have settled. It
                // does this even when isNeedShowAdd is false.
                if(isFromScan) {
                    if(patientDetail != null && patientDetail.getRealnameStatus() == 2) {
                        Logger.logInfo("PatientDetailActivity", "添加为就诊人");
                        mAddMedicalBookButton.setVisibility(View.GONE);//不显示"添加病历"按钮

                        mAddAsPatientButton.setText("添加为就诊人");
                        mAddAsPatientButton.setVisibility(View.VISIBLE);//显示"添加为就诊人"按钮
                    }

                    mAlertRl.setVisibility(View.GONE);
                }
            }

            // Only channels 1 to 3 get a label; the row is made visible for any non-zero channel.
            if(patientDetail.getChannel() != 0) {
                mRlFrom.setVisibility(View.VISIBLE);
                switch (patientDetail.getChannel()) {
                    case CHANNEL_SCAN:
                        mPatientFromTv.setText("扫一扫添加");
                        break;
                    case CHANNEL_FRIEND:
                        mPatientFromTv.setText("添加好友");
                        break;
                    case CHANNEL_FAMILY:
                        mPatientFromTv.setText("添加家庭成员");
                        break;
                }
            }
    }

    private void scheduleAlertHide() {
        mAlertRl.setVisibility(View.VISIBLE);
        // The Handler is created on the calling thread, which here is the main thread, so
        // HideAlertRunnable runs on the UI thread 3000 ms later.
        Handler handler = new Handler();
        HideAlertRunnable hideAlertRunnable = new HideAlertRunnable(this);
        handler.postDelayed(hideAlertRunnable, 3 * 1000);
    }

    @OnClick({R.id.rl_back, R.id.rl_right_sub_title, R.id.rl_remark_name, R.id.add_medical_book_button, R.id.add_as_patient_button, R.id.rl_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Disabling the back view first makes any further taps do nothing while the finish
                // is in progress.
                mRlBack.setEnabled(false);
                if(isFromConflict) {
                    ActivityStackManager.getInstance().finishActivitiesFromTop(4, true);
                } else {
                    finish();
                }
                return;
            case R.id.rl_bottom:
                // This passes the uid from the loaded detail, so it is set even when the screen
                // was opened by code only.
                Intent intent = new Intent(this, IdentityInfoInAuthNameActivity.class);
                intent.putExtra("real_name_auth_uid", patientDetail.getPatientUid());
                intent.putExtra("real_name_auth_phone", patientDetail.getMobile());
                startActivity(intent);
                break;
            case R.id.rl_remark_name:
                // Both the remark and settings actions need loaded data, so taps made before the
                // first response are ignored.
                if(patientDetail != null) {
                    RemarkNameActivity.start(this, patientDetail.getNickName(), patientDetail.getPatientUid(), patientDetail.getPatientCode());
                }
                break;
            case R.id.rl_right_sub_title:
                if(patientDetail != null) {
                    // The settings screen gets this activity's patientCode field, not
                    // patientDetail.getPatientCode(), so it receives 0 when the screen was opened
                    // by uid and no callback has set a code.
                    PatientSettingActivity.launch(this, patientCode, patientDetail.isIsDefault(), isYourFamily);
                }
                break;
            case R.id.add_as_patient_button:
                // With isNeedShowAdd the add goes through the consent dialog, whose listener can
                // go on to the SMS request; otherwise the add request is sent at once with the
                // current patientCode.
                if(isNeedShowAdd) {
                    showConsentDialog();
                } else {
                    requestAddAsPatient(patientCode);
                }

                break;
            case R.id.add_medical_book_button:
                Logger.logInfo("PatientDetailActivity", "patientCode = " + patientCode);
                // The case-upload screen is opened with false as its first argument and the
                // current patientCode.
                UploadCaseNewMainActivity.launchWithCanClick(false,this, patientCode);
                break;
        }
    }

    @OnClick(R.id.add_as_patient_button)
    public void onViewClicked() {
    }

    private void showConsentDialog() {
        // The title and body of the dialog are built around patientPhone. It comes only from the
        // PATIENT_PHONE_KEY extra, so it is null if the caller did not put that extra.
        DialogHelp.showCustomDialog("取消", "确定", "请征得" + patientPhone + "的同意", "9K医生将会给" + patientPhone
                +"发送短信验证码,请你联系就诊人并输入验证码",
                new PatientDetailDialogListener(this));
    }

    private void requestAddPatientSms(boolean isYourFamily) {
        LoadingUtils.showLoading(this, "请稍候...");
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", patientPhone);
        // The flag is sent as the string "true" or "false". The parameter shadows the isYourFamily
        // field, so the field is neither read nor changed here.
        params.put("isFamily", "" + isYourFamily);

        // The same flag is also handed to PatientDetailHttpCallback, which has access to
        // callStartVerification(activity, isFamily) for the next step.
        HttpUtil.getInstance().postJson(this, "https://api.patientapp.example/mem/v1/patient/add-patient-sms", params,
                new PatientDetailHttpCallback(this, isYourFamily));
    }

    @Subscribe
    public void callShowAddFriendInfo(CallShowDialogBean callShowDialogBean) {
        Log.d("ChooseManOfPatientActiv", "eventBus ---> callShowDialogBean=" + callShowDialogBean.toString());
        // Keeps the first three characters and characters 7 to 10 of the phone, with four stars in
        // between. For example "abcdefghijk" becomes "abc****hijk". This needs a phone of at least
        // 11 characters, or substring throws.
        String hideString = callShowDialogBean.getUserPhone().substring(0, 3) + "****"
                + callShowDialogBean.getUserPhone().substring(7, 11);
        SpannableString spannableString = new SpannableString("就诊人" + callShowDialogBean.getUserName() + "添加成功");
        // The prefix "就诊人" is three characters long, so the colour span covers exactly the name.
        // For example, a two-character name is coloured from index 3 to 5.
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.colorDarkGreenDef)),
                3, callShowDialogBean.getUserName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only a successful event opens the dialog; a failed one is logged above and nothing else
        // happens.
        if (callShowDialogBean.isSuccess) {
            DialogHelp.showCustomTitleDialog(this, "", "确定", spannableString, "提示: 就诊人" + callShowDialogBean.getUserName() + "可以使用手机号" + hideString + "登录9K医生App",
                    new CallShowDialogListener(this, callShowDialogBean));
        }
    }

    public static void launchWithUidCodeScan(Context context, String patientUid, long patientCode, boolean isFromScan) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra(PATIENT_UID_KEY, patientUid);
        intent.putExtra(PATIENT_CODE_KEY, patientCode);
        intent.putExtra(IS_FROM_SCAN_KEY, isFromScan);
        // FLAG_ACTIVITY_NEW_TASK lets these helpers be called with a non-Activity context such as
        // the application context. Each helper sets only the extras it takes, and the others fall
        // back to their defaults.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithUidScan(Context context, String patientUid, boolean isFromScan) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra(PATIENT_UID_KEY, patientUid);
        intent.putExtra(IS_FROM_SCAN_KEY, isFromScan);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the screen by code only. The uid stays null, which is why the real-name entry reads
     * the uid from the loaded detail.
     */
    public static void launchWithCode(Context context, long patientCode) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra(PATIENT_CODE_KEY, patientCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the screen by uid only. The code defaults to 0, so the request uses this uid, or the
     * current user's id if the uid is empty.
     */
    public static void launchWithUid(Context context, String patientUid) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra(PATIENT_UID_KEY, patientUid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Besides the patient, this helper passes the settings-entry and family flags. isYourFamily is
     * later passed on to PatientSettingActivity.
     */
    public static void launchWithSettingAndFamily(boolean isShowSetting, Context context, String patientUid, long patientCode, boolean isYourFamily) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra(IS_SHOW_SETTING_KEY, isShowSetting);
        intent.putExtra(PATIENT_UID_KEY, patientUid);
        intent.putExtra(PATIENT_CODE_KEY, patientCode);
        intent.putExtra(IS_YOUR_FAMILY_KEY, isYourFamily);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开验证页面
     */
    private void startVerification(boolean isFamily) {
        try {
            Logger.logInfo("IdentityInfoInAutheA",  "patientPhone = " + patientPhone);
            Logger.logInfo("IdentityInfoInAutheA",  "patientCode = " + patientUid);

            Intent intent = null;
            // The family path passes the phone, uid and display name as extras only. The patient
            // path also copies them into the legacy preferences and marks the start with
            // from_where 1.
            if(isFamily) {
                intent = new Intent(PatientDetailActivity.this, VerifiedFamilyMemberActivity.class);
                intent.putExtra("req_add_family_mobile", patientPhone);
                intent.putExtra("req_add_family_uid", patientUid);
                intent.putExtra("req_add_family_name", displayName);


            } else {
                intent = new Intent(PatientDetailActivity.this, VerifiedAndAddPatientActivity.class);
                intent.putExtra("from_where", 1);

                intent.putExtra("req_add_patient_mobile", patientPhone);
                intent.putExtra("req_add_patient_uid", patientUid);
                intent.putExtra("req_add_patient_name", displayName);

                // The stored id card is removed before the new mobile, uid and name are written,
                // so an earlier id-card value is not left paired with this patient's details.
                SharePreferencesFactory.getLegacyPrefs().remove("add_friend_idcard");
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_mobile", patientPhone);
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_uid", patientUid);
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_name", displayName);
            }

            startActivity(intent);
            // The loading hud is dismissed only after startActivity returns. If anything earlier
            // in the try block throws, the exception is printed and no screen is opened.
            LoadingUtils.dismissLoadingHud();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void requestAddAsPatient(long patientCode ) {
        LoadingUtils.showLoadingHud(this, "加载中...", true);
        final Map<String, Object> params = new HashMap<>();
        // The add-as request sends only the patient code; AddAsPatientCallback handles the
        // response.
        params.put("patientCode", patientCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patientapp.example/mem/v2/patient/add-as", params, new
                AddAsPatientCallback(this));
    }
}
