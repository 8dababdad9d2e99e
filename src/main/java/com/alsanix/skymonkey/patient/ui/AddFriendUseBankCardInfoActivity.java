/*
 * Collects a bank card number and phone number on an in-app keyboard for a friend's bank real-name
 * authentication, then requests an SMS code. The public static setters and refreshNextButton let
 * the text watchers, focus listeners and dialog callbacks, which are built with this activity,
 * update cardNumber and phoneNumber and refresh Next. Next is enabled only when both values are
 * non-empty. Pressing Next checks the card length and the phone format and shows a re-entry dialog
 * on failure; otherwise it sends the SMS request for the mobile stored in legacy preferences. The
 * cardholder's name and ID are re-read from the intent on each resume and feed the coloured hint
 * and the bridge getters.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.FourElementsAuthCheckParamBean;
import com.alsanix.skymonkey.patient.bean.FourElementsAuthSpecialCheckParamBean;
import com.alsanix.skymonkey.patient.bean.MobileParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.BankCardFocusListener;
import app.ui.listeners.BankCardInfoTextWatcher;
import app.ui.listeners.BankCardClearListener;
import app.ui.listeners.AddFriendBankDialogCallback;
import app.ui.listeners.AddFriendBankCardRequestCallback;
import app.ui.listeners.BankCardNumberWatcher;
import app.ui.listeners.AddFriendBankCardTextListener;
import app.ui.listeners.BankCardInputListener2;
import app.ui.listeners.BankCardInfoFocusListener;

import java.lang.reflect.Method;

public class AddFriendUseBankCardInfoActivity extends BasePubLeftActivity {
    public ImageView ivAddBankCardCardholderDescription;
    public EditText tvRealNameAuthCardId;
    public ImageView imageView;
    public ImageView iconAddBankCardDeleteCardnum;
    public EditText etRealNameAuthPhone;
    public TextView tvBankInfoNext;
    public TextView textView;
    public TextView tvBindCardName;
    public TextView tvEncryptHint;
    public String authIdName;
    public String authIdNumber;
    public KeyboardScrollHelper mKeyboard;
    public String realNameAuthUid;
    public String upgradeCertifyLevel;
    public LinearLayout llRoot;
    public ScrollView scrollView;
    public boolean cardNumberValid; // 银行卡号是否合法
    /**
     * Created fresh in initData, so each initData call discards any earlier contents of both
     * beans.
     */
    public FourElementsAuthSpecialCheckParamBean specialCheckParam;
    public FourElementsAuthCheckParamBean checkParam;
    public boolean isNameFilled; // 姓名是否填写
    public boolean isPhoneFilled; // 手机号是否填写
    /**
     * Set only in initData to give Next its initial disabled state; refreshNextButton changes the
     * view directly and never updates this flag.
     */
    public boolean nextEnabled;
    /**
     * Latest phone and card values as stored through the static setters; both stay null until
     * first set.
     */
    public String phoneNumber;
    public String cardNumber;
    /**
     * Loaded from preferences in initView. It chooses whether toolbar back finishes only this
     * activity or unwinds the stack.
     */
    public boolean isAddSpecial;

    // 添加银行卡检验监听
    public TextWatcher cardNumberWatcher = new BankCardNumberWatcher(this);

    // 供外部监听器访问的静态方法
    public static boolean isCardNumberValid(AddFriendUseBankCardInfoActivity activity) {
        return activity.cardNumberValid;
    }

    public static boolean isNameFilled(AddFriendUseBankCardInfoActivity activity) {
        return activity.isNameFilled;
    }

    public static boolean isAddSpecial(AddFriendUseBankCardInfoActivity activity) {
        return activity.isAddSpecial;
    }

    public static boolean isPhoneFilled(AddFriendUseBankCardInfoActivity activity) {
        return activity.isPhoneFilled;
    }

    public static String getAuthIdName(AddFriendUseBankCardInfoActivity activity) {
        return activity.authIdName;
    }

    public static String getAuthIdNumber(AddFriendUseBankCardInfoActivity activity) {
        return activity.authIdNumber;
    }

    public static String getRealNameAuthUid(AddFriendUseBankCardInfoActivity activity) {
        return activity.realNameAuthUid;
    }

    public static String getUpgradeCertifyLevel(AddFriendUseBankCardInfoActivity activity) {
        return activity.upgradeCertifyLevel;
    }

    public static TextView getTvEncryptHint(AddFriendUseBankCardInfoActivity activity) {
        return activity.tvEncryptHint;
    }

    public static String getCardNumber(AddFriendUseBankCardInfoActivity activity) {
        return activity.cardNumber;
    }

    public static ImageView getIconAddBankCardDeleteCardnum(AddFriendUseBankCardInfoActivity activity) {
        return activity.iconAddBankCardDeleteCardnum;
    }

    public static String getPhoneNumber(AddFriendUseBankCardInfoActivity activity) {
        return activity.phoneNumber;
    }

    public static ImageView getIvAddBankCardCardholderDescription(AddFriendUseBankCardInfoActivity activity) {
        return activity.ivAddBankCardCardholderDescription;
    }

    public static EditText getEtRealNameAuthPhone(AddFriendUseBankCardInfoActivity activity) {
        return activity.etRealNameAuthPhone;
    }

    /**
     * Reads only cardNumber and phoneNumber, so callers should store new values through the
     * setters before calling it.
     */
    public static void refreshNextButton(AddFriendUseBankCardInfoActivity activity) {
        activity.refreshNextButton();
    }

    public static EditText getTvRealNameAuthCardId(AddFriendUseBankCardInfoActivity activity) {
        return activity.tvRealNameAuthCardId;
    }

    public static KeyboardScrollHelper getKeyboard(AddFriendUseBankCardInfoActivity activity) {
        return activity.mKeyboard;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and test it in one
     * expression.
     */
    public static boolean setNameFilled(AddFriendUseBankCardInfoActivity activity, boolean filled) {
        activity.isNameFilled = filled;
        return filled;
    }

    public static boolean setPhoneFilled(AddFriendUseBankCardInfoActivity activity, boolean filled) {
        activity.isPhoneFilled = filled;
        return filled;
    }

    public static String setCardNumber(AddFriendUseBankCardInfoActivity activity, String cardNumber) {
        activity.cardNumber = cardNumber;
        return cardNumber;
    }

    public static String setPhoneNumber(AddFriendUseBankCardInfoActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }


    /**
     * Ignores cardNumberValid and the filled flags; only non-empty cardNumber and phoneNumber
     * count, with null treated as empty by TextUtils.isEmpty. For example, card 6222 with an empty
     * phone leaves Next disabled and unselected, while two non-empty values turn on both. The
     * length and format checks are left to the Next click.
     */
    private void refreshNextButton() {
        boolean backgroundState = !TextUtils.isEmpty(cardNumber) && !TextUtils.isEmpty(phoneNumber);
        if (backgroundState) {
            tvBankInfoNext.setEnabled(true);
            tvBankInfoNext.setSelected(true);
        } else {
            tvBankInfoNext.setEnabled(false);
            tvBankInfoNext.setSelected(false);
        }
    }

    // 请求短信验证码
    private void requestSmsCode() {
        LoadingUtils.showLoading(this, "请稍候...");
        // The request body holds the friend mobile from preferences (empty default), not the
        // phoneNumber typed here, which is only logged. AddFriendBankCardRequestCallback gets this
        // activity to handle the reply.
        String friendMobile = SharePreferencesFactory.getLegacyPrefs().get("add_friend_mobile", "");
        Logger.logInfo("UseBankCardInfoCheckInA", friendMobile);
        Logger.logInfo("UseBankCardInfoCheckInA", phoneNumber);
        MobileParamBean mobileParamBean = new MobileParamBean(friendMobile);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/mem/v1/patient/add-patient-sms",
                mobileParamBean, new AddFriendBankCardRequestCallback(this));
    }

    private void initKeyboardHelper() {
        // Both fields share one custom keyboard. It opens on the card field first, the IME is then
        // suppressed, and touching either field reopens it with the same arguments. llRoot and
        // scrollView must be set before this runs.
        mKeyboard = new KeyboardScrollHelper(this, llRoot, scrollView);
        mKeyboard.setKeyboardStateListener(new AddFriendBankCardTextListener(this));
        mKeyboard.showKeyboardLayout(tvRealNameAuthCardId, 1, -1);
        hideSoftInputMethod();
        mKeyboard.setPasswordInputListener(new BankCardInputListener2(this));
        tvRealNameAuthCardId.setOnTouchListener(new KeyboardTouchListener(mKeyboard, 1, -1));
        etRealNameAuthPhone.setOnTouchListener(new KeyboardTouchListener(mKeyboard, 1, -1));
    }

    // 屏蔽系统键盘
    private void hideSoftInputMethod() {
        // Both reflective calls share one try, so if the call for the card field throws, the call
        // for the phone field is skipped. Exceptions are printed and otherwise ignored.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Class<EditText> cls = EditText.class;
        Method setShowSoftInputOnFocus;
        try {
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(tvRealNameAuthCardId, false);
            setShowSoftInputOnFocus.invoke(etRealNameAuthPhone, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        super.initView();
        ivAddBankCardCardholderDescription = findViewById(R.id.iv_add_bank_card_cardholder_description);
        tvRealNameAuthCardId = findViewById(R.id.tv_real_name_auth_card_id);
        iconAddBankCardDeleteCardnum = findViewById(R.id.icon_add_bank_card_delete_cardnum);
        etRealNameAuthPhone = findViewById(R.id.et_real_name_auth_phone);
        tvBankInfoNext = findViewById(R.id.tv_bank_info_next);
        tvBindCardName = findViewById(R.id.tv_bind_card_name);
        tvEncryptHint = findViewById(R.id.tv_encrypt_hint);
        // Read before the keyboard setup. llRoot and scrollView are looked up right after it
        // because initKeyboardHelper needs them.
        isAddSpecial = (boolean) SharePreferencesFactory.getLegacyPrefs().get("is_add_special", Boolean.FALSE);
        Logger.logInfo("ISSPECIALJOB", "isAddSpecial:" + isAddSpecial);
        llRoot = findViewById(R.id.ll_root);
        scrollView = findViewById(R.id.scroll_view);
        initKeyboardHelper();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cardholder-description icon clears the phone field and the delete icon clears
            // the card field. setText fires the TextWatchers registered in bindListeners, so they
            // see the emptied text.
            case R.id.iv_add_bank_card_cardholder_description:
                etRealNameAuthPhone.setText("");
                break;
            case R.id.icon_add_bank_card_delete_cardnum:
                tvRealNameAuthCardId.setText("");
                break;
            case R.id.tv_bank_info_next:
                // Needs more than 13 characters: a 16-digit card passes, while a 13-digit one gets
                // the card-number error dialog. The phone format is checked only after the card
                // passes, so at most one dialog appears per press.
                if (cardNumber.length() > 13) {
                    if (PhoneUtil.isMobilePhone(phoneNumber)) {
                        requestSmsCode();
                    } else {
                        DialogHelp.showStringResMessageDialog(R.string.input_correct_phone_number, "", "重新输入", new BankCardClearListener(this));
                    }
                } else {
                    DialogHelp.showStringResMessageDialog(R.string.bank_card_number_error, "", "重新输入", new AddFriendBankDialogCallback(this));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Hardware back unwinds several activities through the stack manager rather than finishing
        // only this one. The same call serves toolbar back in add-special mode.
        ActivityStackManager.getInstance().finishActivitiesFromTop(5, true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled here; held-key repeats go straight to
        // super. With the custom keyboard showing, the press only hides the system keyboard, the
        // layout and all keyboards, and returns false without calling super. Otherwise finish()
        // runs before super handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mKeyboard.isKeyboardShowing) {
                mKeyboard.hideSystemKeyboard();
                mKeyboard.hideKeyboardLayout();
                mKeyboard.hideAllKeyboards();
                return false;
            } else {
                finish();
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackClick() {
        // Outside add-special mode only this activity closes; in that mode the same stack unwind
        // as hardware back runs.
        if (isAddSpecial) {
            ActivityStackManager.getInstance().finishActivitiesFromTop(5, true);
        } else {
            finish();
        }
    }

    @Override
    public void onRightClick() {
        // Opens the bank card description screen with this activity as the launching context.
        BankCardDescriptionActivity.launch(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the extras on every resume and rebuilds the hint. showBindCardHint needs a
        // non-null auth_id_name, because name.length() throws NullPointerException when the extra
        // is absent.
        Intent intent = getIntent();
        if (intent != null) {
            authIdName = intent.getStringExtra("auth_id_name");
            authIdNumber = intent.getStringExtra("auth_id_number");
            upgradeCertifyLevel = intent.getStringExtra("upgrade_certify_level");
            realNameAuthUid = intent.getStringExtra("real_name_auth_uid");
            Logger.logInfo("AddFriendUseBankCardInf", "name" + authIdName);
            Logger.logInfo("AddFriendUseBankCardInf", "id" + authIdNumber);
            Logger.logInfo("AddFriendUseBankCardInf", "authUid" + realNameAuthUid);
            showBindCardHint(authIdName);
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        ivAddBankCardCardholderDescription.setOnClickListener(this);
        iconAddBankCardDeleteCardnum.setOnClickListener(this);
        tvRealNameAuthCardId.setOnFocusChangeListener(new BankCardInfoFocusListener(this));
        tvRealNameAuthCardId.addTextChangedListener(cardNumberWatcher);
        // 手机号聚焦改变监听
        etRealNameAuthPhone.setOnFocusChangeListener(new BankCardFocusListener(this));
        etRealNameAuthPhone.addTextChangedListener(new BankCardInfoTextWatcher(this));
        tvBankInfoNext.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "银行实名认证";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.add_bankcard_subtitle_v2;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card_info;
    }


    @Override
    public void initData() {
        // authIdName is assigned in onResume, so this log shows whatever the field holds when
        // initData runs.
        Logger.logWarn("getIntenName===", authIdName);
        // Resets both filled flags and starts Next disabled and unselected, whatever was typed
        // before.
        nextEnabled = false;
        isNameFilled = false;
        isPhoneFilled = false;
        tvBankInfoNext.setEnabled(nextEnabled);
        tvBankInfoNext.setSelected(false);
        specialCheckParam = new FourElementsAuthSpecialCheckParamBean();
        checkParam = new FourElementsAuthCheckParamBean();
    }

    /**
     * Colours only the name. The span starts after the prefix and ends where the suffix begins.
     * For a two-character name it covers indexes 3 and 4 (end 5 is exclusive).
     * SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the colour but not text
     * inserted at its end.
     */
    private void showBindCardHint(String name) {
        // Must equal prefix.length(); changing the prefix text without updating this shifts the
        // coloured range off the name.
        int prefixLength = 3;
        int nameLength = name.length();
        int endNameIndex = prefixLength + nameLength;
        String prefix = "请填写";
        String suffix = "的银行卡，仅用于实名";
        String sb = prefix + name + suffix;
        String color = "#2DBF78";
        SpannableString ss = new SpannableString(sb);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), prefixLength, endNameIndex, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        tvBindCardName.setText(ss);
    }
}
