/*
 * Android screen that withdraws wallet balance to a bank card the user types in by hand, without
 * picking a bound card. initData fills the holder name and phone from the logged-in user and posts
 * the customer id for pre-withdraw data. The bank is picked in
 * WithDrawSelectBankCardTextInfoActivity and returned through onActivityResult, while text
 * watchers follow the card number and amount fields. The withdraw button checks the bank, card
 * number and amount against balance, minimum and daily limit before posting the request. The
 * static accessors let this screen's separate listener and HTTP callback classes read and write
 * the activity's fields, so those fields are state shared between all of them.
 */
package com.alsanix.skymonkey.patient.walletaccount;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.WithDrawDetailListSubDataBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.pay.ui.AgencyPasswordPopupWindow;
import app.bankcard.ui.VideoIntroToggleListener;
import app.bankcard.ui.NoBindCardDialogDismissListener;
import app.bankcard.ui.SetPayPasswordHttpCallback;
import app.bankcard.ui.CardNumberFormatWatcher;
import app.bankcard.ui.CardNumberEditCallbackB;
import app.bankcard.ui.CardNumberEditCallbackA;
import app.bankcard.ui.WithdrawInfoHttpCallback;
import app.bankcard.ui.WithdrawAmountWatcher2;
import app.bankcard.ui.WithdrawSubmitHttpCallback;
import app.bankcard.ui.PayPasswordInputCallback;
import app.bankcard.ui.WithdrawCloseListener;
import app.bankcard.ui.WithdrawNoBindCardDoneRunnable;
import app.bankcard.ui.WithDrawNoBindCardDismissListener;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class WithDrawMoneyNoBindCardActivity extends BasePubTextBarActivity {

    public EditText bankCardInput;
    public TextView noteText;
    /**
     * Despite its name, bindListeners attaches this watcher to the card-number field; the amount
     * field gets its own WithdrawAmountWatcher2.
     */
    public TextWatcher amountWatcher = new CardNumberFormatWatcher(this);
    public TextView tipText;
    /**
     * Filled from the bank picker's result and sent as "bankCode" on submit; it is also handed
     * back to the picker each time it is opened.
     */
    public String bankCode;
    public TextView bankNameText;
    public String bankName;
    public TextView cardPeopleNameText;
    public TextView bindPhoneText;
    public TextView frozenMoneyText;
    public EditText amountInput;
    public LinearLayout visicLine;
    public TextView visicText;
    public TextView allButton;
    public TextView availableMoneyText;
    public TextView rechargeButton;
    public RelativeLayout bankNameLayout;
    /**
     * Fee, rate, price and limit strings below are set in this class only through the static
     * setters, and are read when the password popup is filled or the amount is validated.
     */
    public String feeLabel;
    public String transferNote;
    public TextView instructionsText;
    public KeyboardScrollHelper keyboardHelper;
    public AgencyPasswordPopupWindow servicePopup;
    public Dialog bottomDialog;
    public String dailyLimit;
    /**
     * Balance the amount is compared to in onClick; it is parsed with Double.parseDouble there, so
     * it must hold a number by the time the button is tapped.
     */
    public String availableBalance;
    /**
     * Read from the launching intent's "moneyB" extra in initView; it falls back to 0 when the
     * extra is absent, as with launch().
     */
    public double balanceMoney;
    public LinearLayout rootLayout;
    /**
     * Lower bound for the amount; it is also joined into the error text shown when the amount is
     * empty or too small.
     */
    public String minWithdrawAmount;
    public ScrollView scrollView;
    public String tempNote;
    public String tradeLimit;
    public String serviceRate;
    /**
     * Reset to "" in initData, and onClick refuses to submit while it is empty, so it has to be
     * filled through setBankCardNo.
     */
    public String bankCardNo;
    public String price;
    public String serviceFee;
    /**
     * Amount text captured from the input at the moment the withdraw button is tapped; it is
     * submitted as "txAmt" and parsed as a BigDecimal for the popup.
     */
    public String withdrawAmount;
    public String titleText;
    public TextView hintText;
    public WithDrawDetailListSubDataBean detailBean;

    // Accessors used by the listeners and HTTP callbacks of this screen.

    public static TextView getRechargeButton(WithDrawMoneyNoBindCardActivity activity) {
        return activity.rechargeButton;
    }

    public static String getAvailableBalance(WithDrawMoneyNoBindCardActivity activity) {
        return activity.availableBalance;
    }

    /**
     * The setters return the value they assign, so a caller can use the assignment as an
     * expression.
     */
    public static String setServiceFee(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.serviceFee = s;
        return s;
    }

    public static TextView getAvailableMoneyText(WithDrawMoneyNoBindCardActivity activity) {
        return activity.availableMoneyText;
    }

    public static String setServiceRate(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.serviceRate = s;
        return s;
    }

    public static String setFeeLabel(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.feeLabel = s;
        return s;
    }

    public static String setPrice(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.price = s;
        return s;
    }

    public static String setTitleText(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.titleText = s;
        return s;
    }

    public static String setMinWithdrawAmount(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.minWithdrawAmount = s;
        return s;
    }

    public static String setBankCardNo(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.bankCardNo = s;
        return s;
    }

    public static String setDailyLimit(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.dailyLimit = s;
        return s;
    }

    public static String setTransferNote(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.transferNote = s;
        return s;
    }

    public static String getWithdrawAmount(WithDrawMoneyNoBindCardActivity activity) {
        return activity.withdrawAmount;
    }

    public static String setTradeLimit(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.tradeLimit = s;
        return s;
    }

    public static String setTempNote(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.tempNote = s;
        return s;
    }

    public static String setAvailableBalance(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.availableBalance = s;
        return s;
    }

    public static String getFeeLabel(WithDrawMoneyNoBindCardActivity activity) {
        return activity.feeLabel;
    }

    /**
     * Delegates to removeLeadingZero, which may rewrite the amount field as a side effect, not
     * only return the trimmed text.
     */
    public static String trimLeadingZero(WithDrawMoneyNoBindCardActivity activity, String s) {
        return activity.removeLeadingZero(s);
    }

    public static WithDrawDetailListSubDataBean getDetailBean(WithDrawMoneyNoBindCardActivity activity) {
        return activity.detailBean;
    }

    public static void startPayPasswordReset(WithDrawMoneyNoBindCardActivity activity) {
        activity.requestPayPasswordReset();
    }

    public static Dialog getBottomDialog(WithDrawMoneyNoBindCardActivity activity) {
        return activity.bottomDialog;
    }

    public static EditText getBankCardInput(WithDrawMoneyNoBindCardActivity activity) {
        return activity.bankCardInput;
    }

    public static String getDailyLimit(WithDrawMoneyNoBindCardActivity activity) {
        return activity.dailyLimit;
    }

    public static String getTransferNote(WithDrawMoneyNoBindCardActivity activity) {
        return activity.transferNote;
    }

    public static TextView getInstructionsText(WithDrawMoneyNoBindCardActivity activity) {
        return activity.instructionsText;
    }

    public static EditText getAmountInput(WithDrawMoneyNoBindCardActivity activity) {
        return activity.amountInput;
    }

    public static String setWithdrawAmount(WithDrawMoneyNoBindCardActivity activity, String s) {
        activity.withdrawAmount = s;
        return s;
    }

    public static TextView getFrozenMoneyText(WithDrawMoneyNoBindCardActivity activity) {
        return activity.frozenMoneyText;
    }

    public static WithDrawDetailListSubDataBean setDetailBean(WithDrawMoneyNoBindCardActivity activity,
            WithDrawDetailListSubDataBean bean) {
        activity.detailBean = bean;
        return bean;
    }

    /**
     * Shows the loading indicator, then posts the user's customer id; WithdrawInfoHttpCallback
     * receives the response.
     */
    private void requestUserPreData() {
        LoadingUtils.showLoading(this, "请稍候...");
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", JKUser.getInstance().getUserId());
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/withdraw/apply/user-pre-data", map, new WithdrawInfoHttpCallback(this));
    }

    /**
     * Posts with no request body; SetPayPasswordHttpCallback handles the reply.
     */
    private void requestPayPasswordReset() {
        LoadingUtils.showLoading(activity, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/predeposit/pay-password/forget", null, new SetPayPasswordHttpCallback(this));
    }

    /**
     * Builds the custom keyboard helper over the root layout and scroll view and registers its
     * state and password listeners. The system keyboard is switched off before the amount field's
     * touch listener is attached, so a touch brings up only the custom keyboard.
     */
    private void setupKeyboard() {
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new CardNumberEditCallbackB(this));
        disableSoftInput();
        keyboardHelper.setPasswordInputListener(new CardNumberEditCallbackA(this));
        amountInput.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    /**
     * Sends the card and amount together with the logged-in user's id, mobile and name; onClick
     * runs all field checks before calling this.
     */
    private void submitWithdraw() {
        Map<String, Object> submitMap = new HashMap<>();
        submitMap.put("customerId", JKUser.getInstance().getUserId());
        submitMap.put("txAmt", withdrawAmount);
        submitMap.put("bankCode", bankCode);
        submitMap.put("mobile", JKUser.getInstance().getMobile());
        submitMap.put("realName", JKUser.getInstance().getName());
        submitMap.put("bankName", bankName);
        submitMap.put("bankCardNo", bankCardNo);
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/withdraw/apply/user-no-bank-card", submitMap, new WithdrawSubmitHttpCallback(this));
    }

    // Keeps the system keyboard hidden while the amount field still takes focus.
    private void disableSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // setShowSoftInputOnFocus is looked up by name at runtime; if the lookup or call
            // throws, the exception is only printed and the window-level hidden state set above is
            // all that remains.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(amountInput, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Read before the views are bound, because it comes only from the intent.
        balanceMoney = getIntent().getDoubleExtra("moneyB", 0);
        rootLayout = (LinearLayout) findViewById(R.id.relativelayout);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        bankNameLayout = (RelativeLayout) findViewById(R.id.rl_bank_name);
        bankNameText = (TextView) findViewById(R.id.tv_select_bank_name);
        bankCardInput = (EditText) findViewById(R.id.et_input_bank_card);
        cardPeopleNameText = (TextView) findViewById(R.id.tv_card_people_name);
        bindPhoneText = (TextView) findViewById(R.id.tv_card_bind_phone);
        frozenMoneyText = (TextView) findViewById(R.id.tv_frost_money);
        amountInput = (EditText) findViewById(R.id.et_input_recharge_amount);
        visicLine = (LinearLayout) findViewById(R.id.money_visic_line);
        rechargeButton = (TextView) findViewById(R.id.tv_recharge);
        availableMoneyText = (TextView) findViewById(R.id.money_tv_tx);
        visicText = (TextView) findViewById(R.id.tv_visic);
        allButton = (TextView) findViewById(R.id.all_tv);
        instructionsText = (TextView) findViewById(R.id.tv_withdraw_instructions);
        // The withdraw button starts unselected and disabled; getRechargeButton exposes it to the
        // screen's listeners and callbacks.
        visicText.setVisibility(View.GONE);
        visicLine.setVisibility(View.VISIBLE);
        rechargeButton.setSelected(false);
        rechargeButton.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_9k_wallet_withdraw_no_bind_card;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request code and result code both equal the value used when starting
        // the bank picker is handled.
        if (requestCode == 9553 && resultCode == 9553) {
            // Both fields are overwritten even when the picker returns no name, but the label
            // changes only for a non-empty name; an empty name then leaves the old label while
            // onClick asks for a bank again.
            bankName = data.getStringExtra("BankCardName");
            bankCode = data.getStringExtra("BankCardCode");
            if (!TextUtils.isEmpty(bankName)) {
                bankNameText.setText(bankName);
            }
        }
    }

    @Override
    public void initData() {
        // Starting from empty strings rather than null keeps the TextUtils.isEmpty checks in
        // onClick working before any bank or card is chosen.
        bankCode = "";
        bankCardNo = "";
        bankName = "";
        if (!TextUtils.isEmpty(JKUser.getInstance().getName())) {
            cardPeopleNameText.setText(JKUser.getInstance().getName());
        }
        if (!TextUtils.isEmpty(JKUser.getInstance().getMobile())) {
            bindPhoneText.setText(JKUser.getInstance().getMobile());
        }
        // The limits and balance that onClick checks are not known until this request's callback
        // has run.
        requestUserPreData();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        bankCardInput.addTextChangedListener(amountWatcher);
        // The amount field gets its own watcher, separate from the card-number formatter added
        // just above.
        amountInput.addTextChangedListener(new WithdrawAmountWatcher2(this));
        rechargeButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
        bankNameLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                // Checks run in a fixed order and stop at the first failure. With balance 100,
                // minimum 10 and limit 10000: "150" fails the balance check, "5" and "0.5" fail
                // the minimum check, and "50" passes and is submitted.
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.showToast("请选择银行");
                    return;
                }
                if (TextUtils.isEmpty(bankCardNo)) {
                    ToastUtil.showToast("请填写银行卡号");
                    return;
                }
                withdrawAmount = amountInput.getText().toString();
                if (TextUtils.isEmpty(withdrawAmount)) {
                    frozenMoneyText.setText("提现条件：提现金额不能少于￥".concat(minWithdrawAmount));
                    return;
                }
                // A positive Double.compare result means the amount is larger than the balance.
                if (Double.compare(Double.parseDouble(withdrawAmount), Double.parseDouble(availableBalance)) > 0) {
                    frozenMoneyText.setText("账户余额不足");
                    return;
                }
                // Any amount whose first character is '0', such as "0.8" or "05", is rejected with
                // the minimum-amount message, whatever its value.
                if (withdrawAmount.indexOf('0') == 0 || Double.compare(Double.parseDouble(withdrawAmount), Double.parseDouble(minWithdrawAmount)) < 0) {
                    frozenMoneyText.setText("提现条件：提现金额不能少于￥".concat(minWithdrawAmount));
                    return;
                }
                // Amounts equal to the daily limit pass; only larger ones are refused.
                if (Double.compare(Double.parseDouble(withdrawAmount), Double.parseDouble(dailyLimit)) > 0) {
                    frozenMoneyText.setText("提现条件：每人单日享有".concat(dailyLimit).concat("元可提现额度"));
                    return;
                }
                submitWithdraw();
                break;
            case R.id.all_tv:
                // Copies the displayed available amount into the amount field and puts the cursor
                // at its end; an empty display leaves the field unchanged.
                String weight = availableMoneyText.getText().toString();
                if ((weight != null) && (weight != "") && (weight.length() > 0)) {
                    amountInput.setText(weight);
                    amountInput.setSelection(weight.length());
                }
                break;
            case R.id.rl_bank_name:
                // Opens the bank picker for a result with the bank code chosen so far;
                // onActivityResult reads its reply.
                Intent intent = new Intent(this, WithDrawSelectBankCardTextInfoActivity.class);
                intent.putExtra("BankCardCode", bankCode);
                startActivityForResult(intent, 9553);
                break;
        }
    }

    /**
     * Hides the system keyboard before opening the payment-password popup anchored to the root
     * layout.
     */
    public void hideKeyboardAndShowTips() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        showWithdrawPopup(this, rootLayout);
    }

    /**
     * The runnable is queued to run 500 ms later on this thread's looper, but the popup is
     * dismissed at once. servicePopup must already exist, so showWithdrawPopup has to run first.
     */
    public void dismissPopupDelayed() {
        new Handler().postDelayed(new WithdrawNoBindCardDoneRunnable(this), 500);
        servicePopup.dismiss();
    }

    @Override
    public String getBarTitle() {
        return "提现";
    }

    @Override
    public boolean hasRightSubTitle() {
        return true;
    }

    @Override
    public String getRightSubTitle() {
        return "提现记录";
    }

    @Override
    public int getRightSubTitleColor() {
        return R.color.color_4a7ff0;
    }

    @Override
    public void onLeftClick() {
        // The bar's left click opens the withdraw info list screen instead of going back.
        WithDrawInfoListActivity.start(this);
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    /**
     * Drops one leading zero when the next character is not a dot and writes the result back to
     * the amount field: "05" becomes "5", "005" becomes "05", while "0.5" and "0" stay as they
     * are.
     */
    private String removeLeadingZero(String text) {
        if (text.startsWith("0")
                && text.length() >= 2) {
            if (!".".equals(String.valueOf(text.charAt(1)))) {
                text = text.substring(1, text.length());
                // The cursor is moved to the end because setText would otherwise leave it at the
                // start of the field.
                amountInput.setText(text);
                amountInput.setSelection(text.length());
            }
        }
        return text;
    }

    @Override
    public void onBackPressed() {
        // Closes the screen straight away through finish().
        finish();
    }

    /**
     * Starts the screen with no extras, so balanceMoney stays 0.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WithDrawMoneyNoBindCardActivity.class));
    }

    /**
     * Records an analytics event, keeps the given activity, and builds the password popup whose
     * input goes to PayPasswordInputCallback. The fee, formatted amount, rate and price fields are
     * filled from this activity's fields. withdrawAmount must parse as a BigDecimal or the
     * constructor throws, which holds when the amount came through onClick's checks.
     */
    public void showWithdrawPopup(BaseActivity activity, View anchor) {
        MobclickAgent.onEvent(activity, "Withdraw", this.userName.concat("用户进行了完整的提现操作流程"));
        this.activity = activity;
        servicePopup = new AgencyPasswordPopupWindow(activity, new PayPasswordInputCallback(this));
        ((TextView) servicePopup.getPasswordDialogView().getView().findViewById(R.id.tv_withdraw_service_fee)).setText(serviceFee);
        ((TextView) servicePopup.getPasswordDialogView().getView().findViewById(R.id.textAmount)).setText(ArithmeticUtils.formatMoney(new BigDecimal(withdrawAmount)));
        ((TextView) servicePopup.getPasswordDialogView().getView().findViewById(R.id.tv_withdraw_service_rate)).setText(serviceRate);
        ((TextView) servicePopup.getPasswordDialogView().getView().findViewById(R.id.tv_withdraw_price)).setText(price);
        // Shown at the bottom of the anchor's window, centred horizontally, with no offset.
        servicePopup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The popup's cancel image is wired after showing; WithdrawCloseListener handles it.
        servicePopup.getPasswordDialogView().getImgCancel().setOnClickListener(new WithdrawCloseListener(this));
    }

    @SuppressLint("InflateParams")
    public void showBottomDialog(Context context, int layoutInt) {
        // The dialog and its content are built only on the first call; later calls show the cached
        // dialog again and ignore the layoutInt they pass.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(context, R.style.BottomDialog);
            View contentView = LayoutInflater.from(context).inflate(layoutInt, null);
            View dismiss1 = contentView.findViewById(R.id.iv_know_close);
            dismiss1.setOnClickListener(new WithDrawNoBindCardDismissListener(this));
            TextView tvkown1 = (TextView) contentView.findViewById(R.id.tv_kown1);
            // Each notice text has a key phrase drawn in the alert colour by
            // UiUtils.highlightText.
            tvkown1.setText(UiUtils.highlightText("根据国家有关部门规定，每单完成后需等待1个月监督核实以及申报税金，1个月后可随时提现，每笔收取25%税费和管理费"
                    , "1个月", R.color.textColor_alert_button_destructive));
            TextView tvkown2 = (TextView) contentView.findViewById(R.id.tv_kown2);
            // Highlighting is applied twice, once for each phrase, by feeding the first
            // highlighted result into the second call.
            tvkown2.setText(UiUtils.highlightText(UiUtils.highlightText("为了保障您的资金安全，每天可提现1次。每次提现不能超过10000元。"
                    , "1次", R.color.textColor_alert_button_destructive),
                    "未满1分钟按1分钟计费。", R.color.textColor_alert_button_destructive));


            TextView tvkown3 = (TextView) contentView.findViewById(R.id.tv_kown3);
            tvkown3.setText(UiUtils.highlightText("根据发卡行每笔转账限额，本次提现可能会分多笔转入您的银行卡，请在提现成功后查询银行账户明细。如有疑问，请致电客服"
                    , "多笔", R.color.textColor_alert_button_destructive));
            ImageView checkBox = (ImageView) contentView.findViewById(R.id.iv_know_check_box);
            TextView view = (TextView) contentView.findViewById(R.id.tv_know_confirm);
            // The confirm check box starts unselected; VideoIntroToggleListener handles its
            // clicks.
            checkBox.setSelected(false);
            checkBox.setOnClickListener(new VideoIntroToggleListener(this));
            view.setOnClickListener(new NoBindCardDialogDismissListener(this));
            bottomDialog.setContentView(contentView);
            // Stretches the dialog to the full screen width and lets its height follow the
            // content.
            WindowManager.LayoutParams layoutParams = bottomDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            bottomDialog.getWindow().setAttributes(layoutParams);
        }
        // Gravity, animation and outside-touch cancelling are applied again on every show, not
        // only when the dialog is first built.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }


    /**
     * Read access for the trade limit that the callbacks store through setTradeLimit.
     */
    public static String getTradeLimit(WithDrawMoneyNoBindCardActivity activity) {
        return activity.tradeLimit;
    }
}
