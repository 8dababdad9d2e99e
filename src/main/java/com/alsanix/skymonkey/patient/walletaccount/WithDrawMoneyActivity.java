/*
 * Runs the wallet withdrawal screen: on startup it posts the user id to fetch withdrawal data,
 * then checks the typed amount against the balance, the minimum and the daily limit before posting
 * a withdrawal request. The limits, fee and card fields are plain strings that the callback and
 * listener objects built here, and any other outside code, can fill or read through the public
 * static accessor pairs at the end of the class. Once all checks pass, submitWithdraw posts the
 * request, and showWithdrawPopup builds the payment-password popup from txAmount, serviceFee,
 * serviceRate and withdrawPrice. A bottom tip dialog is built once and reused.
 */
package com.alsanix.skymonkey.patient.walletaccount;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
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
import com.alsanix.skymonkey.patient.ui.SelectRechargeWayActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.pay.ui.AgencyPasswordPopupWindow;
import app.bankcard.ui.PaymentPasswordCallback;
import app.bankcard.ui.WithDrawMoneyDismissListener;
import app.bankcard.ui.WithDrawMoneySetPayPwdCallback;
import app.bankcard.ui.WithDrawVideoIntroToggleListener;
import app.bankcard.ui.WithdrawAmountWatcher;
import app.bankcard.ui.WithdrawDialogCancelListener;
import app.bankcard.ui.WithdrawDialogDismissListener;
import app.bankcard.ui.WithdrawInfoCallback;
import app.bankcard.ui.WithdrawInputListenerB;
import app.bankcard.ui.WithdrawInputListenerA;
import app.bankcard.ui.WithdrawResultCallback;
import app.bankcard.ui.WithdrawSubmitRunnable;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/*
 * 功能：钱包   ->   提现模块
 */
public class WithDrawMoneyActivity extends BasePubTextBarActivity {

    public TextView rechargeButton;
    public double balanceIntent;
    /**
     * Balance as text; the submit check parses it with Double.parseDouble on every click, so it
     * must hold a number before the submit button can be pressed.
     */
    public String balance;
    public TextView frostMoneyText;
    public String cardNo;
    public EditText amountInput;
    public AgencyPasswordPopupWindow withdrawPopup;
    public TextView allButton;
    public TextView withdrawAllText;
    /**
     * Amount captured from the input on each submit click; the request params and the popup's
     * formatted amount both read this value.
     */
    public String txAmount;

    public RelativeLayout rootItem;
    public TextView bankName;
    public TextView bankCardTail;
    public LinearLayout visicLine;
    public TextView visicText;
    public ImageView bankLogo;
    public TextView bankCardType;
    /**
     * Minimum withdrawal as a decimal string, used both in the comparison and in the error text
     * shown when the amount is empty, starts with '0' or is too small.
     */
    public String maxAmount;
    public String minAmount;
    public String dailyLimit;
    public String feeNote;
    public String serviceRate;
    public String serviceFee;
    public String withdrawPrice;
    /**
     * Code of the selected card, passed to the card chooser and sent as "payCode" in the
     * withdrawal request.
     */
    public String payCode;
    /**
     * Built lazily by showTipDialog and kept for reuse, so its content is only inflated on the
     * first call.
     */
    public Dialog tipDialog;
    public String bankTip;
    public TextView withdrawInstructions;
    public LinearLayout rootLayout;
    public KeyboardScrollHelper keyboardHelper;
    public ScrollView scrollView;
    public WithDrawDetailListSubDataBean withDrawDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_9k_wallet_withdraw_v2;
    }

    @Override
    public String getRightSubTitle() {
        return "提现记录";
    }

    @Override
    public boolean hasRightSubTitle() {
        return true;
    }

    @Override
    public String getBarTitle() {
        return "提现";
    }


    /**
     * 设置按钮颜色
     */
    @Override
    public int getRightSubTitleColor() {
        return R.color.colorBlueDef;
    }

    /**
     * 控制状态栏模式
     */
    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Reads the "moneyB" extra; when the screen is opened through start(), no extra is set and
        // this stays 0.
        balanceIntent = getIntent().getDoubleExtra("moneyB", 0);
        rootLayout = findViewById(R.id.relativelayout);
        scrollView = findViewById(R.id.scroll_view);

        bankLogo = findViewById(R.id.iv_bank_logo);
        bankCardType = findViewById(R.id.tv_bank_card_type); // {bankCardType  --   银行卡类型}
        frostMoneyText = findViewById(R.id.tv_frost_money); // {frostMoneyText  -- 提现条件等提示}
        bankName = findViewById(R.id.tv_bank_name); // {bankName     --  银行名称}
        bankCardTail = findViewById(R.id.tv_bank_card_tail_number);// {bankCardTail     --      银行卡尾号   }
        rootItem = findViewById(R.id.rl_root_item); // {rootItem   --          点击后选择银行卡}
        amountInput = findViewById(R.id.et_input_recharge_amount); // {amountInput     --     提现金额输入}
        visicLine = findViewById(R.id.money_visic_line);
        rechargeButton = findViewById(R.id.tv_recharge); // {rechargeButton  --       提交提现}
        withdrawAllText = findViewById(R.id.money_tv_tx);//可提现金额，点击“全部”后填充到 amountInput
        visicText = findViewById(R.id.tv_visic);
        allButton = findViewById(R.id.all_tv);
        withdrawInstructions = findViewById(R.id.tv_withdraw_instructions); //{withdrawInstructions    --    提现时的一些服务条款}

        visicText.setVisibility(View.GONE);
        visicLine.setVisibility(View.VISIBLE);

        // The submit button starts unselected and disabled, so withdrawal can only begin after
        // other code enables it.
        rechargeButton.setSelected(false);
        rechargeButton.setEnabled(false);
    }


    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // "All" copies the withdrawable text into the amount field and moves the cursor to the
        // end; an empty label leaves the field unchanged.
        if (id == R.id.all_tv) {
            String s = withdrawAllText.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                amountInput.setText(s);
                amountInput.setSelection(s.length());
            }
        } else if (id == R.id.rl_root_item) {
            // Opens the card chooser with the current payCode, so the chooser can show which card
            // is already selected.
            SelectRechargeWayActivity.start(this, 1, "false", payCode);
        } else if (id == R.id.tv_recharge) {
            txAmount = amountInput.getText().toString();
            // Checks run in a fixed order and stop at the first failure: empty, over balance,
            // leading zero or below minimum, over daily limit. For example, with balance "100",
            // minimum "10" and limit "5000", the input "150" shows the low-balance message and "5"
            // shows the minimum message.
            if (TextUtils.isEmpty(txAmount)) {
                frostMoneyText.setText("提现条件：提现金额不能少于￥".concat(minAmount));
                return;
            }
            if (Double.compare(Double.parseDouble(txAmount), Double.parseDouble(balance)) > 0) {
                frostMoneyText.setText("账户余额不足");
                return;
            }
            // Any amount starting with '0', such as "0.5", is rejected with the minimum message
            // whatever minAmount is.
            if (txAmount.indexOf('0') == 0 || Double.compare(Double.parseDouble(txAmount), Double.parseDouble(minAmount)) < 0) {
                frostMoneyText.setText("提现条件：提现金额不能少于￥".concat(minAmount));
                return;
            }
            if (Double.compare(Double.parseDouble(txAmount), Double.parseDouble(dailyLimit)) > 0) {
                frostMoneyText.setText("提现条件：每人单日享有".concat(dailyLimit).concat("元可提现额度"));
                return;
            }
            // Only an amount that passes every check reaches the network request.
            submitWithdraw();
        }
    }

    @Override
    public void onLeftClick() {
        WithDrawInfoListActivity.start(this);
    }


    @Override
    public void initData() {
        //访问接口准备页面
        requestPreData();
    }

    private void requestPreData() {
        // The loading indicator is shown before the request and is left for the callback to
        // handle.
        LoadingUtils.showLoading(this, "请稍候...");

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", JKUser.getInstance().getUserId());

        // WithdrawInfoCallback gets this activity so the response can fill the limit, fee, card
        // and balance fields through the static setters.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthwallet.example/account/v1/withdraw/apply/user-pre-data", params,
                new WithdrawInfoCallback(WithDrawMoneyActivity.this));
    }

    //忘记支付密码
    private void requestForgetPayPassword() {
        // Uses the inherited activity field, which showWithdrawPopup sets, instead of this.
        LoadingUtils.showLoading(activity, "请稍候...");
        // The forget-password request sends no body; its result goes to
        // WithDrawMoneySetPayPwdCallback.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthwallet.example/account/v1/predeposit/pay-password/forget", (Object) null,
                new WithDrawMoneySetPayPwdCallback(this));
    }

    /**
     * 初始化自定义键盘
     */
    private void initKeyboard() {
        // The helper works on the root layout and the scroll view, so it can scroll the input into
        // view when its custom keyboard opens.
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new WithdrawInputListenerA(this));
        // System input is turned off before the password listener is attached, so only the custom
        // keyboard serves the amount field.
        disableSoftInput();
        keyboardHelper.setPasswordInputListener(new WithdrawInputListenerB(this));
        // Touching the amount field opens the helper's keyboard; the arguments 1 and -1 are passed
        // through to KeyboardTouchListener as given.
        amountInput.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));

    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        // Every edit of the amount goes to WithdrawAmountWatcher; the three click listeners all
        // route to onClick, which branches on view id.
        amountInput.addTextChangedListener(new WithdrawAmountWatcher(this));
        rechargeButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
        rootItem.setOnClickListener(this);
    }


    // 不会弹出输入法
    private void disableSoftInput() {
        // The window flag keeps the system keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            Class cls = EditText.class;
            Method setSoftInputShownOnFocus;
            // setShowSoftInputOnFocus is looked up by reflection and called with false, so
            // focusing the field does not raise the system keyboard.
            setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(amountInput, false);
        } catch (Exception e) {
            // If the reflective call fails, the error is only printed and the window flag above is
            // the only thing still keeping the system keyboard hidden.
            e.printStackTrace();
        }
    }

    /**
     * 提交提现申请
     */
    private void submitWithdraw() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", JKUser.getInstance().getUserId());
        // The amount is sent as the typed string, not as a parsed number.
        params.put("txAmt", txAmount);
        params.put("payCode", payCode);
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthwallet.example/account/v1/withdraw/apply/user", params,
                new WithdrawResultCallback(WithDrawMoneyActivity.this));
    }

    /**
     * 显示支付密码弹窗
     */
    public void showWithdrawPopup(BaseActivity activity, View view) {
        // Records an analytics event for the full withdrawal flow, using the inherited userName in
        // the event text.
        MobclickAgent.onEvent(activity, "Withdraw", userName.concat("用户进行了完整的提现操作流程"));
        // Stores the calling activity in the inherited field; requestForgetPayPassword later uses
        // it for its loading indicator.
        this.activity = activity;
        // A new popup is built on every call, and password entry is handed to
        // PaymentPasswordCallback.
        withdrawPopup = new AgencyPasswordPopupWindow(activity, new PaymentPasswordCallback(this));
        TextView serviceCharge = withdrawPopup.getPasswordDialogView().getView().findViewById(R.id.tv_withdraw_service_fee);
        serviceCharge.setText(serviceFee);

        TextView amount = withdrawPopup.getPasswordDialogView().getView().findViewById(R.id.textAmount);
        // txAmount must be a valid decimal string here, because the BigDecimal constructor throws
        // NumberFormatException otherwise; the submit checks have already parsed it as a double.
        BigDecimal amountBig = new BigDecimal(txAmount);

        amount.setText(ArithmeticUtils.formatMoney(amountBig));

        TextView rate = withdrawPopup.getPasswordDialogView().getView().findViewById(R.id.tv_withdraw_service_rate);
        rate.setText(serviceRate);
        TextView price = withdrawPopup.getPasswordDialogView().getView().findViewById(R.id.tv_withdraw_price);
        price.setText(withdrawPrice);
        // The popup is anchored at the bottom center of the given view; the cancel icon listener
        // is attached once the popup is showing.
        withdrawPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        withdrawPopup.getPasswordDialogView().getImgCancel().setOnClickListener(new WithdrawDialogDismissListener(this));
    }


    /**
     * 隐藏键盘并显示支付密码弹窗
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(WithDrawMoneyActivity.INPUT_METHOD_SERVICE);
        // Hides any system keyboard tied to the decor view's window before the password popup
        // takes the bottom of the screen.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        showWithdrawPopup(this, rootLayout);
    }


    /**
     * 延迟关闭
     */
    public void dismissPopupDelayed() {
        // The submit runnable runs 500 ms later on the calling thread's looper, while the popup is
        // dismissed at once.
        new Handler().postDelayed(new WithdrawSubmitRunnable(this), 500);
        withdrawPopup.dismiss();
    }


    /**
     * Only the first call inflates resourceId and builds the dialog; later calls reuse that dialog
     * and ignore the layout passed in.
     */
    public void showTipDialog(Context context, int resourceId) {
        if (tipDialog == null) {
            tipDialog = new Dialog(context, R.style.BottomDialog);
            LayoutInflater infalter = LayoutInflater.from(context);
            View contentView = infalter.inflate(resourceId, null);

            ImageView close = contentView.findViewById(R.id.iv_know_close);
            close.setOnClickListener(new WithdrawDialogCancelListener(this));

            TextView tips1 = contentView.findViewById(R.id.tv_kown1);
            TextView tips2 = contentView.findViewById(R.id.tv_kown2);
            TextView tips3 = contentView.findViewById(R.id.tv_kown3);

            // Each tip text gets the given phrase highlighted in the alert color through
            // UiUtils.highlightText.
            tips1.setText(UiUtils.highlightText("根据国家有关部门规定，每单完成后需等待1个月监督核实以及申报税金，1个月后可随时提现，每笔收取25%税费和管理费",
                    "1个月", R.color.textColor_alert_button_destructive));
            // The second tip is highlighted twice: the inner call marks "1次", then the outer call
            // marks a second phrase on the result.
            tips2.setText(UiUtils.highlightText(UiUtils.highlightText("为了保障您的资金安全，每天可提现1次。每次提现不能超过10000元。",
                    "1次", R.color.textColor_alert_button_destructive),
                    "未满1分钟按1分钟计费。", R.color.textColor_alert_button_destructive));
            tips3.setText(UiUtils.highlightText("根据发卡行每笔转账限额，本次提现可能会分多笔转入您的银行卡，请在提现成功后查询银行账户明细。如有疑问，请致电客服",
                    "多笔", R.color.textColor_alert_button_destructive));

            ImageView checkbox = contentView.findViewById(R.id.iv_know_check_box);
            TextView confirm = (TextView) contentView.findViewById(R.id.tv_know_confirm);
            // The checkbox is cleared only when the dialog is first built; later shows keep
            // whatever state it was left in.
            checkbox.setSelected(false);


            checkbox.setOnClickListener(new WithDrawVideoIntroToggleListener(this));
            // The close icon, the checkbox and the confirm button each get their own listener
            // object bound to this activity.
            confirm.setOnClickListener(new WithDrawMoneyDismissListener(this));

            tipDialog.setContentView(contentView);
            // The dialog window fills the screen width and sizes its height to its content.
            WindowManager.LayoutParams layoutParams = tipDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            tipDialog.getWindow().setAttributes(layoutParams);
        }

        // Gravity, animation and outside-touch cancel are set again before every show.
        tipDialog.getWindow().setGravity(Gravity.BOTTOM);
        tipDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
    }

    /**
     * 去掉输入金额开头多余的0（小数除外）
     */
    private String removeLeadingZero(String s) {
        // Drops one leading zero when a second character follows that is not a dot, then writes
        // the result back and puts the cursor at the end. "05" becomes "5", "007" becomes "07" in
        // one pass, and "0.5", "0" and "" stay unchanged.
        if (s.startsWith("0") && s.length() >= 2 && !".".equals(String.valueOf(s.charAt(1)))) {
            s = s.substring(1, s.length());
            // setText fires the field's TextWatchers again, including the one added in
            // bindListeners.
            amountInput.setText(s);
            amountInput.setSelection(s.length());
        }
        return s;
    }

    /**
     * Static accessors that let other classes read and set this activity's fields; every setter
     * returns the value it stored.
     */
    public static EditText getAmountInput(WithDrawMoneyActivity activity) {
        return activity.amountInput;
    }

    public static String getBalance(WithDrawMoneyActivity activity) {
        return activity.balance;
    }

    public static String getTxAmount(WithDrawMoneyActivity activity) {
        return activity.txAmount;
    }

    public static TextView getWithdrawAllText(WithDrawMoneyActivity activity) {
        return activity.withdrawAllText;
    }

    public static TextView getFrostMoneyText(WithDrawMoneyActivity activity) {
        return activity.frostMoneyText;
    }

    public static TextView getRechargeButton(WithDrawMoneyActivity activity) {
        return activity.rechargeButton;
    }

    public static String setServiceRate(WithDrawMoneyActivity activity, String s) {
        activity.serviceRate = s;
        return s;
    }

    public static String setCardNo(WithDrawMoneyActivity activity, String s) {
        activity.cardNo = s;
        return s;
    }

    public static String setWithdrawPrice(WithDrawMoneyActivity activity, String s) {
        activity.withdrawPrice = s;
        return s;
    }

    public static String setPayCode(WithDrawMoneyActivity activity, String s) {
        activity.payCode = s;
        return s;
    }

    public static String setFeeNote(WithDrawMoneyActivity activity, String s) {
        activity.feeNote = s;
        return s;
    }

    public static TextView getBankCardType(WithDrawMoneyActivity activity) {
        return activity.bankCardType;
    }

    public static ImageView getBankLogo(WithDrawMoneyActivity activity) {
        return activity.bankLogo;
    }

    public static TextView getBankCardTail(WithDrawMoneyActivity activity) {
        return activity.bankCardTail;
    }

    public static String getDailyLimit(WithDrawMoneyActivity activity) {
        return activity.dailyLimit;
    }

    public static TextView getWithdrawInstructions(WithDrawMoneyActivity activity) {
        return activity.withdrawInstructions;
    }

    public static String setBankTip(WithDrawMoneyActivity activity, String s) {
        activity.bankTip = s;
        return s;
    }

    public static String setBalance(WithDrawMoneyActivity activity, String s) {
        activity.balance = s;
        return s;
    }

    /**
     * Exposes the private zero-trimming logic, which also rewrites the amount field, to other
     * classes.
     */
    public static String trimLeadingZero(WithDrawMoneyActivity activity, String s) {
        return activity.removeLeadingZero(s);
    }

    public static String setTxAmount(WithDrawMoneyActivity activity, String s) {
        activity.txAmount = s;
        return s;
    }

    public static String setMaxAmount(WithDrawMoneyActivity activity, String s) {
        activity.maxAmount = s;
        return s;
    }

    public static String setServiceFee(WithDrawMoneyActivity activity, String s) {
        activity.serviceFee = s;
        return s;
    }

    public static String getCardNo(WithDrawMoneyActivity activity) {
        return activity.cardNo;
    }

    public static WithDrawDetailListSubDataBean getWithDrawDetail(WithDrawMoneyActivity activity) {
        return activity.withDrawDetail;
    }

    /**
     * Exposes the private forget-password request to other classes.
     */
    public static void forgetPayPassword(WithDrawMoneyActivity activity) {
        activity.requestForgetPayPassword();
    }

    public static Dialog getTipDialog(WithDrawMoneyActivity activity) {
        return activity.tipDialog;
    }

    public static TextView getBankName(WithDrawMoneyActivity activity) {
        return activity.bankName;
    }

    public static String setMinAmount(WithDrawMoneyActivity activity, String s) {
        activity.minAmount = s;
        return s;
    }

    public static String setDailyLimit(WithDrawMoneyActivity activity, String s) {
        activity.dailyLimit = s;
        return s;
    }

    public static WithDrawDetailListSubDataBean setWithDrawDetail(WithDrawMoneyActivity activity, WithDrawDetailListSubDataBean bean) {
        activity.withDrawDetail = bean;
        return bean;
    }

    public static void start(Context context) {
        // Starts the screen with no extras, so balanceIntent reads its default of 0.
        Intent intent = new Intent(context, WithDrawMoneyActivity.class);
        context.startActivity(intent);

    }

}
