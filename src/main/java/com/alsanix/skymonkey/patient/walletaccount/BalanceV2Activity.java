/*
 * Shows the wallet balance screen. It first fills the views from the locally stored patient
 * record. On every resume it posts a request whose callback receives the activity and can store,
 * cache and render the server's home data through the static helpers at the bottom. Rendered state
 * (balance, card count, pay-password flag, real-name status) is kept in fields that the click
 * handlers read to decide whether the withdrawal, bank card, pay-password and payment-setting
 * screens may open. The eye toggle masks or reveals the balance and keeps the choice on the shared
 * user object.
 */
package com.alsanix.skymonkey.patient.walletaccount;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.MyBindBankCardActivity;
import com.alsanix.skymonkey.patient.ui.PayMoneySettingActivity;
import com.alsanix.skymonkey.patient.ui.PaymentPasswordSettingActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.bankcard.ui.BalanceV2AuthDialogCallback;
import app.bankcard.ui.BalanceV2BindBankDialogCallback;
import app.bankcard.ui.BalanceV2CloseListener;
import app.bankcard.ui.BalanceV2DialogCallback;
import app.bankcard.ui.BalanceV2HomeDataCallback;
import app.bankcard.ui.BalanceV2SetPayPwdCallback;

/**
 * 余额页面
 */

public class BalanceV2Activity extends BaseActivity {


    /**
     * Number of bound bank cards from the last rendered data; goToWithdraw sends users with fewer
     * than one card to the no-card withdrawal screen. It stays 0 until renderHomeData runs.
     */
    public int bankCardCount;
    /**
     * 点击banner，充值
     */
    public static final String BANNER_RECHARGE_TAG = "banner_recharge_tag";
    /**
     * Its selected state means the balance is shown in clear, and unselected shows the mask.
     * onResume sets it from the user object and onClick flips it.
     */
    public TextView eyeToggleView;
    public RelativeLayout backLayout;
    public TextView balanceNumText;
    public TextView bankCardNumText;
    public TextView realnameStatusText;
    public RelativeLayout bankCardLayout;
    public LinearLayout unusedLinearLayout;
    public RelativeLayout accountDetailsLayout;
    public RelativeLayout payPasswordLayout;
    public RelativeLayout withdrawLayout;
    public RelativeLayout paySettingLayout;
    public TextView rechargeText;
    public TextView payPasswordStatusText;
    public RelativeLayout goToAuthLayout;
    public TextView labelTv6;
    public ImageView payPasswordArrowImageView;
    public ImageView paySettingArrowImageView;
    public ImageView bankArrowImageView;
    public TextView labelTv5;
    public TextView labelTv4;
    public TextView labelTv7;
    public ImageView backImageView;
    public ImageView closeSymbolImageView;
    public RelativeLayout goToAuthButton;
    public RelativeLayout unfinishAccountLayout;

    /**
     * Set only through assignHomeData, never by renderHomeData, so it stays null after the cached
     * render. While it is null, goToWithdraw and isRealnameVerified return early and the auth
     * button does nothing.
     */
    public Wallet9KHomeDataBean homeData;

    /**
     * Kept so the eye toggle can redraw the amount without new data.
     */
    public double balance;
    /**
     * Read from the launching intent on each resume; it decides where back navigation goes.
     */
    public boolean fromBannerRecharge;
    /**
     * Decides between opening the pay-password settings and requesting a verification code, and
     * blocks withdrawal when false.
     */
    public boolean payPasswordSet;
    /**
     * renderHomeData handles 0, 1 and 2; any other value leaves the status text and auth banner as
     * they were.
     */
    public int realnameStatus;

    public int unusedIntA;
    public int unusedIntB;
    public int unusedIntC;
    public int unusedCount;

    @Override
    public void initView() {
        backLayout = findViewById(R.id.rl_back);
        eyeToggleView = findViewById(R.id.eye_visiable);
        balanceNumText = findViewById(R.id.tv_balance_num);
        bankCardNumText = findViewById(R.id.bank_card_num);
        withdrawLayout = findViewById(R.id.rl_balance_withdraw);
        realnameStatusText = findViewById(R.id.tv_realname_status);
        bankCardLayout = findViewById(R.id.ll_balance_mybankcard);
        accountDetailsLayout = findViewById(R.id.ll_account_details);
        payPasswordLayout = findViewById(R.id.ll_pay_pwd);
        payPasswordStatusText = findViewById(R.id.tv_set_pay_pwd_status);
        paySettingLayout = findViewById(R.id.ll_pay_setting);
        labelTv4 = findViewById(R.id.tv4);
        backImageView = findViewById(R.id.iv_back_recharge);
        labelTv5 = findViewById(R.id.tv5);
        bankArrowImageView = findViewById(R.id.iv_to_the_right_my_bank);
        labelTv6 = findViewById(R.id.tv6);
        payPasswordArrowImageView = findViewById(R.id.iv_pay_pwd_bank);
        labelTv7 = findViewById(R.id.tv7);
        paySettingArrowImageView = findViewById(R.id.iv_pay_setting_bank);
        goToAuthLayout = findViewById(R.id.rl_go_to_auth);
        goToAuthButton = findViewById(R.id.tv_go_to_auth);
        closeSymbolImageView = findViewById(R.id.iv_cha_symbol);
        unfinishAccountLayout = findViewById(R.id.ll_unfinish_account_details);
        rechargeText = findViewById(R.id.tv_recharge);
    }

    @Override
    public void initData() {

        // Only the local snapshot is drawn here; the network refresh is started from onResume.
        loadCachedHomeData();
    }

    // 从本地加载余额数据
    private void loadCachedHomeData() {

        try {

            // An empty mobile number in the stored patient record counts as no usable snapshot, so
            // nothing is drawn. Any exception while reading is caught and logged so the screen
            // still opens.
            if (!TextUtils.isEmpty(BeanCopyUtils.getPatientData().getMobile())) {

                Wallet9KHomeDataBean bean = new Wallet9KHomeDataBean();

                // Only balance, card count and the pay-password flag are copied; the real-name
                // status is not set from the snapshot.
                bean.setBalance(BeanCopyUtils.getPatientData().getBalance());
                bean.setBankCardNum(BeanCopyUtils.getPatientData().getBankCardNum());
                bean.setIsSetPayPassword(BeanCopyUtils.getPatientData().isSetPayPassword());

                // Renders without assigning homeData, so the gated actions stay inactive until
                // server data is assigned.
                renderHomeData(bean);
            }
        } catch (Exception e) {

            e.printStackTrace();
            Logger.logInfo("readDataFromCacheDataBase", "BalanceActivity===" + e.getMessage().toString());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_v2;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    // 请求余额首页数据
    private void requestWalletHomeData() {
        // The loading dialog is shown before the post; the callback, which receives this activity,
        // is where the response is handled.
        LoadingUtils.showLoading(BalanceV2Activity.this, "请稍候...");
        AppCodeBean request = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/wallet/member-index", request, new BalanceV2HomeDataCallback(this));

    }

    @Override
    public void bindListeners() {

        // Back uses its own listener; every other clickable view below goes to onClick, which
        // switches on the view id.
        backLayout.setOnClickListener(new BalanceV2CloseListener(this));
        eyeToggleView.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        accountDetailsLayout.setOnClickListener(this);
        payPasswordLayout.setOnClickListener(this);
        paySettingLayout.setOnClickListener(this);
        goToAuthButton.setOnClickListener(this);
        closeSymbolImageView.setOnClickListener(this);
        unfinishAccountLayout.setOnClickListener(this);
        withdrawLayout.setOnClickListener(this);

    }

    // 根据余额首页配置信息，刷新页面
    private void renderHomeData(Wallet9KHomeDataBean homeData) {

        // 余额
        balance = homeData.getBalance();
        // A selected eye shows the formatted amount, otherwise four asterisks; onClick repeats the
        // same expression so both paths agree.
        balanceNumText.setText(eyeToggleView.isSelected() ? "" + ArithmeticUtils.formatMoney(balance) : "****");

        // 银行卡张数
        bankCardCount = homeData.getBankCardNum();
        // With no cards both texts are cleared; with 3 cards the count text becomes "3张". The
        // status text written here can be overwritten by the later branches.
        if (bankCardCount == 0) {
            bankCardNumText.setText("");
            realnameStatusText.setText("");
        } else {
            bankCardNumText.setText(bankCardCount + "张");
        }

        // 支付密码设置状态
        payPasswordSet = homeData.isIsSetPayPassword();
        //缓存在本地

        SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", payPasswordSet);

        if (payPasswordSet) {
            payPasswordStatusText.setText("已设置");
        } else {
            payPasswordStatusText.setText("未设置");
            realnameStatusText.setText("请设置支付密码");
        }

        // 实名认证
        realnameStatus = homeData.getRealnameStatus();
        // These branches run last, so they decide the final status text. With no pay password and
        // status 2, the text is first set to the pay-password prompt and then cleared. Status 0
        // shows the auth banner; 1 and 2 hide it.
        if (realnameStatus == 0) {
            realnameStatusText.setText("未实名认证");
            goToAuthLayout.setVisibility(View.VISIBLE);
        } else if (realnameStatus == 1) {
            realnameStatusText.setText("实名认证中");
            goToAuthLayout.setVisibility(View.GONE);
        } else if (realnameStatus == 2) {
            realnameStatusText.setText("");
            goToAuthLayout.setVisibility(View.GONE);
        }
    }

    // 缓存余额首页数据
    private void saveHomeDataToCache(Wallet9KHomeDataBean bean, long time) {
        // Stores the bean as patient data and records the same time under two timestamp keys, so
        // both entries report the same save moment.
        BeanCopyUtils.savePatientData(bean);
        BeanCopyUtils.saveTimestamp(1007, time);
        BeanCopyUtils.saveTimestamp(1006, time);
    }

    // 提现方法
    private void goToWithdraw() {

        // Checks run in a fixed order and stop at the first failure: data present, real name
        // verified (with its own toast), pay password set, then at least one card. When all pass,
        // the withdrawal screen opens.
        if (homeData == null) {
            return;
        }

        if (!isRealnameVerified()) {
            return;
        }

        // 未设置支付密码
        if (!payPasswordSet) {
            ToastUtil.showToast("请设置支付密码");
            return;
        }


        // 未绑定银行卡
        if (bankCardCount < 1) {
            // A user with no bound card still enters withdrawal, but through the screen for users
            // without a card.
            WithDrawMoneyNoBindCardActivity.launch(BalanceV2Activity.this);
            return;
        }
        WithDrawMoneyActivity.start(BalanceV2Activity.this);

    }

    private void setPaymentEntriesEnabled(boolean enabled) {
        bankCardLayout.setEnabled(enabled);
        payPasswordLayout.setEnabled(enabled);
        paySettingLayout.setEnabled(enabled);
    }

    /**
     * Returns true only when data is present and the status is neither 0 nor 1. Statuses 0 and 1
     * each show a toast explaining why, while null data fails silently.
     */
    private boolean isRealnameVerified() {

        if (homeData == null) {
            return false;
        }

        if (homeData.getRealnameStatus() == 0) {
            ToastUtil.showToast("请完成实名认证");
            return false;
        }

        if (homeData.getRealnameStatus() == 1) {
            ToastUtil.showToast("实名认证正在审核，请您耐心等待");
            return false;
        }

        return true;
    }

    /**
     * Each of these three helpers shows a two-button message dialog whose callback receives this
     * activity, so the follow-up step runs in the callback class.
     */
    private void showRealnameDialog() {
        DialogHelp.showMessageDialog("请完成实名认证", "残忍拒绝", "立即认证", new BalanceV2AuthDialogCallback(this));
    }

    private void showUnionPayDialog() {
        DialogHelp.showMessageDialog("您没有开通银联支付的银行卡，小安医生携手中国银联为您提供安全支付~", "取消", "开通银联支付", new BalanceV2BindBankDialogCallback(this));
    }

    private void showSetPayPwdDialog() {
        DialogHelp.showStringResMessageDialog(
                R.string.for_your_money_security_to_set_pay_pwd,
                "取消",
                "设置支付密码",
                new BalanceV2DialogCallback(this)
        );
    }


    //设置支付密码请求验证码
    private void requestPayPasswordCode() {
        LoadingUtils.showLoading(BalanceV2Activity.this, "请稍候...");
        // Posted with no body; the callback handles the outcome of the code request.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/predeposit/pay-password/code", (Object) null, new BalanceV2SetPayPwdCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.eye_visiable:

                // Flips visibility, redraws the balance from the stored field, then records the
                // new choice on the user object so onResume restores it.
                eyeToggleView.setSelected(!eyeToggleView.isSelected());
                balanceNumText.setText(eyeToggleView.isSelected() ? "" + ArithmeticUtils.formatMoney(balance) : "****");

                if (eyeToggleView.isSelected()) {
                    JKUser.getInstance().setBalanceTag(true);
                } else if (!eyeToggleView.isSelected()) {
                    JKUser.getInstance().setBalanceTag(false);
                }
                break;

            case R.id.rl_balance_withdraw:

                goToWithdraw();
                break;

            case R.id.ll_balance_mybankcard:

                // The bank card, pay-password and pay-setting entries each need a connection first
                // and then must pass isRealnameVerified. A failure shows a toast (except when no
                // data is loaded) and opens nothing.
                if (NetworkUtils.isConnected()) {
                    if (isRealnameVerified()) {
                        startActivity(new Intent(BalanceV2Activity.this, MyBindBankCardActivity.class));
                    }
                } else {
                    UiUtils.showToast("网络不稳定，请检查是否连接网络");
                }

                break;

            case R.id.ll_account_details:

                startActivity(new Intent(BalanceV2Activity.this, IncomeAndExpenditureListActivity.class));

                break;

            case R.id.ll_pay_pwd:

                if (NetworkUtils.isConnected()) {
                    if (isRealnameVerified()) {
                        // A set password opens its settings screen; otherwise a verification code
                        // is requested first.
                        if (payPasswordSet) {
                            startActivity(new Intent(BalanceV2Activity.this, PaymentPasswordSettingActivity.class));
                        } else {
                            requestPayPasswordCode();
                        }
                    }
                } else {
                    UiUtils.showToast("网络不稳定，请您稍后再试");
                }
                break;


            case R.id.ll_pay_setting:


                if (NetworkUtils.isConnected()) {
                    if (isRealnameVerified()) {
                        startActivity(new Intent(BalanceV2Activity.this, PayMoneySettingActivity.class));
                    }
                } else {
                    UiUtils.showToast("网络不稳定，请您稍后再试");
                }

                break;

            case R.id.tv_go_to_auth:

                // Opens identity verification only while the status is 0; during review or after
                // approval the tap is ignored.
                if (homeData != null && homeData.getRealnameStatus() == 0) {
                    Intent intent = new Intent(BalanceV2Activity.this, IdentityInfoInAuthNameActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.iv_cha_symbol:

                // Only hides the banner; it shows again if a later render sees status 0.
                goToAuthLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the eye state before the request so a fresh render uses the user's last choice.
        if (JKUser.getInstance().isBalanceTag()) {
            eyeToggleView.setSelected(true);
        } else {
            eyeToggleView.setSelected(false);
        }
        fromBannerRecharge = getIntent().getBooleanExtra(BANNER_RECHARGE_TAG, false);
        // Requests fresh home data each time the screen comes back, so changes made in screens
        // opened from here show on return.
        requestWalletHomeData();
        Logger.logWarn("RequestBalanceInfo()", "执行到了RequestBalanceInfo");
    }

    @Override
    public void onBackPressed() {

        // When opened from the banner recharge, back returns to the main activity through the
        // stack manager; otherwise it just closes this screen.
        if (fromBannerRecharge) {
            ActivityStackManager.getInstance().backToMainActivity();
        } else {
            finish();
        }
    }

    /**
     * These static helpers let code outside the class that holds the activity instance read or
     * assign homeData and reach the private cache, render and code-request methods.
     */
    public static Wallet9KHomeDataBean getHomeData(BalanceV2Activity activity) {
        return activity.homeData;
    }

    public static void assignHomeData(BalanceV2Activity activity, Wallet9KHomeDataBean homeData) {
        activity.homeData = homeData;
    }

    public static void saveHomeDataToCache(BalanceV2Activity activity, Wallet9KHomeDataBean bean, long time) {
        activity.saveHomeDataToCache(bean, time);
    }

    public static void applyHomeData(BalanceV2Activity activity, Wallet9KHomeDataBean homeData) {
        activity.renderHomeData(homeData);
    }

    public static void requestPayPasswordCodeFor(BalanceV2Activity activity) {
        activity.requestPayPasswordCode();
    }
}
