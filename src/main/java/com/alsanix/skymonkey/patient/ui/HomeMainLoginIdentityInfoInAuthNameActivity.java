/*
 * Collects a person's real name and ID card number, posts them for real-name verification, and
 * then routes the user according to the entry-point code carried in the launching intent.
 * getBarTitle turns that code into the title and the finishAfterVerify, openBankCardAfterVerify
 * and isPhoneChanged flags. initView builds the views and the custom keyboard helper, and initData
 * resolves the patient code and phone from extras or the logged-in user. The realName and
 * idCardNumber fields are never read from the EditTexts here; they change only through the static
 * setters. The static accessors take the activity as a parameter and expose its fields and private
 * methods, such as handleVerifyResult and updateNextButtonState, to code outside the class.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.CheckCanBePatientBean;
import com.alsanix.skymonkey.patient.bean.CheckIdMatchNameRequestBean;
import com.alsanix.skymonkey.patient.bean.CheckIdMatchNameResponseBean;
import com.alsanix.skymonkey.patient.bean.PublicParamUIDAndPhoneString;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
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

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;

import app.ui.listeners.HomeMainLoginIdentityInfoInputListener;
import app.ui.listeners.HomeMainLoginIdentityInfoInputChangeListener;
import app.ui.listeners.ClearIdentityInputListener;
import app.ui.listeners.ClearLoginFieldsCallback;
import app.ui.listeners.ClearIdentityDialogCallback;
import app.ui.listeners.ShowTopAlertDialogListener;
import app.ui.listeners.IdentityNameCheckCallback;
import app.ui.listeners.HomeLoginCallPhonePermissionCallback;
import app.ui.listeners.HomeMainLoginIdentityEmptyDialogCallback;
import app.ui.listeners.HomeMainLoginAuthDialogCallback;
import app.ui.listeners.HomeLoginIdentityClickListener;
import app.ui.listeners.LoginIdentityKeyboardListener;
import app.ui.listeners.AuthStatusCallback;
import app.ui.listeners.IdentityInfoFocusListener;
import app.ui.listeners.HomeMainLoginIdentityTextWatcher;
import app.ui.listeners.HomeIdentityNameFocusListener;
import app.ui.listeners.HomeIdentityIdCardWatcher;

import app.ui.listener.KeyboardVisibilityWatcher;

import org.greenrobot.eventbus.Subscribe;

import zhy.com.highlight.HighLight;

/*
 * 身份信息页面
 */
public class HomeMainLoginIdentityInfoInAuthNameActivity extends BasePubBarActivity {

    /**
     * Extra key for the entry point. Its value selects the title, the post-verify flags in
     * getBarTitle and the back behaviour. It is read from the intent again each time rather than
     * cached.
     */
    public static final String FROM_WHERE_KEY = "fromwhere";
    /**
     * Boolean extra written by launchWithPhone and read into isFromActivity by getBarTitle; it
     * defaults to false when absent, as with launch.
     */
    public static final String IS_ACTIVITY_KEY = "isActivity";
    /**
     * Entry-point codes stored under FROM_WHERE_KEY. FROM_OTHER (4) has no case in any switch or
     * comparison in this class, so it behaves exactly like FROM_DEFAULT.
     */
    public static final int FROM_DEFAULT = 0;
    public static final int FROM_BECOME_PATIENT = 1;
    public static final int FROM_ADD_FRIEND = 2;
    public static final int FROM_UNION_PAY = 3;
    public static final int FROM_OTHER = 4;
    public static final int FROM_ADD_FAMILY = 5;
    public TextView phoneTextView;
    public TextView inforTextView;
    /**
     * idCardEdit is driven by the custom keyboard through KeyboardScrollHelper; realNameEdit is
     * registered with the same helper as an ordinary edit text.
     */
    public EditText realNameEdit, idCardEdit;
    public ImageView deleteNameIcon, deleteIdCardIcon;
    public TextView nextButton;
    /**
     * Set to false in initData and only used there to disable nextButton; after that the button
     * state comes from updateNextButtonState.
     */
    public boolean isRealNameVerified;
    public LinearLayout rootLayout;
    public ScrollView nestScrollView;
    public View emptyView;
    /**
     * Sent as the first argument of the validation request; when the "real_name_auth_uid" extra is
     * empty it falls back to the inherited userName.
     */
    public String patientCode;
    /**
     * Resolved in initData from the "real_name_auth_phone" extra or the inherited userToken, and
     * replaced by any "phone" extra returned through onActivityResult.
     */
    public String phoneNumber;
    public boolean isRealNameBack;
    public ImageView specialJobIcon;
    public TextView encryptHintView;
    public RelativeLayout subTitleLayout;
    public TextView subTitleView;
    public TextView changePhoneHintView;
    /**
     * Toggled by specialJobIcon, mirrored to the "select_special_job_boolean" preference, and sent
     * with the validation request.
     */
    public boolean isSpecialJob = false;
    public CheckCanBePatientBean checkCanBePatientBean;
    /**
     * Overwritten by getBarTitle on every call, so this initial value only matters before that
     * call.
     */
    public String titleText = "实名认证";
    /**
     * 实名认证成功后是否返回主界面
     */
    public boolean finishAfterVerify = true;
    /**
     * 实名认证成功后是否进入绑定银行卡页面
     */
    public boolean openBankCardAfterVerify = false;
    public RelativeLayout hintViewBar;
    public LinearLayout highLightLayout;
    public HighLight highLight;
    /**
     * 是否从活动进入
     */
    public boolean isFromActivity;
    /**
     * Both flags are reset to false in initData and are otherwise changed only through
     * setVerifying and setChecking.
     */
    public boolean isVerifying;
    public boolean isChecking;

    /**
     * 是否更改了手机号或添加家庭成员
     */
    public boolean isPhoneChanged;
    /**
     * Created in initKeyboardHelper during initView; onKeyDown dereferences it, so a back press
     * before initView would fail.
     */
    public KeyboardScrollHelper keyboardHelper;
    /**
     * Read by updateNextButtonState, onClick, verifyRealName and handleVerifyResult; written only
     * by setRealName and setIdCardNumber.
     */
    public String realName;
    public String idCardNumber;

    /**
     * Passes only the entry code, so initData falls back to userToken for the phone, and
     * isFromActivity reads as false.
     */
    public static void launch(Context context, int fromWhere) {
        Intent intent = new Intent(context, HomeMainLoginIdentityInfoInAuthNameActivity.class);
        intent.putExtra(FROM_WHERE_KEY, fromWhere);
        context.startActivity(intent);
    }

    /**
     * The phone goes under the same key that initData reads. When it equals userToken, initData
     * also loads the existing verification detail.
     */
    public static void launchWithPhone(Context context, int fromWhere, String phone, boolean isFromActivity) {
        Intent intent = new Intent(context, HomeMainLoginIdentityInfoInAuthNameActivity.class);
        intent.putExtra(FROM_WHERE_KEY, fromWhere);
        intent.putExtra("real_name_auth_phone", phone);
        intent.putExtra(IS_ACTIVITY_KEY, isFromActivity);
        context.startActivity(intent);
    }

    public static ImageView getDeleteIdCardIcon(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.deleteIdCardIcon;
    }

    public static KeyboardScrollHelper getKeyboardHelper(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.keyboardHelper;
    }

    public static TextView getEncryptHintView(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.encryptHintView;
    }

    public static EditText getIdCardEdit(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.idCardEdit;
    }

    public static boolean isSpecialJobSelected(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.isSpecialJob;
    }

    public static String getPhoneNumber(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.phoneNumber;
    }

    public static String getPatientCode(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.patientCode;
    }

    /**
     * Gives outside callers access to the private permission request.
     */
    public static void requestCallPermission(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        activity.requestCallPhonePermission();
    }

    public static RelativeLayout getHintViewBar(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.hintViewBar;
    }

    public static boolean getVerifying(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.isVerifying;
    }

    public static boolean getChecking(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.isChecking;
    }

    public static String getRealName(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.realName;
    }

    public static ImageView getDeleteNameIcon(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.deleteNameIcon;
    }

    public static EditText getRealNameEdit(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.realNameEdit;
    }

    /**
     * Lets outside code, such as text watchers holding this activity, re-evaluate the next button
     * after changing realName or idCardNumber.
     */
    public static void refreshNextButtonState(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        activity.updateNextButtonState();
    }

    public static String getIdCardNumber(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        return activity.idCardNumber;
    }

    /**
     * Routes a validation response into the private post-verify navigation.
     */
    public static void onVerifyResult(HomeMainLoginIdentityInfoInAuthNameActivity activity, CheckIdMatchNameResponseBean bean) {
        activity.handleVerifyResult(bean);
    }

    /**
     * Each setter returns the value it stored so a call can be used inline; for example,
     * setChecking(a, true) both sets the flag and yields true.
     */
    public static boolean setChecking(HomeMainLoginIdentityInfoInAuthNameActivity activity, boolean checking) {
        activity.isChecking = checking;
        return checking;
    }

    public static boolean setVerifying(HomeMainLoginIdentityInfoInAuthNameActivity activity, boolean verifying) {
        activity.isVerifying = verifying;
        return verifying;
    }

    public static String setIdCardNumber(HomeMainLoginIdentityInfoInAuthNameActivity activity, String idCard) {
        activity.idCardNumber = idCard;
        return idCard;
    }

    public static String setRealName(HomeMainLoginIdentityInfoInAuthNameActivity activity, String name) {
        activity.realName = name;
        return name;
    }

    /**
     * EventBus handler run when a CallShowDialogBean is posted; it shows a confirmation dialog for
     * a newly added patient.
     */
    @Subscribe
    public void callShowAddFriendInfo(CallShowDialogBean callShowDialogBean) {
        Log.d("ChooseManOfPatientActiv", "eventBus ---> callShowDialogBean=" + callShowDialogBean.toString());
        // Masks the middle of the phone and needs at least 11 characters, or substring throws. For
        // "12345678901", substring(0,3) gives "123" and substring(7,11) gives "8901", so the
        // result is "123****8901".
        String newString = callShowDialogBean.getUserPhone().substring(0, 3) + "****" +
                callShowDialogBean.getUserPhone().substring(7, 11);
        SpannableString spanName = new SpannableString("就诊人" + callShowDialogBean.getUserName() + "添加成功");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorDarkGreenDef));
        // The prefix "就诊人" is 3 characters long, so the span from 3 to 3 + name length colours
        // exactly the name; a two-character name colours indices 3 and 4.
        spanName.setSpan(colorSpan, 3, 3 + callShowDialogBean.getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The masking and span are built on every event, but the dialog appears only when
        // isSuccess is true; otherwise nothing is shown.
        if (callShowDialogBean.isSuccess) {
            DialogHelp.showCustomTitleDialog(this, "", "确定",
                    spanName,
                    "提示: 就诊人" + callShowDialogBean.getUserName() + "可以使用手机号" + newString + "登录示例医生App",
                    new ShowTopAlertDialogListener(this, callShowDialogBean));
        }
    }

    @Override
    public void initView() {
        super.initView();
        phoneTextView = (TextView) findViewById(R.id.tv_user_phone);
        inforTextView = (TextView) findViewById(R.id.infor_tv);
        realNameEdit = (EditText) findViewById(R.id.et_real_name_auth_name);
        deleteNameIcon = (ImageView) findViewById(R.id.iv_delete_name);
        idCardEdit = (EditText) findViewById(R.id.et_id_card);
        deleteIdCardIcon = (ImageView) findViewById(R.id.iv_id_card_delete);
        nextButton = (TextView) findViewById(R.id.tv_identity_info_next);
        rootLayout = (LinearLayout) findViewById(R.id.root_view);
        nestScrollView = (ScrollView) findViewById(R.id.nest_sv);
        specialJobIcon = (ImageView) findViewById(R.id.iv_special_job);
        encryptHintView = (TextView) findViewById(R.id.tv_encrypt_hint);
        highLightLayout = (LinearLayout) findViewById(R.id.hight_ll);
        subTitleView = (TextView) findViewById(R.id.tv_sub_title);
        subTitleLayout = (RelativeLayout) findViewById(R.id.sub_title_rl);
        hintViewBar = (RelativeLayout) findViewById(R.id.hint_view_bar);
        changePhoneHintView = (TextView) findViewById(R.id.tv_change_phone_hint);
        // Clicks on the change-phone hint go to a dedicated listener rather than to this
        // activity's onClick.
        changePhoneHintView.setOnClickListener(new HomeLoginIdentityClickListener(this));
        // Must run after rootLayout, nestScrollView, realNameEdit and idCardEdit are assigned,
        // because the helper is built from them.
        initKeyboardHelper();
        // isPhoneChanged is set to true by getBarTitle for FROM_ADD_FAMILY, so this family-member
        // hint depends on getBarTitle having run before initView.
        if (isPhoneChanged) {
            inforTextView.setText("应国家相关要求，就诊人必须实名");
            subTitleLayout.setVisibility(View.VISIBLE);
            subTitleView.setText("温馨提示：家庭成员默认使用您的手机号作为联系方式，可以更改成其本人手机号；儿童的身份证号在户口本上");
            changePhoneHintView.setVisibility(View.VISIBLE);
        }
        // Adjusts the info text for the patient and add-friend entries; every other code keeps the
        // layout's default text.
        int fromTag = getIntent().getIntExtra(FROM_WHERE_KEY, FROM_DEFAULT);
        switch (fromTag) {
            case FROM_BECOME_PATIENT:
                inforTextView.setText("应国家相关要求，就诊人必须实名");
                break;
            case FROM_ADD_FRIEND:
                inforTextView.setText("应国家相关要求，就诊人必须实名");
                subTitleLayout.setVisibility(View.VISIBLE);
                subTitleView.setText("温馨提示: 儿童的身份证号在户口本上");
                break;
            default:
                break;
        }
        // Written as true unconditionally each time the view is built, whatever the entry point.
        SharePreferencesFactory.getLegacyPrefs().put("activity_first_order_first_step", true);
        if (isFromActivity) {
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步未完成");
        } else {
            Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步已完成");
        }

        // Registers a listener that reacts to the soft keyboard showing and hiding, in addition to
        // the KeyboardScrollHelper callbacks.
        KeyboardVisibilityWatcher keyboardVisibilityWatcher = new KeyboardVisibilityWatcher(this);
        keyboardVisibilityWatcher.addListener(new LoginIdentityKeyboardListener(this));

    }

    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, nestScrollView);
        // realNameEdit is registered as another edit text so the helper can coordinate it with the
        // custom keyboard used for the ID card.
        keyboardHelper.setOtherEditTexts(new EditText[]{realNameEdit});
        keyboardHelper.setKeyboardStateListener(new HomeMainLoginIdentityInfoInputListener(this));
        keyboardHelper.setPasswordInputListener(new HomeMainLoginIdentityInfoInputChangeListener(this));
        // Touches on the ID card field go to the custom keyboard helper instead of opening the
        // system keyboard directly.
        idCardEdit.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 4, -1));
    }

    @Override
    public String getBarTitle() {
        // Cleared first so that only the add-friend branch below leaves it true.
        SharePreferencesFactory.getLegacyPrefs().put("is_add_special", false);
        // isFromActivity is assigned here, not in initData, so any code that reads it depends on
        // the title having been requested first.
        isFromActivity = getIntent().getBooleanExtra(IS_ACTIVITY_KEY, false);
        int fromTag = getIntent().getIntExtra(FROM_WHERE_KEY, FROM_DEFAULT);
        // Each branch sets both post-verify flags explicitly, so repeated calls never keep stale
        // values. For FROM_UNION_PAY (3), the title becomes "开通银联支付" with finishAfterVerify false
        // and openBankCardAfterVerify true, which sends handleVerifyResult to the bank-card
        // screen.
        switch (fromTag) {
            case FROM_ADD_FRIEND:
                titleText = "添加好友";
                finishAfterVerify = false;
                openBankCardAfterVerify = false;
                SharePreferencesFactory.getLegacyPrefs().put("is_add_special", true);
                break;
            case FROM_BECOME_PATIENT:
                titleText = "成为实名就诊人";
                finishAfterVerify = false;
                openBankCardAfterVerify = false;
                break;
            case FROM_UNION_PAY:
                titleText = "开通银联支付";
                finishAfterVerify = false;
                openBankCardAfterVerify = true;
                break;
            case FROM_ADD_FAMILY:
                titleText = "添加家庭成员";
                finishAfterVerify = false;
                openBankCardAfterVerify = false;
                isPhoneChanged = true;
                break;
            default:
                titleText = "实名认证";
                finishAfterVerify = true;
                openBankCardAfterVerify = false;
                break;
        }
        return titleText;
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
    public void onRightClick() {}

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_information;
    }

    @Override
    public void initData() {
        isRealNameBack = getIntent().getBooleanExtra("extra_real_name_back_boolean", false);
        isRealNameVerified = false;
        isVerifying = false;
        isChecking = false;
        // isRealNameVerified is false at this point, so the button starts disabled until
        // updateNextButtonState sees both fields filled.
        nextButton.setEnabled(isRealNameVerified);
        nextButton.setSelected(false);
        // Resets the stored special-job choice so it matches the unselected icon on each fresh
        // entry.
        SharePreferencesFactory.getLegacyPrefs().put("select_special_job_boolean", false);

        //绑定信息
        Intent intent = getIntent();
        patientCode = intent.getStringExtra("real_name_auth_uid");
        // TextUtils.isEmpty treats both null and "" as missing, so an absent extra falls back to
        // the logged-in user.
        if (TextUtils.isEmpty(patientCode)) {
            patientCode = userName;
        }
        phoneNumber = intent.getStringExtra("real_name_auth_phone");
        // Both branches set the same TextView; they differ only in where phoneNumber came from.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = userToken;
            phoneTextView.setText(phoneNumber);
        } else {
            phoneTextView.setText(phoneNumber);
        }

        Logger.logInfo("patientCode", patientCode);
        Logger.logInfo("phone", phoneNumber);
        // 手机号与当前用户一致时，加载实名认证详情
        if (TextUtils.equals(phoneNumber, userToken)) {
            loadVerifyDetail();
        }
        // Keeps the soft keyboard hidden on entry, so neither field opens a keyboard until the
        // user touches it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        realNameEdit.setOnFocusChangeListener(new IdentityInfoFocusListener(this));
        realNameEdit.addTextChangedListener(new HomeMainLoginIdentityTextWatcher(this));
        // The delete icons, next button and special-job icon all route to this activity's onClick,
        // which tells them apart by view id.
        deleteNameIcon.setOnClickListener(this);
        idCardEdit.setOnFocusChangeListener(new HomeIdentityNameFocusListener(this));
        idCardEdit.addTextChangedListener(new HomeIdentityIdCardWatcher(this));
        deleteIdCardIcon.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        specialJobIcon.setOnClickListener(this);
    }

    /**
     * 更新下一步按钮状态
     */
    private void updateNextButtonState() {
        // The button is enabled only when both values are non-empty. For a name of "张三" with an
        // empty ID number, it stays disabled and unselected.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNumber)) {
            nextButton.setSelected(false);
            nextButton.setEnabled(false);
        } else {
            nextButton.setSelected(true);
            nextButton.setEnabled(true);
        }
    }

    /**
     * 加载实名认证详情
     */
    private void loadVerifyDetail() {
        // Only the mobile number is set on the request; AuthStatusCallback handles the response.
        PublicParamUIDAndPhoneString uid = new PublicParamUIDAndPhoneString();
        uid.setMobile(phoneNumber);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/certification/realname/verify-detail", uid, new AuthStatusCallback(this));
    }



    /**
     * The three checks are independent ifs, not else-ifs. getBarTitle makes them exclusive per
     * entry code: FROM_BECOME_PATIENT clears both flags, so only the first block runs. The default
     * entry sets finishAfterVerify, and FROM_UNION_PAY sets openBankCardAfterVerify.
     */
    private void handleVerifyResult(CheckIdMatchNameResponseBean bean) {
        // 实名认证
        if (getIntent().getIntExtra(FROM_WHERE_KEY, FROM_DEFAULT) == FROM_BECOME_PATIENT) {
            JKUser.getInstance().setNickName(realName);
            ToastUtils.showSuccessToast(this, R.drawable.iv_real_name_success);
            // Entries from an activity skip this stack unwinding and stay where they are.
            if (!isFromActivity) {
                ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
            }

        }
        // 实名认证成功后返回主界面
        if (finishAfterVerify) {
            JKUser.getInstance().setNickName(realName);
            ToastUtils.showSuccessToast(this, R.drawable.iv_real_name_success);
            MyApp.stackInstance().backToMainActivity();

        }
        // 如果是从 银联支付 进来的，进入绑定银行卡页面
        if (openBankCardAfterVerify) {
            JKUser.getInstance().setNickName(realName);
            // Passes FROM_UNION_PAY and the verified name on to the bank-card screen, then
            // finishes this screen so back does not return to the form.
            Intent intent = new Intent(this, AddBankInMyBindBankCardListActivity.class);
            intent.putExtra(FROM_WHERE_KEY, FROM_UNION_PAY);
            intent.putExtra("auth_id_name", realName);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 请求拨打电话权限
     */
    private void requestCallPhonePermission() {
        // The outcome of the CALL_PHONE request is handled by
        // HomeLoginCallPhonePermissionCallback.
        PermissionUtil.getPermissionItem(this).addPermission(Manifest.permission.CALL_PHONE).setCallback(new HomeLoginCallPhonePermissionCallback(this)).request();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 means only the first event of a held back key is acted on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While the custom keyboard is showing, back closes every keyboard and the press is
            // not passed to super. That press therefore only closes the keyboards and does not
            // leave the screen.
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideKeyboardLayout();
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // 添加好友时先确认是否放弃
        if (getIntent().getIntExtra(FROM_WHERE_KEY, FROM_DEFAULT) == FROM_ADD_FRIEND) {
            DialogHelp.showStringResMessageDialog(R.string.cancel_and_giveup, "取消", "确定", new HomeMainLoginAuthDialogCallback(this));
        } else {
            super.onBackPressed();
        }
        // Runs after either branch, so an activity entry returns to the main screen even while the
        // add-friend dialog is showing.
        if (isFromActivity) {
            Logger.logInfo("IdentityInfoInAuthNameA", "backMainActivity");
            MyApp.stackInstance().backToMainActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked, so any returning result with a "phone" extra
        // replaces the phone. A null data or extras throws inside the try, and the exception is
        // printed and state left unchanged.
        try {
            Logger.logInfo("IdentityInfoInAuthNameA", "data=" + data.getExtras().getString("phone"));
            phoneNumber = data.getExtras().getString("phone");
            phoneTextView.setText(phoneNumber);
            isPhoneChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * The listener argument is not used; calling this runs the same back decision as
     * onBackPressed, but with HomeMainLoginIdentityEmptyDialogCallback. It calls
     * super.onBackPressed rather than this class's override, so the activity-entry return below
     * runs only once.
     */
    @Override
    public void setLeftClickListener(View.OnClickListener listener) {
        // 添加好友时先确认是否放弃
        if (getIntent().getIntExtra(FROM_WHERE_KEY, FROM_DEFAULT) == FROM_ADD_FRIEND) {
            DialogHelp.showStringResMessageDialog(R.string.cancel_and_giveup, "取消", "确定", new HomeMainLoginIdentityEmptyDialogCallback(this));
        } else {
            super.onBackPressed();
        }
        if (isFromActivity) {
            Logger.logInfo("IdentityInfoInAuthNameA", "backMainActivity");
            MyApp.stackInstance().backToMainActivity();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_name:
                // Clearing the text fires the attached watchers, which are the path by which the
                // stored name or ID value is meant to follow the field.
                realNameEdit.setText("");
                break;
            case R.id.iv_id_card_delete:
                idCardEdit.setText("");
                break;
            case R.id.iv_special_job:
                // The icon's selected state is the source of truth; the field and the preference
                // copy it after each toggle.
                specialJobIcon.setSelected(!specialJobIcon.isSelected());
                isSpecialJob = specialJobIcon.isSelected();
                SharePreferencesFactory.getLegacyPrefs().put("select_special_job_boolean", isSpecialJob);
                break;
            case R.id.tv_identity_info_next:
                Logger.logInfo("IdentityInfoInAuthNameA", "isSpecialJob:" + isSpecialJob);
                // Stored before any validation, so the preference reflects the choice even when
                // validation fails.
                SharePreferencesFactory.getLegacyPrefs().put("is_special", isSpecialJob);
                // Activity entries check only the name format before verifying; the ID card format
                // and fast-click guard are not applied on this path.
                if (isFromActivity) {
                    Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步未完成");
                    if (EditTextFormatUtil.isChineseName(realName)) {
                        verifyRealName();
                    } else {
                        DialogHelp.showStringResMessageDialog(R.string.must_be_chinese_2_6, "", "重新输入", new ClearIdentityInputListener(this));
                    }
                } else {
                    Logger.logInfo("IdentityInfoInAuthNameA", "活动第一步已完成");
                    // Add-friend checks the ID card format, then rejects rapid repeat clicks, then
                    // checks the name. Other entries check the ID card and name without the click
                    // guard, and each path uses its own dialog callback.
                    if (getIntent().getIntExtra(FROM_WHERE_KEY, FROM_DEFAULT) == FROM_ADD_FRIEND) {
                        if (IdCardUtils.isValidIdCard(idCardNumber)) {
                            if (!ButtonUtil.isFastClick()) {
                                if (!EditTextFormatUtil.isChineseName(realName)) {
                                    DialogHelp.showStringResMessageDialog(R.string.must_be_chinese_2_6, "", "重新输入", new ClearLoginFieldsCallback(
                                            this));
                                } else {
                                    verifyRealName();
                                }
                            } else {
                                Logger.logInfo("IdentityInfoInAutheA", "过快点击");
                            }
                        } else {
                            UiUtils.showToast("请输入有效的身份证号~");
                        }
                    } else {
                        if (IdCardUtils.isValidIdCard(idCardNumber)) {
                            if (EditTextFormatUtil.isChineseName(realName)) {
                                verifyRealName();
                            } else {
                                DialogHelp.showStringResMessageDialog(R.string.must_be_chinese_2_6, "", "重新输入", new ClearIdentityDialogCallback(this));
                            }
                        } else {
                            UiUtils.showToast("请输入有效的身份证号~");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void verifyRealName() {
        // Shows a loading indicator before the asynchronous request; IdentityNameCheckCallback
        // receives the result.
        LoadingUtils.showLoading(this, "请稍候...");
        CheckIdMatchNameRequestBean bean = new CheckIdMatchNameRequestBean(patientCode, realName, idCardNumber, isSpecialJob);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/certification/realname/validate", bean, new IdentityNameCheckCallback(this));
    }
}
