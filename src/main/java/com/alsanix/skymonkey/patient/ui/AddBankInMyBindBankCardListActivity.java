/*
 * Lets the user type a bank card number and submit it for binding, under a bar with no right icon.
 * The card field uses KeyboardScrollHelper's on-screen keyboard, and the system soft keyboard is
 * turned off for it. onResume clears the field, disables Next and fills the cardholder labels. The
 * number is held in bankCardNumber, and updateNextButtonState enables Next only when both
 * cardNumber and bankCardNumber are non-empty. The static accessors at the end let other objects
 * that hold this activity reach those fields and trigger the refresh. Tapping Next shows a loading
 * dialog and posts userName and bankCardNumber as JSON, and UnionPayBindCallback gets the reply.
 */
package com.alsanix.skymonkey.patient.ui;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.BindBankCardParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.AddBankCardListListener;
import app.ui.listeners.AddBankInputListener;
import app.ui.listeners.BackClickListener;
import app.ui.listeners.BindBankCardNumberWatcher;
import app.patient.common.ui.listeners.CardholderNameWatcher;
import app.ui.listeners.UnionPayBindCallback;

import java.lang.reflect.Method;

/**
 * 绑定银行卡 输入银行卡号界面
 */
public class AddBankInMyBindBankCardListActivity extends BasePubBarActivity {

    public static final String FROM_WHERE_KEY = "fromwhere";
    /**
     * Passed to Window.setSoftInputMode in disableSoftKeyboard before the EditText is told not to
     * raise the system keyboard on focus.
     */
    public static final int SOFT_INPUT_MODE = 3;
    /**
     * Reset to false on every onResume and pushed to nextButton, so the screen always reopens with
     * Next disabled.
     */
    public boolean nextEnabled;

    public ImageView deleteImage;
    public EditText cardNumEdit;
    public TextView nextButton;
    public TextView userNameHintView;
    public TextView cardholderNameView;
    public TextView encryptHintView;
    public TextView lookView;

    public LinearLayout rootLayout;
    public ScrollView scrollView;

    public KeyboardScrollHelper keyboardHelper;

    /**
     * This is the number sent in bindBankCard, and it can be read or set through the static
     * accessors below.
     */
    public String bankCardNumber;
    public String cardNumber;
    public String bankName;
    public String userName;
    public String cardNumberText;
    public boolean keyboardShown;
    /**
     * Kept in a field so that bindListeners registers this same watcher instance on cardNumEdit.
     */
    public TextWatcher cardNumberWatcher = new BindBankCardNumberWatcher(this);

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.add_bankcard_subtitle_v2;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public String getBarTitle() {
        return "\u5f00\u901a\u94f6\u8054\u5728\u7ebf\u652f\u4ed8";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_to_add_bank;
    }

    /**
     * Every view has to be found before initKeyboardHelper runs, because the helper is built with
     * rootLayout and scrollView and is attached to cardNumEdit.
     */
    @Override
    public void initView() {
        super.initView();
        userNameHintView = findViewById(R.id.tv_hint_bind_user_name);
        cardholderNameView = findViewById(R.id.tv_cardholder_name);
        cardNumEdit = findViewById(R.id.et_add_bankcard_num);
        deleteImage = findViewById(R.id.iv_add_bank_cardnum_delete);
        nextButton = findViewById(R.id.tv_next);
        encryptHintView = findViewById(R.id.tv_encrypt_hint);
        lookView = findViewById(R.id.tv_look);
        rootLayout = findViewById(R.id.ll_root);
        scrollView = findViewById(R.id.scroll_view);
        initKeyboardHelper();
        // initKeyboardHelper calls showKeyboardLayout. If the helper then reports it is showing,
        // all three hide calls close it, so the screen opens with no keyboard.
        if (keyboardHelper.isKeyboardShowing) {
            keyboardHelper.hideKeyboardLayout();
            keyboardHelper.hideSystemKeyboard();
            keyboardHelper.hideAllKeyboards();
        }
        // The bar's back arrow gets a BackClickListener built with this activity.
        setLeftClickListener(new BackClickListener(this));
    }


    /**
     * This runs on each return to the screen, not only the first. Any number typed earlier is
     * wiped, and the empty text also goes through the registered card-number watcher.
     */
    @Override
    public void onResume() {
        super.onResume();
        cardNumEdit.setText("");
        setNextButtonEnabled(false);
        // The account nickname comes first. When it is null or empty, the "auth_id_name" intent
        // extra is used, and both labels show the same value.
        userName = JKUser.getInstance().getNickName();
        if (TextUtils.isEmpty(userName)) {
            userName = getIntent().getStringExtra("auth_id_name");
        }
        userNameHintView.setText(userName);
        cardholderNameView.setText(userName);
        nextEnabled = false;
        nextButton.setEnabled(nextEnabled);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        deleteImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        lookView.setOnClickListener(this);
        cardholderNameView.addTextChangedListener(new CardholderNameWatcher(this));
        cardNumEdit.addTextChangedListener(cardNumberWatcher);
    }

    /**
     * Selected and enabled change together, so the button's look always matches whether it can be
     * tapped.
     */
    private void setNextButtonEnabled(boolean enable) {
        nextButton.setSelected(enable);
        nextButton.setEnabled(enable);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Click handling is routed by view id. Only the three views registered in bindListeners reach
     * this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_bank_cardnum_delete:
                cardNumEdit.setText("");
                break;
            case R.id.tv_look:
                BankCardDescriptionActivity.launch(this);
                break;
            case R.id.tv_next:
                onNextClick();
                break;
        }
    }

    public String getBankName() {
        return bankName;
    }

    private void onNextClick() {
        bindBankCard();
    }

    /**
     * Only the first back key event counts, not repeats. If the custom keyboard is open, that
     * press just hides it and returns without calling super, so the screen stays open. Otherwise
     * the activity finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideKeyboardLayout();
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                return false;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 禁用系统软键盘
     */
    private void disableSoftKeyboard() {
        getWindow().setSoftInputMode(SOFT_INPUT_MODE);
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(cardNumEdit, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输入框获取焦点时及点击某键后键盘的处理
     */
    private void initKeyboardHelper() {

        // Needs rootLayout and scrollView to be non-null, so this helper can only be built after
        // initView has looked them up.
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setOtherEditTexts(new EditText[]{cardNumEdit});

        keyboardHelper.setKeyboardStateListener(new AddBankInputListener(this));
        // The touch listener on cardNumEdit below is given this same helper and the same two
        // arguments, 1 and -1, so a tap opens the same keyboard layout that is shown here.
        keyboardHelper.showKeyboardLayout(cardNumEdit, 1, -1);
        disableSoftKeyboard();

        keyboardHelper.setPasswordInputListener(new AddBankCardListListener(this));
        cardNumEdit.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    /**
     * The loading dialog is shown before the async post starts. The body pairs the displayed
     * cardholder name with bankCardNumber.
     */
    private void bindBankCard() {

        LoadingUtils.showLoading(AddBankInMyBindBankCardListActivity.this, "\u8bf7\u7a0d\u5019...");
        BindBankCardParamBean bindBankCardParamBean = new BindBankCardParamBean(userName, bankCardNumber);
        HttpUtil.getInstance().postJsonAsync(AddBankInMyBindBankCardListActivity.this, "https://api.clinic.example/account/v1/bank-card/bind", bindBankCardParamBean, new UnionPayBindCallback(this));
    }

    /**
     * Both fields must be non-empty. For example, cardNumber "x" with bankCardNumber "" leaves
     * Next disabled, and filling bankCardNumber as well enables it.
     */
    private void updateNextButtonState() {
        if (!TextUtils.isEmpty(cardNumber) && !TextUtils.isEmpty(bankCardNumber)) {
            setNextButtonEnabled(true);
        } else {
            setNextButtonEnabled(false);
        }
    }

    /**
     * These static accessors take the activity as an argument and read or write its fields, or
     * rerun the Next-button check.
     */
    public static EditText getCardNumEdit(AddBankInMyBindBankCardListActivity activity) {
        return activity.cardNumEdit;
    }

    public static ImageView getDeleteImage(AddBankInMyBindBankCardListActivity activity) {
        return activity.deleteImage;
    }

    public static TextView getEncryptHintView(AddBankInMyBindBankCardListActivity activity) {
        return activity.encryptHintView;
    }

    public static String getBankCardNumber(AddBankInMyBindBankCardListActivity activity) {
        return activity.bankCardNumber;
    }

    public static void setBankCardNumber(AddBankInMyBindBankCardListActivity activity, String value) {
        activity.bankCardNumber = value;
    }

    public static void refreshNextButton(AddBankInMyBindBankCardListActivity activity) {
        activity.updateNextButtonState();
    }
}
