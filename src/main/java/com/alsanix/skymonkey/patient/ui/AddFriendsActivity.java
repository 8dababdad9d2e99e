/*
 * Lets the user type a mobile number, checks it locally, and posts it to the server to ask whether
 * that person can be added. The reply goes to AddFriendsCallback. Input goes through a custom
 * on-screen keyboard managed by KeyboardScrollHelper, and the system soft keyboard is held back.
 * The public static helpers let outside listener classes set fromHomeNumber and open the
 * patient-detail or identity screen on a given instance.
 */
package com.alsanix.skymonkey.patient.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.patient.core.main.listeners.AddFriendsPhoneTextWatcher;
import app.ui.listeners.AddFriendsEmptyDialogListener;
import app.ui.listeners.AddFriendsInputCallback;
import app.ui.listeners.AddFriendsInputListener;
import app.ui.listeners.AddFriendsCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加好友关系
 */
public class AddFriendsActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in initView through AddFriendsActivity_ViewBinding, so these
     * fields are null before that call.
     */
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right_icon)
    public ImageView mIvRightIcon;
    @BindView(R.id.rl_right_icon)
    public RelativeLayout mRlRightIcon;
    /**
     * Holds the typed mobile number. Each read appends "" to turn its Editable text into a String.
     */
    @BindView(R.id.old_login_password_pwd)
    public EditText mOldLoginPasswordPwd;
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
    /**
     * Created in initComponents, from the root layout and the scroll view, for the phone field's
     * custom keyboard.
     */
    public KeyboardScrollHelper keyboardHelper;
    /**
     * Intent key written by startWithHomeNumber.
     */
    public static final String HOME_NUMBER_EXTRA = "ishomenumber";
    public boolean fromHomeNumber;
    /**
     * navigateToPatientDetail dereferences it without a null check, so it must be assigned before
     * openPatientDetail is called.
     */
    public IsMyFriend isMyFriend;

    // 供外部回调设置是否显示添加
    public static boolean setFromHomeNumber(AddFriendsActivity activity, boolean fromHomeNumber) {
        // Returns the value it stored, so a caller can assign and test in one expression.
        activity.fromHomeNumber = fromHomeNumber;
        return fromHomeNumber;
    }

    // 供外部回调跳转到病人详情
    public static void openPatientDetail(AddFriendsActivity activity, String phone) {
        activity.navigateToPatientDetail(phone);
    }

    // 供外部回调跳转到实名认证
    public static void openIdentityInfo(AddFriendsActivity activity) {
        activity.goIdentityInfo();
    }

    public static void start(Context context) {
        // Starts without the home-number extra. startWithHomeNumber below adds it.
        Intent intent = new Intent(context, AddFriendsActivity.class);
        context.startActivity(intent);
    }

    // 是否从添加家庭成员入口进入
    public static void startWithHomeNumber(Context context, boolean isHomeNumber) {
        Intent intent = new Intent(context, AddFriendsActivity.class);
        intent.putExtra(HOME_NUMBER_EXTRA, isHomeNumber);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friends;
    }

    /**
     * The outer layout is bound here too, but its clicks fall through to the empty default branch.
     */
    @OnClick({R.id.rl_back, R.id.next_tv, R.id.activity_old_login_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.next_tv:
                // The raw text is saved to preferences before validation, so an invalid entry is
                // stored as well.
                SharePreferencesFactory.getLegacyPrefs().put("add_special_phone", mOldLoginPasswordPwd.getText() + "");
                Logger.logInfo("AddFriendsActivity", "SharePrefUtil.:" + SharePreferencesFactory.getLegacyPrefs().get("add_special_phone", ""));
                // Only a number that PhoneUtil accepts reaches the server. Otherwise a dialog with
                // a single retry button appears, and its result goes to
                // AddFriendsEmptyDialogListener.
                if (!PhoneUtil.isMobilePhone(mOldLoginPasswordPwd.getText() + "")) {
                    DialogHelp.showStringResMessageDialog(R.string.input_correct_phone_number, "", "重新输入", new AddFriendsEmptyDialogListener(this));
                } else {
                    submitPhone();
                }
                break;
            default:
        }
    }

    /**
     * 跳转到病人详情页面
     */
    private void navigateToPatientDetail(String phone) {
        Intent intent = new Intent(this, PatientDetailActivity.class);
        // Appending "" sends the uid as a String whatever its type. The patient code is put
        // exactly as returned.
        intent.putExtra("patientuid", isMyFriend.getPatientUid() + "");
        intent.putExtra("patientcode", isMyFriend.getPatientCode());
        intent.putExtra("isfromscan", false);
        // Tells the detail screen whether to show its add option. It stays false unless
        // setFromHomeNumber set it.
        intent.putExtra("isneedshowadd", fromHomeNumber);
        intent.putExtra("patientphone", phone);
        startActivity(intent);
    }

    private void goIdentityInfo() {
        
        Intent intent = new Intent(this, IdentityInfoInAuthNameActivity.class);
        // Reads the field at call time, so the identity screen gets the text as it is now, with
        // fromwhere 2.
        intent.putExtra("real_name_auth_phone", mOldLoginPasswordPwd.getText() + "");
        intent.putExtra("fromwhere", 2);
        startActivity(intent);
    }

    private void submitPhone() {
        SharePreferencesFactory.getLegacyPrefs().put("add_special_phone", mOldLoginPasswordPwd.getText() + "");
        Logger.logInfo("AddFriendsActivity", "SharePrefUtil:" + SharePreferencesFactory.getLegacyPrefs().get("add_special_phone", ""));
        // Disabling next keeps repeated taps from sending more requests while one is in flight.
        // Nothing in this method turns it back on.
        mNextTv.setEnabled(false);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", mOldLoginPasswordPwd.getText() + "");

        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/mem/v2/patient/is-add", paramMap,
                new AddFriendsCallback(this));

    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // STATE_ALWAYS_HIDDEN keeps the system keyboard from opening when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            @SuppressLint("DiscouragedPrivateApi") Method setShowSoftInputOnFocus;
            // Turning off setShowSoftInputOnFocus stops the field from raising the system keyboard
            // on focus, so only the custom keyboard appears. Any reflection failure is caught and
            // printed, and the field keeps its default behavior.
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(mOldLoginPasswordPwd, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // Must come before any field access below, since the bound fields are null until then.
        ButterKnife.bind(this);
        mTvTitle.setText("添加好友");

        mNextTv.setSelected(false);

        // Added after binding because the watcher is given this activity and works on the bound
        // field.
        mOldLoginPasswordPwd.addTextChangedListener(new AddFriendsPhoneTextWatcher(this));

        initComponents();
    }

    private void initComponents() {
        keyboardHelper = new KeyboardScrollHelper(this, mActivityOldLoginPassword, mNestSv);

        keyboardHelper.setKeyboardStateListener(new AddFriendsInputCallback(this));

        // Opens the custom keyboard on the phone field right away, with the same 1 and -1
        // arguments as the touch listener below.
        keyboardHelper.showKeyboardLayout(mOldLoginPasswordPwd, 1, -1);

        // Runs after the custom keyboard is shown, so the system keyboard stays suppressed for the
        // same field.
        hideSoftInput();

        keyboardHelper.setPasswordInputListener(new AddFriendsInputListener(this));
        // Touching the field reopens the custom keyboard with the same arguments as the first
        // call.
        mOldLoginPasswordPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onClick(View view) {
    }
}
