/*
 * Collects a family member's name, ID card number and contact phone, checks them locally, then
 * asks the server whether the person can be added. The server's answer is stored as a
 * CanAddAsFamilyBean, either by a callback or from mock data. handleIdentityResult then routes the
 * user to a patient detail page, a conflict page, a special-occupation page or an SMS-consent
 * dialog. Listener objects are built with this activity, and the static helpers at the end give
 * outside code access to its fields and private steps. getBarTitle must run before initView,
 * because initView reads the realNameRequired and isActivity flags that getBarTitle sets.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.CanAddAsFamilyBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequestCanAddAsFamilyBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.DataServer;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.ButtonUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.IdCardUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.AddFamilyFocusListener;
import app.patient.module.ui.listener.AddFamilyIdCardTextWatcher;
import app.ui.listeners.AddFamilyKeyboardListener;
import app.ui.listeners.AddFamilyMemberCallback;
import app.ui.listeners.AddFamilyMemberCallback2;
import app.ui.listeners.AddFamilyMemberDialogCallback;
import app.ui.listeners.AddFamilyMemberDialogListener;
import app.ui.listeners.AddFamilyMemberDialogListener2;
import app.ui.listeners.AddFamilyMemberDialogListener3;
import app.ui.listeners.AddFamilyMemberInputListener;
import app.patient.module.ui.listener.AddFamilyNameFocusListener;
import app.patient.module.ui.listener.AddFamilyScrollListener;
import app.ui.listeners.AddHomeNumberClickListener4;
import app.ui.listeners.FamilyMemberTextWatcher;
import app.ui.listeners.IdentityInfoEventDialogListener;
import app.ui.listeners.AddFamilyMemberRemoveListener;
import app.ui.listeners.HighlightGuideCallback;
import app.ui.listener.KeyboardVisibilityWatcher;

import app.keyboard.widget.KeyboardTouchListener;
import app.keyboard.widget.KeyboardScrollHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import zhy.com.highlight.HighLight;

/**
 * 身份信息收集页面
 */
public class AddFamilyMemberActivity extends BasePubBarActivity {

    /**
     * Created in setupKeyboardHelper, so it is null until initView has run; onKeyDown reads its
     * isKeyboardShowing flag on every back press.
     */
    public KeyboardScrollHelper keyboardScrollHelper;
    public ImageView specialJobView;
    public ScrollView scrollView;

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }
    /**
     * Chooses which earlier screen to return to from the stored "is_patient_list" flag, which
     * defaults to true when unset; finishToActivity with false closes the screens above that
     * target but keeps the target itself open.
     */
    private void
            openPatientList() {
        if (SharePreferencesFactory.getLegacyPrefs().get("is_patient_list", true)) {
            ActivityUtils.finishToActivity(ManOfPatientsActivity.class, false);

        } else {
            ActivityUtils.finishToActivity(ChooseManOfPatientsActivity.class, false);
        }
    }

    /**
     * Without a phone extra, initData falls back to userToken as the displayed phone, and
     * isActivity reads as false.
     */
    public static void start(Context context, int fromwhere) {
        Intent intent = new Intent(context, AddFamilyMemberActivity.class);
        intent.putExtra(FROM_WHERE_KEY, fromwhere);
        context.startActivity(intent);
    }

    /**
     * The phone travels under "real_name_auth_phone" and is read back in initData; the isActivity
     * flag is read back in getBarTitle.
     */
    public static void start(Context context, int fromwhere, String phone, boolean isActivity) {
        Intent intent = new Intent(context, AddFamilyMemberActivity.class);
        intent.putExtra(FROM_WHERE_KEY, fromwhere);
        intent.putExtra("real_name_auth_phone", phone);
        intent.putExtra(IS_ACTIVITY_KEY, isActivity);
        context.startActivity(intent);
    }

    /**
     * getBarTitle sets this to true for every fromwhere value, and onActivityResult sets it again;
     * initView uses it to show the hint texts and change-phone link.
     */
    public boolean realNameRequired;
    public boolean isActivity;


    /**
     * 来源父界面
     */
    public static final String FROM_WHERE_KEY = "fromwhere";
    /**
     * Shares its switch branch with default in getBarTitle, so this value and any other value give
     * the same title.
     */
    public static final int FROM_WHERE_FLAG = 5;
    public static final String IS_ACTIVITY_KEY = "isActivity";

    /**
     * Used when the intent carries no fromwhere extra.
     */
    public static final int DEFAULT_FROM_WHERE = 0;

    public static final String FAMILY_PAGE_CODE = "900100";

    /**
     * 标题
     */
    public String title = "实名认证";
    /**
     * 预添加用户手机号
     */
    public TextView phoneView;

    public RelativeLayout subTitleLayout;
    public TextView subTitleView, changePhoneHint;

    public String patientCode;
    /**
     * name and idCard are not read from the edit texts in this class; they change only through
     * setName and setIdCard, yet updateNextButton and the next-button checks rely on them while
     * requestPreAdd sends the edit-text contents.
     */
    public String phone, name, idCard;
    /** 输入框里的名字 */
    public EditText nameEdit;
    /** 删除输入住名字按钮 */
    public ImageView deleteNameView;
    public EditText idCardEdit;
    public ImageView deleteIdCardView;
    public TextView nextButton;
    public TextView inforView;
    /**
     * Mirrors the selected state of specialJobView after each tap and decides whether
     * handleIdentityResult opens the special-occupation page instead of the SMS dialog.
     */
    public boolean isSpecialJob = false;

    public boolean isRealNameBack;

    /**
     * Only ever assigned false, in initData, before it is applied to the next button.
     */
    public boolean nextEnabled;
    /**
     * Both focus flags are reset in initData and otherwise change only through the static setters.
     */
    public boolean idCardFocused;
    public boolean nameFocused;

    /**
     * When true, the next button skips the network and feeds a mock bean straight into
     * handleIdentityResult.
     */
    public boolean useMockData = false;
    public RelativeLayout backLayout;
    public TextView encryptHintView;
    public LinearLayout rootLayout;

    /**
     * Must be set before handleIdentityResult or goToVerifiedFamily runs; both dereference it
     * inside try blocks, so a null bean only prints a stack trace and nothing happens.
     */
    public CanAddAsFamilyBean canAddBean;

    public View tipView;

    /**
     * Shared by the back-arrow layout and the system back button, so both paths ask for
     * confirmation before leaving.
     */
    private void showLeaveDialog() {
        DialogHelp.showStringResMessageDialog(R.string.home_cancel_and_giveup, "取消", "确定", new AddFamilyMemberDialogCallback(this));
        // In the activity flow, the whole stack is finished once the user confirms leaving.
    }

    /**
     * Enabled and selected always change together; for example, name "张三" with an empty idCard
     * disables the button, and filling in both enables it.
     */
    private void updateNextButton() {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            nextButton.setSelected(false);
            nextButton.setEnabled(false);
        } else {
            nextButton.setSelected(true);
            nextButton.setEnabled(true);
        }
    }

    /**
     * 预添加
     */
    private void requestPreAdd() {
        // The hud is not dismissed in this method; goToVerifiedFamily dismisses one after starting
        // its activity.
        LoadingUtils.showNonCancelableWaitingHud(this, false);

        RequestCanAddAsFamilyBean bean = new RequestCanAddAsFamilyBean();
        // Appending "" turns each CharSequence into a String; the phone comes from the displayed
        // text rather than the phone field, so a value set by onActivityResult is included.
        bean.setMobile(phoneView.getText() + "");
        bean.setName(nameEdit.getText() + "");
        bean.setIdCard(idCardEdit.getText() + "");
        bean.setSpecialJob(specialJobView.isSelected());
        // The response is handled by an AddFamilyMemberCallback holding this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-service.example/mem/v1/patient/family-member/pre-add", bean, new AddFamilyMemberCallback(this));
    }

    /**
     * 实名认证
     */
    private void goToVerifiedFamily() {

        // The UID passed on is the server's bound UID when that is non-empty, otherwise
        // patientCode, which only onActivityResult assigns and which may therefore be null; for
        // example, a bound UID of "" sends patientCode.
        try {
            Intent intent = new Intent(this, VerifiedFamilyMemberActivity.class);
            intent.putExtra("req_add_family_mobile", phoneView.getText() + "");
            intent.putExtra("req_add_family_name", nameEdit.getText() + "");
            intent.putExtra("req_add_family_idcard", idCardEdit.getText() + "");
            //如果返回的是已经存在的，使用返回的uid
            if (!TextUtils.isEmpty(canAddBean.getBindUserUid())) {
                intent.putExtra("req_add_family_uid", canAddBean.getBindUserUid() + "");
            } else {
                intent.putExtra("req_add_family_uid", patientCode);

            }
            Logger.logInfo("IdentityInfoInAutheA", phoneView.getText() + "");
            Logger.logInfo("IdentityInfoInAutheA", nameEdit.getText() + "");
            Logger.logInfo("IdentityInfoInAutheA", idCardEdit.getText() + "");
            Logger.logInfo("IdentityInfoInAutheA", "patientCode = " + patientCode);
            Logger.logInfo("IdentityInfoInAutheA", "BindUserUid = " + canAddBean.getBindUserUid());

            startActivity(intent);

            // The loading indicator is closed only after the next screen has been started.
            LoadingUtils.dismissLoadingHud();

        } catch (Exception e) {
            // Any failure, including a null canAddBean, is swallowed, so no screen opens and the
            // hud stays up.
            e.printStackTrace();
        }
    }


    private void sendAddPatientSms() {
        LoadingUtils.showLoading(this, "请稍候...");
        // 添加家庭成员 发送短信
        Map map = new HashMap();
        map.put("mobile", phoneView.getText() + "");
        map.put("isFamily", "true");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-service.example/mem/v1/patient/add-patient-sms", map, new AddFamilyMemberCallback2(this));
    }

    /**
     * Receives CallShowDialogBean events through EventBus and shows a success dialog for the added
     * patient.
     */
    @Subscribe
    public void callShowAddFriendInfo(CallShowDialogBean callShowDialogBean) {
        Log.d("ChooseManOfPatientActiv", "eventBus ---> callShowDialogBean=" + callShowDialogBean.toString());
        // The phone is masked as characters 0–2 + "****" + characters 7–10, so "13812345678"
        // becomes "138****5678"; a phone shorter than 11 characters makes substring throw here,
        // outside any try block.
        String phoneNumber = callShowDialogBean.getUserPhone().substring(0, 3) + "****" + callShowDialogBean.getUserPhone().substring(7, 11);
        SpannableString title = new SpannableString("就诊人" + callShowDialogBean.getUserName() + "添加成功");
        // The colour span starts at index 3, right after the three-character prefix "就诊人", and
        // covers the name; a two-character name is coloured from 3 to 5.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorDarkGreenDef)), 3, 3 + callShowDialogBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String message = "提示: 就诊人" + callShowDialogBean.getUserName() + "可以使用手机号" + phoneNumber + "登录9K医生App";

        // When the added person's phone equals userToken, which initData also treats as the user's
        // phone, the login hint is dropped and only the title shows.
        if (TextUtils.equals(userToken, callShowDialogBean.getUserPhone())) {
            message = "";
        }
        // Events with isSuccess false are logged but show nothing.
        if (callShowDialogBean.isSuccess) {
            DialogHelp.showCustomTitleDialog(this, "", "确定", title, message, new IdentityInfoEventDialogListener(this, callShowDialogBean));
        }
    }

    /**
     * Steps to the next guide highlight while one remains, otherwise removes the guide; highLight
     * is only built by showFirstTipView, so this needs the isActivity flow.
     */
    public void clickKnown(View view) {
        if (highLight.isShowing() && highLight.isNext()) {
            highLight.next();
        } else {
            remove(null);
        }
    }

    public HighLight highLight;

    @Override
    public void initView() {
        super.initView();
        phoneView = findViewById(R.id.tv_user_phone);
        inforView = findViewById(R.id.infor_tv);
        nameEdit = findViewById(R.id.et_real_name_auth_name);
        deleteNameView = findViewById(R.id.iv_delete_name);
        idCardEdit = findViewById(R.id.et_id_card);
        deleteIdCardView = findViewById(R.id.iv_id_card_delete);
        nextButton = findViewById(R.id.tv_identity_info_next);
        backLayout = findViewById(R.id.rl_back);
        rootLayout = findViewById(R.id.root_view);
        scrollView = findViewById(R.id.nest_sv);
        specialJobView = findViewById(R.id.iv_special_job);
        encryptHintView = findViewById(R.id.tv_encrypt_hint);
        subTitleView = findViewById(R.id.tv_sub_title);
        subTitleLayout = findViewById(R.id.sub_title_rl);
        changePhoneHint = findViewById(R.id.tv_change_phone_hint);
        changePhoneHint.setOnClickListener(new AddHomeNumberClickListener4(this));
        // Must come after the findViewById calls, because the helper captures rootLayout,
        // scrollView, nameEdit and idCardEdit.
        setupKeyboardHelper();
        // realNameRequired is set in getBarTitle, so the hint texts only show if the title was
        // built before this point.
        if (realNameRequired) {
            inforView.setText("应国家相关要求，就诊人必须实名");
            subTitleLayout.setVisibility(View.VISIBLE);
            subTitleView.setText("温馨提示：家庭成员默认使用您的手机号作为联系方式，可以更改成其本人手机号；儿童的身份证号在户口本上");
            changePhoneHint.setVisibility(View.VISIBLE);
        }
        // Written as true every time this screen is built, whether or not the isActivity flow is
        // on.
        SharePreferencesFactory.getLegacyPrefs().put("activity_first_order_first_step", true);
        if (isActivity) {
            showFirstTipView();
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步未完成");
        } else {
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步已完成");
        }
        // Keyboard show and hide events go to an AddFamilyKeyboardListener holding this activity.
        new KeyboardVisibilityWatcher(this).addListener(new AddFamilyKeyboardListener(this));
    }

    private void setupKeyboardHelper() {
        keyboardScrollHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);

        // nameEdit is registered as an ordinary field, so the helper can manage it alongside the
        // ID-card field, which gets its own touch listener below.
        keyboardScrollHelper.setOtherEditTexts(new EditText[]{nameEdit});

        keyboardScrollHelper.setKeyboardStateListener(new AddFamilyScrollListener(this));

        keyboardScrollHelper.setPasswordInputListener(new AddFamilyMemberInputListener(this));
        // 初始化触摸监听器
        idCardEdit.setOnTouchListener(new KeyboardTouchListener(keyboardScrollHelper, 4, -1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // On the first back press with a keyboard open, all keyboards and the keyboard layout
            // are hidden and super is skipped. That press therefore only closes the keyboards and
            // does not reach the leave dialog. Repeated presses and other keys always go to super.
            if (keyboardScrollHelper.isKeyboardShowing) {
                keyboardScrollHelper.hideSystemKeyboard();
                keyboardScrollHelper.hideAllKeyboards();
                keyboardScrollHelper.hideKeyboardLayout();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored; any returned intent with "extrauid" and
        // "extraphone" replaces patientCode and the displayed phone, and a null intent throws
        // inside the try and changes nothing.
        try {
            String phone;
            Logger.logInfo("IdentityInfoInAuthNameA", "patientCode=" + data.getExtras().getString("extrauid") + "phone=" + data.getExtras().getString("extraphone"));
            phone = data.getExtras().getString("extraphone");
            patientCode = data.getExtras().getString("extrauid");
            this.phone = phone;
            phoneView.setText(this.phone);
            // Setting the flag here does not show the hint texts again, since initView has already
            // applied them.
            realNameRequired = true;

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the guide overlay anchored on the root view, blocking touches and removing itself
     * when finished; initView calls it only when isActivity is true.
     */
    public void showFirstTipView() {
        Log.d("IdentityInfoInAuthNameA", "showFirstTipView");
        highLight = new HighLight(this)
                .anchor(findViewById(R.id.root_view))
                .intercept(true)
                .autoRemove(true)
                .setOnLayoutCallback(new HighlightGuideCallback(this)).setOnRemoveCallback(new AddFamilyMemberRemoveListener(this));
    }

    /**
     * The view argument is ignored, so clickKnown can pass null; highLight must already exist.
     */
    public void remove(View v) {
        highLight.remove();
    }

    /**
     * Besides the title, this resets the "is_add_special" flag and reads isActivity from the
     * intent, which initView depends on.
     */
    @Override
    public String getBarTitle() {
        SharePreferencesFactory.getLegacyPrefs().put("is_add_special", false);
        isActivity = getIntent().getBooleanExtra(IS_ACTIVITY_KEY, false);
        // Both labels share one branch, so every fromwhere value yields the same title with
        // realNameRequired set to true.
        switch (getIntent().getIntExtra(FROM_WHERE_KEY, DEFAULT_FROM_WHERE)) {

            case FROM_WHERE_FLAG:
            default:
                title = "添加家庭成员";
                realNameRequired = true;
                break;

        }
        return title;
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
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_information;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    /**
     * Resets the button and focus state, then shows the intent's phone or, when that is empty or
     * missing, userToken.
     */
    @Override
    public void initData() {
        isRealNameBack = getIntent().getBooleanExtra("extra_real_name_back_boolean", false);
        nextEnabled = false;
        nameFocused = false;
        idCardFocused = false;
        nextButton.setEnabled(nextEnabled);
        nextButton.setSelected(false);
        // Clears the stored special-occupation choice so this screen starts with it off, matching
        // isSpecialJob's initial false.
        SharePreferencesFactory.getLegacyPrefs().put("select_special_job_boolean", false);
        phone = getIntent().getStringExtra("real_name_auth_phone");
        if (TextUtils.isEmpty(phone)) {
            phone = userToken;
            phoneView.setText(phone);
        } else {
            phoneView.setText(phone);
        }
        // Keeps the soft keyboard from opening when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Each field gets a focus listener and a text watcher holding this activity; the delete
        // icons, next button, back layout and special-job icon all route to onClick.
        nameEdit.setOnFocusChangeListener(new AddFamilyNameFocusListener(this));

        nameEdit.addTextChangedListener(new FamilyMemberTextWatcher(this));

        deleteNameView.setOnClickListener(this);

        idCardEdit.setOnFocusChangeListener(new AddFamilyFocusListener(this));

        idCardEdit.addTextChangedListener(new AddFamilyIdCardTextWatcher(this));

        deleteIdCardView.setOnClickListener(this);

        nextButton.setOnClickListener(this);

        backLayout.setOnClickListener(this);
        specialJobView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_delete_name:
                nameEdit.setText("");
                break;
            case R.id.iv_id_card_delete:
                idCardEdit.setText("");
                break;
            case R.id.iv_special_job:
                // Toggles the selection, then copies it into isSpecialJob and the stored flag so
                // all three agree.
                specialJobView.setSelected(!specialJobView.isSelected());
                isSpecialJob = specialJobView.isSelected();
                SharePreferencesFactory.getLegacyPrefs().put("select_special_job_boolean", isSpecialJob);
                break;
            case R.id.rl_back:
                showLeaveDialog();
                break;
            // Checks run in order: valid ID card, then the fast-click guard, then a Chinese name,
            // then mock data or the network. An invalid ID therefore always gets its toast even on
            // rapid taps, while a valid one is throttled before the name is checked.
            case R.id.tv_identity_info_next:
                if (IdCardUtils.isValidIdCard(idCard)) {
                    if (ButtonUtil.isFastClick()) {
                        Logger.logInfo("IdentityInfoInAutheA", "过快点击");
                        break;
                    }
                    if (EditTextFormatUtil.isChineseName(name)) {
                        if (useMockData) {
                            canAddBean = DataServer.getInstance().mockCanAddAsFamily();
                            handleIdentityResult();
                        } else {
                            requestPreAdd();
                        }
                    } else {
                        // A name that fails isChineseName shows a message dialog from a string
                        // resource; retrying is left to AddFamilyMemberDialogListener.
                        DialogHelp.showStringResMessageDialog(R.string.must_be_chinese_2_6, "", "重新输入",new AddFamilyMemberDialogListener(this));
                    }
                } else {
                    UiUtils.showToast("请输入有效的身份证号~");
                }
                break;
        }
    }

    /**
     * Decision tree: if the person is bound, open their detail page when they are already the
     * user's patient, otherwise open the conflict page. If the person is not bound, store the
     * inputs first, stop with an error dialog when the identity is invalid, open their detail page
     * by patient code when already the user's patient, and otherwise take the special-occupation
     * path or show the SMS-consent dialog.
     */
    private void handleIdentityResult() {
        try {
            if (canAddBean.isIsBind()) {
                if (canAddBean.isIsBindUserMyPatient()) {
                    PatientDetailActivity.launchWithUidScan(this, canAddBean.getBindUserUid(), false);
                } else {
                    // Besides the intent extras, the same values are written to the "add_friend_*"
                    // preferences; note that the name extra comes from the name field while the
                    // preference uses the edit text.
                    Intent intent = new Intent(this, VerifiedFamilyConflitActivity.class);
                    intent.putExtra("bind_user_mobile", canAddBean.getBindUserMobile() + "");
                    intent.putExtra("bind_user_image", canAddBean.getBindUserImage());
                    intent.putExtra("bind_user_name", name);
                    intent.putExtra("bind_user_uid", canAddBean.getBindUserUid());
                    intent.putExtra("ISFAMILY", true);

                    SharePreferencesFactory.getLegacyPrefs().put("add_friend_mobile", canAddBean.getBindUserMobile() + "");
                    SharePreferencesFactory.getLegacyPrefs().put("add_friend_name", nameEdit.getText() + "");
                    SharePreferencesFactory.getLegacyPrefs().put("add_friend_idcard", idCardEdit.getText() + "");
                    SharePreferencesFactory.getLegacyPrefs().put("add_friend_uid", canAddBean.getBindUserUid());

                    startActivity(intent);
                }


            } else {
                // Stored before the validity check, so the entered values stay saved even when the
                // error dialog stops the flow, with the UID cleared to "".
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_mobile", phoneView.getText() + "");
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_name", nameEdit.getText() + "");
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_idcard", idCardEdit.getText() + "");
                SharePreferencesFactory.getLegacyPrefs().put("add_friend_uid", "");

                if (!canAddBean.isIsValid()) {
                    DialogHelp.showCustomDialog("联系客服", "我知道了", "身份证信息不正确", "提示：军人、特工、干部等职业会导致身份信息无法查询，如果您是以上职业请返回页面勾选【我是特殊职业】后重试；其他原因请联系客服", new AddFamilyMemberDialogListener2(this));
                    return;
                }
                if (canAddBean.isIsBindUserMyPatient()) {
                    PatientDetailActivity.launchWithCode(this, canAddBean.getBindPatientCode());
                } else {
                    // The displayed phone is masked as in callShowAddFriendInfo; a phone shorter
                    // than 11 characters throws here and the catch means no dialog appears.
                    String yingyPhone = phoneView.getText().toString().substring(0, 3) + "****" + phoneView.getText().toString().substring(7, 11);


                        if (isSpecialJob) {
                            Logger.logInfo("AddFamilyMemberActivity", canAddBean.getBindUserUid());
                            Logger.logInfo("AddFamilyMemberActivity", phoneView.getText() + "");
                            if (TextUtils.isEmpty(canAddBean.getBindUserUid())) {
                                // Passes the entered phone with an empty UID when the server gave
                                // no bound UID, and an empty phone with that UID otherwise.
                                AddFriendWithYouNameCenterOrAppealsActivity.startWithAllAuthInfo(this, "center", name, idCard, phoneView.getText() + "", "", "4");
                            } else {
                                AddFriendWithYouNameCenterOrAppealsActivity.startWithAllAuthInfo(this, "center", name, idCard, "", canAddBean.getBindUserUid(), "4");

                            }
                            return;
                        }
                        // Asks the user to get the owner's consent before a verification code is
                        // sent to the masked number; the confirm action belongs to
                        // AddFamilyMemberDialogListener3.
                        DialogHelp.showCustomDialog("取消", "确定", "请征得" + yingyPhone + "的同意", "9K医生将会给" + yingyPhone + "发送短信验证码,请你联系就诊人并输入验证码", new AddFamilyMemberDialogListener3(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back always asks for confirmation instead of closing directly.
     */
    @Override
    public void onBackPressed() {
        showLeaveDialog();
    }

    /**
     * These static helpers let listener classes read and change this activity's fields and run its
     * private steps.
     */
    public static KeyboardScrollHelper getKeyboardHelper(AddFamilyMemberActivity activity) {
        return activity.keyboardScrollHelper;
    }

    public static EditText getIdCardEdit(AddFamilyMemberActivity activity) {
        return activity.idCardEdit;
    }

    public static EditText getNameEdit(AddFamilyMemberActivity activity) {
        return activity.nameEdit;
    }

    public static String getName(AddFamilyMemberActivity activity) {
        return activity.name;
    }

    public static void setName(AddFamilyMemberActivity activity, String name) {
        activity.name = name;
    }

    public static String getIdCard(AddFamilyMemberActivity activity) {
        return activity.idCard;
    }

    public static void setIdCard(AddFamilyMemberActivity activity, String idCard) {
        activity.idCard = idCard;
    }

    public static ImageView getDeleteNameView(AddFamilyMemberActivity activity) {
        return activity.deleteNameView;
    }

    public static ImageView getDeleteIdCardView(AddFamilyMemberActivity activity) {
        return activity.deleteIdCardView;
    }

    public static TextView getEncryptHintView(AddFamilyMemberActivity activity) {
        return activity.encryptHintView;
    }

    /** Focus of the name field and of the ID card field. */
    public static boolean isNameFocused(AddFamilyMemberActivity activity) {
        return activity.nameFocused;
    }

    public static void setNameFocused(AddFamilyMemberActivity activity, boolean focused) {
        activity.nameFocused = focused;
    }

    public static boolean isIdCardFocused(AddFamilyMemberActivity activity) {
        return activity.idCardFocused;
    }

    public static void setIdCardFocused(AddFamilyMemberActivity activity, boolean focused) {
        activity.idCardFocused = focused;
    }

    /**
     * Delegates to the private instance method, so external text watchers can refresh the button
     * after changing name or idCard.
     */
    public static void updateNextButton(AddFamilyMemberActivity activity) {
        activity.updateNextButton();
    }

    public static void setCanAddAsFamilyBean(AddFamilyMemberActivity activity, CanAddAsFamilyBean bean) {
        activity.canAddBean = bean;
    }

    public static CanAddAsFamilyBean getCanAddAsFamilyBean(AddFamilyMemberActivity activity) {
        return activity.canAddBean;
    }

    public static void showCanAddResult(AddFamilyMemberActivity activity) {
        activity.handleIdentityResult();
    }

    public static void goToVerifiedFamily(AddFamilyMemberActivity activity) {
        activity.goToVerifiedFamily();
    }

    public static void sendAddPatientSms(AddFamilyMemberActivity activity) {
        activity.sendAddPatientSms();
    }

    /**
     * finish() runs unconditionally; MyApp's activity stack is cleared as well only when the
     * screen was opened with isActivity true.
     */
    public static void confirmLeave(AddFamilyMemberActivity activity) {
        activity.finish();
        if (activity.isActivity) {
            Logger.logInfo("IdentityInfoInAuthNameA", "backMainActivity");
            MyApp.stackInstance().finishAll();
        }
    }

    public static void openPatientList(AddFamilyMemberActivity activity) {
        activity.openPatientList();
    }

    /**
     * Returns null unless showFirstTipView has run.
     */
    public static HighLight getHighLight(AddFamilyMemberActivity activity) {
        return activity.highLight;
    }
}
