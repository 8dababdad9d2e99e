/*
 * Lets the user enter a family member's mobile number, then either returns it to the calling
 * screen as an activity result or opens the patient-detail screen. The number is first checked
 * locally. If it matches userToken, it is returned at once. Any other number is posted to the
 * server behind a loading indicator the user cannot cancel, and the reply goes to
 * AddHomeNumberFriendCallback. The static helpers let outside code store a lookup result in
 * friendInfo and then run handleFriendStatus, in that order, and handleFriendStatus picks the
 * path. The layout and the custom-keyboard setup are the same as on the add-friend screen.
 */
package com.alsanix.skymonkey.patient.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.patient.core.main.listeners.AddHomeNumberTextWatcher;
import app.ui.listeners.AddHomeNumberEmptyDialogCallback;
import app.ui.listeners.AddHomeNumberFriendCallback;
import app.ui.listeners.HomeNumberInputListener;
import app.ui.listeners.HomeNumberInputListener2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加家庭成员
 */
public class AddHomeNumberActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right_icon)
    public ImageView mIvRightIcon;
    @BindView(R.id.rl_right_icon)
    public RelativeLayout mRlRightIcon;
    /**
     * Holds the typed mobile number. Each read appends "" to get a String.
     */
    @BindView(R.id.old_login_password_pwd)
    public EditText mEtPhone;
    @BindView(R.id.forget_cha)
    public ImageView mForgetCha;
    @BindView(R.id.old_login_password_forget)
    public TextView mOldLoginPasswordForget;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.activity_old_login_password)
    public LinearLayout mActivityOldLoginPassword;
    @BindView(R.id.nest_sv)
    public ScrollView mNestSv;
    public KeyboardScrollHelper keyboardHelper;
    /**
     * Result key for the entered number, which returnPhoneNumber always puts.
     */
    public static final String PHONE_EXTRA = "extraphone";
    /**
     * Result key for the patient uid, put only when friendInfo is non-null.
     */
    public static final String UID_EXTRA = "extrauid";
    /**
     * Server lookup result. It is set to null on the own-number path and must be non-null before
     * handleFriendStatus runs.
     */
    public IsMyFriend friendInfo;
    /**
     * Sent to the detail screen to say whether it should show its add option.
     */
    public boolean needShowAdd;

    // 供外部回调保存查询结果
    public static IsMyFriend setFriendInfo(AddHomeNumberActivity activity, IsMyFriend friendInfo) {
        activity.friendInfo = friendInfo;
        return friendInfo;
    }

    // 供外部回调处理查询结果
    public static void dispatchFriendStatus(AddHomeNumberActivity activity) {
        // Call setFriendInfo first, because handleFriendStatus dereferences friendInfo without a
        // null check.
        activity.handleFriendStatus();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friends;
    }

    @OnClick({R.id.rl_back, R.id.next_tv, R.id.activity_old_login_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.next_tv:
                // As on the add-friend screen, the raw text is saved to preferences before
                // validation.
                SharePreferencesFactory.getLegacyPrefs().put("add_special_phone", mEtPhone.getText() + "");
                Logger.logInfo("AddFriendsActivity", "SharePrefUtil.:" + SharePreferencesFactory.getLegacyPrefs().get("add_special_phone", ""));
                if (!PhoneUtil.isMobilePhone(mEtPhone.getText() + "")) {
                    DialogHelp.showStringResMessageDialog(R.string.input_correct_phone_number, "", "重新输入", new AddHomeNumberEmptyDialogCallback(this));
                } else {
                    Logger.logInfo("AddHomeNumberActivity", "mEtPhone:" + mEtPhone.getText());
                    Logger.logInfo("AddHomeNumberActivity", "mPhoneNum" + userToken);
                    // When the entry is the user's own phone, the number is returned to the caller
                    // without a server query.
                    if (TextUtils.equals(mEtPhone.getText(), userToken)) {
                        // Cleared so that a uid from an earlier lookup is not returned with this
                        // number. TextUtils.equals compares the characters, so the Editable
                        // matches a String with the same content, and a null userToken never
                        // matches.
                        friendInfo = null;
                        returnPhoneNumber();
                    } else {
                        checkPhoneAndSubmit();
                    }
                }
                break;
            default:
        }
    }

    private void checkPhoneAndSubmit() {
        // 显示菊花
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", mEtPhone.getText() + "");
        // Posts the number as "mobile". Unlike the add-friend screen, the next button is not
        // disabled here.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/mem/v2/patient/is-add", paramMap,
                new AddHomeNumberFriendCallback(this));

    }

    private void handleFriendStatus() {
        // Checked in order: own account returns the number; not yet a patient but real-name
        // verified opens detail with the add option; already a patient opens detail without it;
        // not a patient and not verified returns the number. For example, isMyPatient false with
        // isRealname true sets needShowAdd to true.
        if (friendInfo.getIsSelf()) {
            returnPhoneNumber();
        } else if (!friendInfo.isMyPatient() && friendInfo.isRealname()) {
            needShowAdd = true;
            navigateToPatientDetail(mEtPhone.getText() + "");
        } else if (friendInfo.isMyPatient()) {
            needShowAdd = false;
            navigateToPatientDetail(mEtPhone.getText() + "");
        } else {
            returnPhoneNumber();
        }
    }

    /**
     * 跳转到病人详情页面
     */
    private void navigateToPatientDetail(String phone) {

        // Unlike the add-friend screen, no patient code is sent, and the add flag comes from
        // handleFriendStatus.
        Intent intent = new Intent(this, PatientDetailActivity.class);
        intent.putExtra("patientuid", friendInfo.getPatientUid() + "");
        intent.putExtra("isfromscan", false);
        intent.putExtra("isneedshowadd", needShowAdd);
        intent.putExtra("patientphone", phone);
        startActivity(intent);
    }

    private void returnPhoneNumber() {
        // 返回该手机号及对应uid
        Intent intent = new Intent();
        intent.putExtra(PHONE_EXTRA, mEtPhone.getText() + "");
        // The uid extra is missing after the own-number path cleared friendInfo, so the caller
        // must accept a result that holds only the phone.
        if (friendInfo != null) {
            intent.putExtra(UID_EXTRA, friendInfo.getPatientUid());
        }
        // RESULT_OK together with finish hands these extras back to the activity that started this
        // one for a result.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void hideSoftInput() {
        // Same suppression as in AddFriendsActivity: it hides the system keyboard on window focus
        // and, through reflection, turns off showing it on field focus. Failures are printed and
        // ignored.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            @SuppressLint("DiscouragedPrivateApi") Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(mEtPhone, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("添加家庭成员");

        mNextTv.setSelected(false);

        // Added after binding because the watcher is given this activity and works on the bound
        // field.
        mEtPhone.addTextChangedListener(new AddHomeNumberTextWatcher(this));
        // 键盘设置
        setupKeyboard();
    }

    private void setupKeyboard() {
        // Same order as on the add-friend screen: show the custom keyboard on the phone field,
        // then suppress the system one, then attach the input listener and the touch handler that
        // reopens the custom keyboard with the same 1 and -1 arguments.
        keyboardHelper = new KeyboardScrollHelper(this, mActivityOldLoginPassword, mNestSv);
        keyboardHelper.setKeyboardStateListener(new HomeNumberInputListener(this));
        keyboardHelper.showKeyboardLayout(mEtPhone, 1, -1);
        hideSoftInput();
        keyboardHelper.setPasswordInputListener(new HomeNumberInputListener2(this));
        mEtPhone.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }
}
