/*
 * Drives a real-name form where the user enters a name and an ID card number next to a phone
 * number and then taps next. The origin code in the launch intent is turned by getBarTitle into
 * the page title and the flags finishOnSuccess, goToBankOnSuccess, isPhoneSelected and
 * isFromActivity. initView, onNextClick and onRealNameVerified then branch on those flags. Next
 * validates the input and posts either a pre-add patient request (add-friend origin) or a name/ID
 * check, with each response handled by a callback object constructed with this activity. The
 * public static methods let other code read and write the activity's fields and call its private
 * methods, and several choices are also copied into shared-preference keys.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.CheckCanBePatientBean;
import com.alsanix.skymonkey.patient.bean.CheckIdMatchNameRequestBean;
import com.alsanix.skymonkey.patient.bean.CheckIdMatchNameResponseBean;
import com.alsanix.skymonkey.patient.bean.PublicParamUIDAndPhoneString;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.reqbean.PreAddRequestBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.ButtonUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.IdCardUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.IdentityInputCallback;
import app.ui.listeners.IdentityInfoInputListener;
import app.ui.listeners.IdentityInfoDialogListener;
import app.ui.listeners.IdentityInfoDialogListener2;
import app.ui.listeners.IdentityInfoClearCallback;
import app.ui.listeners.IdentityAuthResultCallback;
import app.ui.listeners.IdentityInfoConfirmCallback;
import app.ui.listeners.IdentityInfoAuthCallback;
import app.ui.listeners.IdentityInfoCheckCallback;
import app.ui.listeners.IdentityInfoRemoveCallback;
import app.ui.listeners.IdentityInfoConfirmDialogListener;
import app.ui.listeners.IdentityInfoHighlightListener;
import app.ui.listeners.ServicePhonePermissionCallback2;
import app.ui.listeners.IdentityInfoAuthNameListener;
import app.ui.listeners.IdentityInfoAddHomeNumberListener;
import app.ui.listeners.KeyboardVisibilityListener;
import app.ui.listeners.IdentityInfoAuthCallback2;
import app.ui.listeners.IdentityAuthNameFocusListener;
import app.ui.listeners.NameTextWatcher2;
import app.ui.listeners.IdCardFocusChangeListener;
import app.ui.listeners.IdentityNameTextWatcher;
import app.ui.listener.KeyboardVisibilityWatcher;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import zhy.com.highlight.HighLight;

/**
 * 实名认证信息填写页面。
 */
public class IdentityInfoInAuthNameActivity extends BasePubBarActivity {

    /**
     * Intent key for the origin code. Every reader calls getIntExtra with default 0, so an intent
     * without it behaves as ORIGIN_DEFAULT, which getBarTitle handles in its default branch
     * together with ORIGIN_REAL_NAME_AUTH.
     */
    public static final String EXTRA_FROM_WHERE = "fromwhere";
    public static final int ORIGIN_BECOME_PATIENT = 1;
    public static final int ORIGIN_ADD_FRIEND = 2;
    public static final int ORIGIN_OPEN_PAY = 3;
    public static final int ORIGIN_REAL_NAME_AUTH = 4;
    public static final int ORIGIN_ADD_FAMILY_MEMBER = 5;
    /**
     * Boolean extra that getBarTitle copies into isFromActivity. start never sets it, so only
     * startWithPhone can make that flag true.
     */
    public static final String EXTRA_IS_ACTIVITY = "isActivity";
    public static final int ORIGIN_DEFAULT = 0;

    // --- Fields ---
    public String pageTitle = "实名认证";
    public HighLight highLight;
    public boolean isFromActivity;
    public String phone;
    public TextView phoneText;
    /**
     * Starts true, but getBarTitle overwrites it: only its default branch (origins 0, 4 and any
     * unlisted value) leaves it true, which makes onRealNameVerified finish this page.
     */
    public boolean finishOnSuccess = true;
    public EditText nameEdit;
    public ImageView deleteNameIcon;
    public EditText idCardEdit;
    public ImageView idCardDeleteIcon;
    public TextView nextButton;
    /**
     * Flipped by the special-job icon and sent with both the pre-add request and the real-name
     * check.
     */
    public boolean isSpecialJob = false;
    public CheckCanBePatientBean canBePatientBean;
    /**
     * Set to true for ORIGIN_ADD_FAMILY_MEMBER in getBarTitle, or once onActivityResult receives a
     * phone. When it is true, initView shows the family-member hints and the change-phone link.
     */
    public boolean isPhoneSelected;
    public boolean goToBankOnSuccess = false;
    public LinearLayout rootView;
    public KeyboardScrollHelper keyboardHelper;
    public ScrollView nestScrollView;
    public LinearLayout specialJobRoot;
    public ImageView specialJobIcon;
    public TextView encryptHint;
    /**
     * authName and idCard are the values that onNextClick validates, updateNextButton tests and
     * verifyRealName sends; within this class they are written only through setAuthName and
     * setIdCard.
     */
    public String authName;
    public String idCard;
    public boolean isPatientVerified;
    public boolean isBackFromRealName;
    public LinearLayout highlightLayout;
    /**
     * Only ever assigned false, in initData, where it is used to disable the next button before
     * any input.
     */
    public boolean nextEnabledFlag;
    public RelativeLayout subTitleLayout;
    public TextView subTitleText;
    public TextView changePhoneHint;
    public String uid;
    /**
     * Read from the launch intent in initData; no code shown here reads it afterwards.
     */
    public boolean isReturnedFromRealName;
    public TextView inforText;
    public View extraView;

    // ==================== 静态访问方法 ====================

    public static void callUpdateNextButton(IdentityInfoInAuthNameActivity activity) {
        activity.updateNextButton();
    }

    public static void callGoToMainStack(IdentityInfoInAuthNameActivity activity) {
        activity.goToMainStack();
    }

    public static String getIdCard(IdentityInfoInAuthNameActivity activity) {
        return activity.idCard;
    }

    public static KeyboardScrollHelper getKeyboardHelper(IdentityInfoInAuthNameActivity activity) {
        return activity.keyboardHelper;
    }

    public static ImageView getIdCardDeleteIcon(IdentityInfoInAuthNameActivity activity) {
        return activity.idCardDeleteIcon;
    }

    public static TextView getEncryptHint(IdentityInfoInAuthNameActivity activity) {
        return activity.encryptHint;
    }

    public static CheckCanBePatientBean getCanBePatientBean(IdentityInfoInAuthNameActivity activity) {
        return activity.canBePatientBean;
    }

    public static TextView getPhoneText(IdentityInfoInAuthNameActivity activity) {
        return activity.phoneText;
    }

    public static void callSendAddPatientSms(IdentityInfoInAuthNameActivity activity) {
        activity.sendAddPatientSms();
    }

    public static String getPhone(IdentityInfoInAuthNameActivity activity) {
        return activity.phone;
    }

    public static String getUid(IdentityInfoInAuthNameActivity activity) {
        return activity.uid;
    }

    public static EditText getIdCardEdit(IdentityInfoInAuthNameActivity activity) {
        return activity.idCardEdit;
    }

    public static void callRequestCallPhonePermission(IdentityInfoInAuthNameActivity activity) {
        activity.requestCallPhonePermission();
    }

    public static HighLight getHighLight(IdentityInfoInAuthNameActivity activity) {
        return activity.highLight;
    }

    public static EditText getNameEdit(IdentityInfoInAuthNameActivity activity) {
        return activity.nameEdit;
    }

    public static ImageView getSpecialJobIcon(IdentityInfoInAuthNameActivity activity) {
        return activity.specialJobIcon;
    }

    public static boolean getIsSpecialJob(IdentityInfoInAuthNameActivity activity) {
        return activity.isSpecialJob;
    }

    public static boolean getPatientVerified(IdentityInfoInAuthNameActivity activity) {
        return activity.isPatientVerified;
    }

    public static boolean getBackFromRealName(IdentityInfoInAuthNameActivity activity) {
        return activity.isBackFromRealName;
    }

    public static String getAuthName(IdentityInfoInAuthNameActivity activity) {
        return activity.authName;
    }

    public static ImageView getDeleteNameIcon(IdentityInfoInAuthNameActivity activity) {
        return activity.deleteNameIcon;
    }

    /**
     * Returning the value lets a setter sit inside an expression; for example, setIdCard(a, "x")
     * evaluates to "x" after storing it.
     */
    public static boolean setBackFromRealName(IdentityInfoInAuthNameActivity activity, boolean value) {
        activity.isBackFromRealName = value;
        return value;
    }

    public static String setIdCard(IdentityInfoInAuthNameActivity activity, String value) {
        activity.idCard = value;
        return value;
    }

    public static boolean setPatientVerified(IdentityInfoInAuthNameActivity activity, boolean value) {
        activity.isPatientVerified = value;
        return value;
    }

    public static CheckCanBePatientBean setCanBePatientBean(IdentityInfoInAuthNameActivity activity,
                                                           CheckCanBePatientBean bean) {
        activity.canBePatientBean = bean;
        return bean;
    }

    public static String setAuthName(IdentityInfoInAuthNameActivity activity, String value) {
        activity.authName = value;
        return value;
    }

    /**
     * Forwards the response and status unchanged to the private handler.
     */
    public static void callOnRealNameVerified(IdentityInfoInAuthNameActivity activity,
                                              CheckIdMatchNameResponseBean data, long status) {
        activity.onRealNameVerified(data, status);
    }

    public static boolean setSpecialJob(IdentityInfoInAuthNameActivity activity, boolean value) {
        activity.isSpecialJob = value;
        return value;
    }

    /**
     * The three blocks are separate ifs, but the flags from getBarTitle make them exclusive:
     * origin 1 runs only the first, origin 3 only the third, and origins 0 and 4 only the second.
     * Origins 2 and 5 run none of them, so those pages stay open. Each branch that runs stores
     * authName as the user's nickname.
     */
    private void onRealNameVerified(CheckIdMatchNameResponseBean data, long status) {
        if (this.getIntent().getIntExtra(EXTRA_FROM_WHERE, 0) == ORIGIN_BECOME_PATIENT) {
            JKUser.getInstance().setNickName(this.authName);
            ToastUtils.showSuccessToast(this, R.drawable.iv_real_name_success);
            // Pages opened from the campaign flow leave the activity stack as it is; otherwise the
            // stack manager finishes activities from the top.
            if (!this.isFromActivity) {
                ActivityStackManager.getInstance().
                        finishActivitiesFromTop(2, true);
            }
        }

        if (this.finishOnSuccess) {
            // Records the completion analytics event with the base class's userName, then finishes
            // only this page.
            MobclickAgent.onEvent(this, "CompleteIdentityAuthentication",
                    ((BaseManagerStackActivity) this).userName);
            JKUser.getInstance().setNickName(this.authName);
            ToastUtils.showSuccessToast(this, R.drawable.iv_real_name_success);
            this.finish();
        }

        if (this.goToBankOnSuccess) {
            JKUser.getInstance().setNickName(this.authName);
            // Payment origin: passes the verified name to the bank-card page under "auth_id_name"
            // with origin ORIGIN_OPEN_PAY, then finishes this form.
            Intent bankIntent = new Intent(this, AddBankInMyBindBankCardListActivity.class);
            bankIntent.putExtra(EXTRA_FROM_WHERE, ORIGIN_OPEN_PAY);
            bankIntent.putExtra("auth_id_name", this.authName);
            this.startActivity(bankIntent);
            this.finish();
        }
    }

    @Override
    public void initView() {
        // The base setup runs first; the view lookups below need the layout to be in place.
        super.initView();
        this.phoneText = (TextView) findViewById(R.id.tv_user_phone);
        this.inforText = (TextView) findViewById(R.id.infor_tv);
        this.nameEdit = (EditText) findViewById(R.id.et_real_name_auth_name);
        this.deleteNameIcon = (ImageView) findViewById(R.id.iv_delete_name);
        this.idCardEdit = (EditText) findViewById(R.id.et_id_card);
        this.idCardDeleteIcon = (ImageView) findViewById(R.id.iv_id_card_delete);
        this.nextButton = (TextView) findViewById(R.id.tv_identity_info_next);
        this.rootView = (LinearLayout) findViewById(R.id.root_view);
        this.nestScrollView = (ScrollView) findViewById(R.id.nest_sv);
        this.specialJobRoot = (LinearLayout) findViewById(R.id.ll_special_job_root);
        this.specialJobIcon = (ImageView) findViewById(R.id.iv_special_job);
        this.encryptHint = (TextView) findViewById(R.id.tv_encrypt_hint);
        this.highlightLayout = (LinearLayout) findViewById(R.id.hight_ll);
        this.subTitleText = (TextView) findViewById(R.id.tv_sub_title);
        this.subTitleLayout = (RelativeLayout) findViewById(R.id.sub_title_rl);
        this.changePhoneHint = (TextView) findViewById(R.id.tv_change_phone_hint);
        this.changePhoneHint.setOnClickListener(new IdentityInfoAddHomeNumberListener(this));
        // 设置键盘辅助
        setupKeyboardHelper();
        // isPhoneSelected comes from getBarTitle (origin 5) here, so it selects the family-member
        // texts and shows the change-phone link.
        if (this.isPhoneSelected) {
            this.inforText.setText("应国家相关要求，就诊人必须实名");
            this.subTitleLayout.setVisibility(View.VISIBLE);
            this.subTitleText.setText("温馨提示：家庭成员默认使用您的手机号作为联系方式，可以更改成其本人手机号；儿童的身份证号在户口本上");
            this.changePhoneHint.setVisibility(View.VISIBLE);
        }

        // 根据来源设置提示
        int origin = this.getIntent().getIntExtra(EXTRA_FROM_WHERE, 0);
        // This switch runs after the family block, so for ORIGIN_ADD_FRIEND its shorter hint
        // replaces the subtitle text. The special-job row is hidden only for payment and is made
        // visible for 0, 4, 5 and unknown origins; origins 1 and 2 leave it as the layout defines.
        switch (origin) {
            case ORIGIN_BECOME_PATIENT:
                this.inforText.setText("应国家相关要求，就诊人必须实名");
                break;
            case ORIGIN_ADD_FRIEND:
                this.inforText.setText("应国家相关要求，就诊人必须实名");
                this.subTitleLayout.setVisibility(View.VISIBLE);
                this.subTitleText.setText("温馨提示: 儿童的身份证号在户口本上");
                break;
            case ORIGIN_OPEN_PAY:
                this.specialJobRoot.setVisibility(View.GONE);
                break;
            default:
                this.specialJobRoot.setVisibility(View.VISIBLE);
                break;
        }

        // This flag is written as true on every open; isFromActivity only decides whether the
        // guide is shown.
        SharePreferencesFactory.getLegacyPrefs().put("activity_first_order_first_step", Boolean.valueOf(true));
        if (this.isFromActivity) {
            // showFirstTipView is the only place that creates highLight, so clickKnown and remove
            // rely on the page having been opened with isActivity true.
            this.showFirstTipView();
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步未完成");
        } else {
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步已完成");
        }

        // 监听键盘显示/隐藏
        new KeyboardVisibilityWatcher(this).addListener(new KeyboardVisibilityListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Takes the "phone" extra from any result, whatever the requestCode and resultCode. If
            // data or its extras are null, the exception is caught and printed, and phone and
            // isPhoneSelected keep their old values.
            Logger.logInfo("IdentityInfoInAuthNameA", "data=" + data.getExtras().getString("phone"));
            this.phone = data.getExtras().getString("phone");
            this.phoneText.setText(this.phone);
            this.isPhoneSelected = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The name and ID fields each get a focus listener and a text watcher built with this
        // activity; both delete icons, the special-job icon and next all go through onClick.
        this.nameEdit.setOnFocusChangeListener(new IdentityAuthNameFocusListener(this));
        this.nameEdit.addTextChangedListener(new NameTextWatcher2(this));
        this.deleteNameIcon.setOnClickListener(this);
        this.idCardEdit.setOnFocusChangeListener(new IdCardFocusChangeListener(this));
        this.idCardEdit.addTextChangedListener(new IdentityNameTextWatcher(this));
        this.idCardDeleteIcon.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.specialJobIcon.setOnClickListener(this);
    }

    /**
     * Runs the same back handling as onBackPressed, except that the add-friend confirmation uses
     * IdentityInfoConfirmDialogListener.
     */
    @Override
    public void setLeftClickListener(View.OnClickListener listener) {
        if (this.getIntent().getIntExtra(EXTRA_FROM_WHERE, 0) == ORIGIN_ADD_FRIEND) {
            DialogHelp.showStringResMessageDialog(
                    R.string.cancel_and_giveup,
                    "取消", "确定",
                    new IdentityInfoConfirmDialogListener(this));
        } else {
            super.onBackPressed();
        }

        // Runs after either branch, so campaign pages also return to the main activity even while
        // the add-friend dialog is showing.
        if (this.isFromActivity) {
            Logger.logInfo("IdentityInfoInAuthNameA", "backMainActivity");
            MyApp.stackInstance().backToMainActivity();
        }
    }

    @Override
    public void initData() {
        this.isReturnedFromRealName =
                this.getIntent().getBooleanExtra("extra_real_name_back_boolean", false);
        // Next starts disabled and unselected; updateNextButton enables it once both authName and
        // idCard hold text.
        this.nextEnabledFlag = false;
        this.isPatientVerified = false;
        this.isBackFromRealName = false;

        this.nextButton.setEnabled(this.nextEnabledFlag);
        this.nextButton.setSelected(false);

        // Resets the stored special-job choice on each open so that it matches isSpecialJob's
        // starting value of false.
        SharePreferencesFactory.getLegacyPrefs().put("select_special_job_boolean", Boolean.valueOf(false));

        // 从启动 intent 获取 uid
        Intent launchIntent = this.getIntent();
        this.uid = launchIntent.getStringExtra("real_name_auth_uid");
        // A missing or empty uid extra falls back to the base class's userName.
        if (TextUtils.isEmpty(this.uid)) {
            this.uid = ((BaseManagerStackActivity) this).userName;
        }

        // 获取手机号
        this.phone = launchIntent.getStringExtra("real_name_auth_phone");
        // A missing or empty phone extra falls back to the base class's userToken; either way the
        // phone text view shows the value that was chosen.
        if (TextUtils.isEmpty(this.phone)) {
            this.phone = ((BaseManagerStackActivity) this).userToken;
            this.phoneText.setText(this.phone);
        } else {
            this.phoneText.setText(this.phone);
        }

        Logger.logInfo("patientCode", this.uid);
        Logger.logInfo("phone", this.phone);

        // The detail lookup runs only when phone equals userToken. That happens when no phone
        // extra was given, or when the caller passed that same value; a different number skips the
        // lookup.
        if (TextUtils.equals(this.phone, ((BaseManagerStackActivity) this).userToken)) {
            this.fetchRealNameDetail();
        }

        // 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the soft keyboard closed when the page first
        // appears.
        this.getWindow().setSoftInputMode(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_information;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clearing a field with setText("") also fires that field's text watcher.
        switch (v.getId()) {
            case R.id.iv_delete_name:
                this.nameEdit.setText("");
                break;
            case R.id.iv_id_card_delete:
                this.idCardEdit.setText("");
                break;
            case R.id.iv_special_job:
                // The icon's selected state is the source of truth: isSpecialJob and the
                // preference copy it, so two taps bring all three back to false.
                this.specialJobIcon.setSelected(!this.specialJobIcon.isSelected());
                this.isSpecialJob = this.specialJobIcon.isSelected();
                SharePreferencesFactory.getLegacyPrefs().put("select_special_job_boolean",
                        Boolean.valueOf(this.isSpecialJob));
                break;
            case R.id.tv_identity_info_next:
                this.onNextClick();
                break;
        }
    }

    // ==================== 私有方法 ====================

    /**
     * 当用户点击"下一步"按钮时调用。
     * 根据是否来自活动以及来源进行分支处理。
     */
    private void onNextClick() {
        // The special-job choice is saved under "is_special" before validation, so it is stored
        // even when the checks below reject the input.
        Logger.logInfo("IdentityInfoInAuthNameA",
                "isSpecialJob:" + this.isSpecialJob);
        SharePreferencesFactory.getLegacyPrefs().put("is_special",
                Boolean.valueOf(this.isSpecialJob));

        // Campaign pages check only that the name is Chinese, then call verifyRealName.
        if (this.isFromActivity) {
            // 活动第一步未完成
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步未完成");
            if (EditTextFormatUtil.isChineseName(this.authName)) {
                this.verifyRealName();
            } else {
                DialogHelp.showStringResMessageDialog(R.string.must_be_chinese_2_6,
                        "", "重新输入",
                        new IdentityInfoDialogListener(this));
            }
        } else {
            // 活动第一步已完成
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步已完成");
            int origin = this.getIntent().getIntExtra(EXTRA_FROM_WHERE, 0);
            // Add-friend: the ID must be valid first. Then the fast-click guard returns silently,
            // and only a Chinese name leads to the pre-add request. The click guard exists only on
            // this path.
            if (origin == ORIGIN_ADD_FRIEND) {
                // 添加好友模式
                if (IdCardUtils.isValidIdCard(this.idCard)) {
                    if (ButtonUtil.isFastClick()) {
                        Logger.logInfo("IdentityInfoInAutheA", "过快点击");
                        return;
                    }
                    if (EditTextFormatUtil.isChineseName(this.authName)) {
                        this.submitPreAdd();
                    } else {
                        DialogHelp.showStringResMessageDialog(
                                R.string.must_be_chinese_2_6, "", "重新输入",
                                new IdentityInfoDialogListener2(this));
                    }
                } else {
                    UiUtils.showToast((CharSequence) "请输入有效的身份证号~");
                }
            } else {
                // 默认身份实名认证模式
                if (IdCardUtils.isValidIdCard(this.idCard)) {
                    if (EditTextFormatUtil.isChineseName(this.authName)) {
                        this.verifyRealName();
                    } else {
                        DialogHelp.showStringResMessageDialog(
                                R.string.must_be_chinese_2_6,
                                "", "重新输入",
                                new IdentityInfoClearCallback(this));
                    }
                } else {
                    UiUtils.showToast((CharSequence) "请输入有效的身份证号~");
                }
            }
        }
    }

    /**
     * 提交添加就诊人预请求。
     */
    private void submitPreAdd() {
        // Saves mobile, name and ID under the req_add_patient_* keys before posting. These values
        // are read from the text views rather than from authName and idCard, and the + "" turns
        // each CharSequence into a String.
        SharePreferencesFactory.getLegacyPrefs().
                put("req_add_patient_mobile", this.phoneText.getText() + "");
        SharePreferencesFactory.getLegacyPrefs().
                put("req_add_patient_name", this.nameEdit.getText() + "");
        SharePreferencesFactory.getLegacyPrefs().
                put("req_add_patient_idcard", this.idCardEdit.getText() + "");
        PreAddRequestBean request = new PreAddRequestBean();
        request.setMobile(this.phoneText.getText() + "");
        request.setName(this.nameEdit.getText() + "");
        request.setIdCard(this.idCardEdit.getText() + "");
        request.setSpecialJob(this.isSpecialJob);
        Logger.logInfo("IdentityInfoInAuthNameA", request.toString());
        // The response goes to IdentityAuthResultCallback; unlike verifyRealName, this path shows
        // no loading indicator.
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-service.example/mem/v1/patient/pre-add",
                request, new IdentityAuthResultCallback(this));
    }

    /**
     * 调用实名认证校验接口。
     */
    private void verifyRealName() {
        // Shows the loading indicator before sending uid, authName, idCard and isSpecialJob; the
        // response goes to IdentityInfoCheckCallback.
        LoadingUtils.showLoading(this, "请稍候...");
        CheckIdMatchNameRequestBean request =
                new CheckIdMatchNameRequestBean(this.uid, this.authName,
                        this.idCard, this.isSpecialJob);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-service.example/account/v1/certification/realname/validate",
                request, new IdentityInfoCheckCallback(this));
    }

    /**
     * 查询实名认证详情（通过手机号）。
     */
    private void fetchRealNameDetail() {
        // Only the mobile number is set on this request; the answer goes to
        // IdentityInfoAuthCallback2.
        PublicParamUIDAndPhoneString request = new PublicParamUIDAndPhoneString();
        request.setMobile(this.phone);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-service.example/account/v1/certification/realname/verify-detail",
                request, new IdentityInfoAuthCallback2(this));
    }

    /**
     * 发送添加就诊人短信。
     */
    private void sendAddPatientSms() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Sends the displayed phone as a single "mobile" entry, with the loading indicator shown
        // first.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", this.phoneText.getText() + "");
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-service.example/mem/v1/patient/add-patient-sms",
                (Object) params, new IdentityInfoAuthCallback(this));
    }

    /**
     * 请求拨打电话权限。
     */
    private void requestCallPhonePermission() {
        // Asks for CALL_PHONE through the permission helper; the outcome goes to
        // ServicePhonePermissionCallback2.
        PermissionUtil.getPermissionItem(this)
                .addPermission("android.permission.CALL_PHONE")
                .setCallback(new ServicePhonePermissionCallback2(this))
                .request();
    }

    /**
     * 初始化高亮提示。通过 HighLight 库。
     */
    public void showFirstTipView() {
        Log.d("IdentityInfoInAuthNameA", "showFirstTipView");
        // The guide is anchored on the root view, intercepts touches and removes itself
        // automatically; its layout and removal callbacks are built with this activity.
        this.highLight = new HighLight(this)
                .anchor(this.findViewById(R.id.root_view))
                .intercept(true)
                .autoRemove(true)
                .setOnLayoutCallback(new IdentityInfoHighlightListener(this))
                .setOnRemoveCallback(new IdentityInfoRemoveCallback(this));
    }

    /**
     * 设置键盘辅助（键盘滚动帮助器）。
     */
    private void setupKeyboardHelper() {
        // Scroll helper over rootView and nestScrollView. nameEdit is registered as the other
        // input, and touches on idCardEdit go through KeyboardTouchListener with this helper.
        this.keyboardHelper = new KeyboardScrollHelper(this,
                this.rootView, this.nestScrollView);
        this.keyboardHelper.setOtherEditTexts(new EditText[]{this.nameEdit});
        this.keyboardHelper.setKeyboardStateListener(new IdentityInputCallback(this));
        this.keyboardHelper.setPasswordInputListener(new IdentityInfoInputListener(this));
        this.idCardEdit.setOnTouchListener(new KeyboardTouchListener(
                this.keyboardHelper, 4, -1));
    }

    /**
     * 关闭栈顶的若干页面。
     */
    private void goToMainStack() {
        // Asks the stack manager to finish activities from the top of the stack.
        ActivityStackManager.getInstance().
                finishActivitiesFromTop(3, true);
    }

    /**
     * 更新下一步按钮的启用/禁用和选中状态
     */
    private void updateNextButton() {
        // Both fields must be non-empty. For example, name "张三" with idCard "" keeps next
        // disabled. TextUtils.isEmpty treats null as empty, so the button stays off until both
        // values have been set.
        if (TextUtils.isEmpty(this.authName) || TextUtils.isEmpty(this.idCard)) {
            this.nextButton.setSelected(false);
            this.nextButton.setEnabled(false);
        } else {
            this.nextButton.setSelected(true);
            this.nextButton.setEnabled(true);
        }
    }

    // ==================== 公共方法 ====================

    @Override
    public void onBackPressed() {
        // For add-friend, back asks for confirmation to give up instead of leaving; the dialog
        // listener handles the answer.
        if (this.getIntent().getIntExtra(EXTRA_FROM_WHERE, 0) == ORIGIN_ADD_FRIEND) {
            DialogHelp.showStringResMessageDialog(
                    R.string.cancel_and_giveup,
                    "取消", "确定",
                    new IdentityInfoAuthNameListener(this));
        } else {
            super.onBackPressed();
        }

        // Campaign pages also go back to the main activity, whichever branch ran.
        if (this.isFromActivity) {
            Logger.logInfo("IdentityInfoInAuthNameA", "backMainActivity");
            MyApp.stackInstance().backToMainActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first back press while the helper reports a keyboard showing, this closes the
        // system keyboard, every other keyboard and the keyboard layout. It then returns false
        // without calling super, so the page stays. Repeated presses and other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (this.keyboardHelper.isKeyboardShowing) {
                this.keyboardHelper.hideSystemKeyboard();
                this.keyboardHelper.hideAllKeyboards();
                this.keyboardHelper.hideKeyboardLayout();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    // 引导还有下一步时继续，否则移除引导
    public void clickKnown(View view) {
        // Moves to the next guide step while one remains; otherwise the guide is removed.
        // highLight must already exist.
        if (this.highLight.isShowing() && this.highLight.isNext()) {
            this.highLight.next();
        } else {
            this.remove(null);
        }
    }

    public void remove(View view) {
        // Removes the guide; the clicked view is not needed for this.
        this.highLight.remove();
    }

    @Subscribe
    public void callShowAddFriendInfo(CallShowDialogBean event) {
        Log.d("ChooseManOfPatientActiv",
                "eventBus ---> callShowDialogBean=" + event.toString());
        // Keeps characters 0–2 and 7–10 and masks the rest, so "13812345678" becomes
        // "138****5678". The phone needs at least 11 characters or substring throws.
        String maskedPhone = event.getUserPhone().substring(0, 3) +
                "****" +
                event.getUserPhone().substring(7, 11);
        SpannableString titleText = new SpannableString("就诊人" + event.getUserName() +
                "添加成功");
        // Colours the user name, which starts at index 3 after the three-character prefix "就诊人".
        // For the name "张三" the span covers [3, 5). Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        titleText.setSpan(
                new ForegroundColorSpan(
                        this.getResources().getColor(R.color.colorDarkGreenDef)),
                3,
                event.getUserName().length() + 3,
                33);
        // The masking and the span are built for every event, but the dialog appears only for
        // successful ones; the confirm callback also receives the event.
        if (event.isSuccess) {
            DialogHelp.showCustomTitleDialog(this, "", "确定",
                    titleText,
                    "提示: " + "就诊人" + event.getUserName() +
                            "可以使用手机号" + maskedPhone + "登录示例医生App",
                    new IdentityInfoConfirmCallback(this, event));
        }
    }

    // ==================== 静态工具方法 ====================

    /**
     * 从外部界面启动此 Activity。
     * @param context 发起者上下文
     * @param fromWhere 来源标识
     */
    public static void start(Context context, int fromWhere) {
        // Sets only the origin, so the phone falls back to userToken and isFromActivity is false.
        Intent intent = new Intent(context, IdentityInfoInAuthNameActivity.class);
        intent.putExtra(EXTRA_FROM_WHERE, fromWhere);
        context.startActivity(intent);
    }

    /**
     * 带手机号启动此 Activity。
     */
    public static void startWithPhone(Context context, int fromWhere,
                                      String phone, boolean isActivity) {
        // Passes the phone and the campaign flag along with the origin; initData shows this phone
        // instead of userToken.
        Intent intent = new Intent(context, IdentityInfoInAuthNameActivity.class);
        intent.putExtra(EXTRA_FROM_WHERE, fromWhere);
        intent.putExtra("real_name_auth_phone", phone);
        intent.putExtra(EXTRA_IS_ACTIVITY, isActivity);
        context.startActivity(intent);
    }

    // ==================== BasePubBarActivity 抽象方法 ====================

    /**
     * 获取标题栏标题，并根据来源设置 Activity 字段。
     */
    @Override
    public String getBarTitle() {
        // Besides returning the title, this sets the flags that initView, onNextClick and
        // onRealNameVerified read. "is_add_special" is reset to false on each call and set true
        // only for add-friend. The case labels 1, 2, 3 and 5 match the ORIGIN_* constants.
        SharePreferencesFactory.getLegacyPrefs().put("is_add_special", false);

        this.isFromActivity = this.getIntent().getBooleanExtra(EXTRA_IS_ACTIVITY, false);
        int fromWhere = this.getIntent().getIntExtra(EXTRA_FROM_WHERE, 0);

        switch (fromWhere) {
            case 1:
                // 成为实名就诊人模式
                this.pageTitle = "成为实名就诊人";
                this.finishOnSuccess = false;
                this.goToBankOnSuccess = false;
                break;
            case 2:
                // 添加好友模式
                this.pageTitle = "添加好友";
                this.finishOnSuccess = false;
                this.goToBankOnSuccess = false;
                SharePreferencesFactory.getLegacyPrefs().put("is_add_special", true);
                break;
            case 3:
                // 开通银联支付模式
                this.pageTitle = "开通银联支付";
                this.finishOnSuccess = false;
                this.goToBankOnSuccess = true;
                break;
            case 5:
                // 添加家庭成员模式
                this.pageTitle = "添加家庭成员";
                this.finishOnSuccess = false;
                this.goToBankOnSuccess = false;
                // Family members start with isPhoneSelected true, so initView shows the family
                // hints and the change-phone link.
                this.isPhoneSelected = true;
                break;
            // Covers ORIGIN_DEFAULT, ORIGIN_REAL_NAME_AUTH and any other value; it is the only
            // branch that finishes the page on success.
            default:
                // 默认身份实名认证模式
                this.pageTitle = "实名认证";
                this.finishOnSuccess = true;
                this.goToBankOnSuccess = false;
                break;
        }

        return this.pageTitle;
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
    public boolean isBarDark() {
        return false;
    }
}
