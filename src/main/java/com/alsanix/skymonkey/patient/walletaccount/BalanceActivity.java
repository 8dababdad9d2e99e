/*
 * Wallet home screen showing the balance, the number of bound bank cards and the pay-password
 * status, with entries to card, password, payment-setting, account-detail and
 * unfinished-transaction screens. initData fills the views from cached patient data when a cached
 * mobile number exists. Every onResume re-reads the banner flag and posts the wallet home request
 * handled by WalletHomeDataCallback. showHomeData is the single renderer: it stores balance, card
 * count, password flag and realname type in fields, and greys out the pay entries when the
 * realname type is -1. Static access wrappers expose the private save, render and pay-password
 * request steps to the callback classes.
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
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.AccountDetailsActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.MyBindBankCardActivity;
import com.alsanix.skymonkey.patient.ui.PayMoneySettingActivity;
import com.alsanix.skymonkey.patient.ui.PaymentPasswordSettingActivity;
import com.alsanix.skymonkey.patient.ui.UnTransactionActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.bankcard.ui.BalanceDialogCallback;
import app.bankcard.ui.BalanceSetPayPwdCallback;
import app.bankcard.ui.WalletHomeDataCallback;

/**
 * 钱包首页：展示余额、银行卡、支付密码等入口
 */
@Deprecated
public class BalanceActivity extends BasePubTextBarActivity {

    /**
     * Views are looked up in initView; bindListeners and showHomeData dereference them, so
     * initView must run before either.
     */
    public RelativeLayout accountDetailsLayout, bankCardLayout, payPasswordLayout, paySettingLayout, goToAuthLayout, unfinishAccountLayout;
    public LinearLayout linearContent;
    public RelativeLayout authPromptLayout;
    public TextView balanceText, bankCardNumText, payPasswordStatusText, rechargeTitleText, bankCardTitleText, payPasswordTitleText, paySettingTitleText, rechargeText;
    public int bankCardNum, realnameType;
    public int loadState = 0, requestCount, retryCount;
    public double balance;
    /**
     * hasPayPassword holds the value from the last showHomeData, whether from cache or from the
     * server. fromBannerRecharge is re-read from the launch intent on every onResume.
     */
    public boolean hasPayPassword, fromBannerRecharge;
    /**
     * Intent extra key; a true value changes what the back key does.
     */
    public static final String BANNER_RECHARGE_TAG = "banner_recharge_tag";
    public ImageView rechargeArrowIcon, bankCardArrowIcon, payPasswordArrowIcon, paySettingArrowIcon, closeAuthIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        balanceText = findViewById(R.id.tv_balance_num);
        bankCardNumText = findViewById(R.id.bank_card_num);
        bankCardLayout = findViewById(R.id.ll_balance_mybankcard);
        accountDetailsLayout = findViewById(R.id.ll_account_details);
        payPasswordLayout = findViewById(R.id.ll_pay_pwd);
        payPasswordStatusText = findViewById(R.id.tv_set_pay_pwd_status);
        paySettingLayout = findViewById(R.id.ll_pay_setting);
        rechargeTitleText = findViewById(R.id.tv4);
        rechargeArrowIcon = findViewById(R.id.iv_back_recharge);
        bankCardTitleText = findViewById(R.id.tv5);
        bankCardArrowIcon = findViewById(R.id.iv_to_the_right_my_bank);
        payPasswordTitleText = findViewById(R.id.tv6);
        payPasswordArrowIcon = findViewById(R.id.iv_pay_pwd_bank);
        paySettingTitleText = findViewById(R.id.tv7);
        paySettingArrowIcon = findViewById(R.id.iv_pay_setting_bank);
        authPromptLayout = findViewById(R.id.rl_go_to_auth);
        goToAuthLayout = findViewById(R.id.tv_go_to_auth);
        closeAuthIcon = findViewById(R.id.iv_cha_symbol);
        unfinishAccountLayout = findViewById(R.id.ll_unfinish_account_details);
        rechargeText = findViewById(R.id.tv_recharge);
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public String getBarTitle() {
        return "Acme钱包";
    }

    @Override
    public String getRightSubTitle() {
        return "";
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onBackPressed() {
        // When launched from a banner recharge, back returns to the main activity through
        // ActivityStackManager instead of only closing this screen.
        if (fromBannerRecharge) {
            // 处理从BannerRecharge跳转过来的情况
            ActivityStackManager.getInstance().backToMainActivity();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The pay-password, bank-card and pay-setting rows check the network first and show a
        // toast when offline. Those three rows are disabled when realnameType is -1, so their
        // clicks never reach this method in that state.
        switch (v.getId()) {
            // 支付密码
            case R.id.ll_pay_pwd:
                if (NetworkUtils.isConnected()) {
                    // With no password set, the code request is posted instead of opening the
                    // settings screen.
                    if (hasPayPassword) {
                        startActivity(new Intent(BalanceActivity.this, PaymentPasswordSettingActivity.class));
                    } else {
                        requestPayPasswordCode();
                    }
                } else {
                    UiUtils.showToast("网络不稳定，请您稍后再试");
                }
                break;
            case R.id.ll_balance_mybankcard:
                if (NetworkUtils.isConnected()) {
                    startActivity(new Intent(BalanceActivity.this, MyBindBankCardActivity.class));
                } else {
                    UiUtils.showToast("网络不稳定，请您稍后再试");
                }
                break;
            case R.id.ll_account_details:
                startActivity(new Intent(BalanceActivity.this, AccountDetailsActivity.class));
                break;
            case R.id.ll_unfinish_account_details:
                startActivity(new Intent(BalanceActivity.this, UnTransactionActivity.class));
                break;
            case R.id.ll_pay_setting:
                if (NetworkUtils.isConnected()) {
                    startActivity(new Intent(BalanceActivity.this, PayMoneySettingActivity.class));
                } else {
                    UiUtils.showToast("网络不稳定，请您稍后再试");
                }
                break;
            case R.id.tv_go_to_auth:
                // 跳转实名认证
                startActivity(new Intent(BalanceActivity.this, IdentityInfoInAuthNameActivity.class));
                break;
            case R.id.iv_cha_symbol:
                // 关闭实名认证提示
                authPromptLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * 置灰操作区域点击事件
     */
    private void setPayEntriesEnabled(boolean enabled) {
        // Only these three rows are toggled; the account-detail and unfinished-transaction rows
        // stay clickable whatever the realname state is.
        bankCardLayout.setEnabled(enabled);
        payPasswordLayout.setEnabled(enabled);
        paySettingLayout.setEnabled(enabled);
    }

    @Override
    public void initData() {
        // 加载缓存数据
        loadCachedData();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        bankCardLayout.setOnClickListener(this);
        accountDetailsLayout.setOnClickListener(this);
        payPasswordLayout.setOnClickListener(this);
        paySettingLayout.setOnClickListener(this);
        goToAuthLayout.setOnClickListener(this);                                                // 提交实名认证
        closeAuthIcon.setOnClickListener(this);                                                 // 关闭认证提示
        unfinishAccountLayout.setOnClickListener(this);                                         // 未完成交易
    }

    /**
     * Runs on every return to this screen, so changes made in child screens, such as setting a pay
     * password, show up after coming back.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // getIntent returns the intent that launched the activity, so the flag stays the same
        // across resumes.
        fromBannerRecharge = intent.getBooleanExtra(BANNER_RECHARGE_TAG, false); // 获取标识
        // 获取余额的数值
        requestWalletHome();
        Logger.logWarn("RequestBalanceInfo()", "执行到了RequestBalanceInfo");
    }

    /**
     * 请求钱包首页数据
     */
    private void requestWalletHome() {
        LoadingUtils.showLoading(this, "请稍候...");
        AppCodeBean bean = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.app.example/account/v1/wallet/member-index", bean, new WalletHomeDataCallback(this));
    }

    /**
     * Stores the same data once without a time and twice with currentTime under two different
     * numeric keys.
     */
    private void saveWalletCache(Wallet9KHomeDataBean data, long currentTime) {
        BeanCopyUtils.savePatientData(data);
        BeanCopyUtils.savePatientDataWithTime(data, 1007, currentTime);
        BeanCopyUtils.savePatientDataWithTime(data, 1006, currentTime);
    }

    // 以下静态方法供回调类调用
    public static void accessSaveWalletCache(BalanceActivity activity, Wallet9KHomeDataBean data, long currentTime) {
        // Each wrapper only forwards to the private method on the given activity.
        activity.saveWalletCache(data, currentTime);
    }

    public static void accessShowHomeData(BalanceActivity activity, Wallet9KHomeDataBean result) {
        activity.showHomeData(result);
    }

    public static void accessRequestPayPasswordCode(BalanceActivity activity) {
        activity.requestPayPasswordCode();
    }

    private void showHomeData(Wallet9KHomeDataBean result) {
        balance = result.getBalance();                                              // 获取钱包余额
        // The balance is shown through ArithmeticUtils.formatMoney, and the card count is shown
        // with a "张" suffix, for example 2 gives "2张".
        String formattedBalance = ArithmeticUtils.formatMoney(balance);
        balanceText.setText(formattedBalance);
        bankCardNum = result.getBankCardNum();                                      // 获取绑定的银行卡个数（我的银行卡个数）
        bankCardNumText.setText(bankCardNum + "张");
        hasPayPassword = result.isIsSetPayPassword();                               // 获取是否已经设置支付密码
        // The pay-password flag is also saved to the legacy preferences under this key, each time
        // data is rendered.
        SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", this.hasPayPassword);
        if (hasPayPassword) {
            payPasswordStatusText.setText("已设置");                                 // 判断是否是已设置
        } else {
            payPasswordStatusText.setText("未设置");
        }
        realnameType = result.getRealnameType();                                    // 判断是否实名认证
        // -1为未实名认证，操作区域置灰
        if (realnameType == -1) {
            // Disabling the rows, showing the prompt and switching to the 50% colours and disabled
            // arrows go together. The else branch must undo every one of these steps, so that a
            // later result with a different realnameType restores the normal state.
            setPayEntriesEnabled(false);
            authPromptLayout.setVisibility(View.VISIBLE);
            // 标题颜色50%更新
            rechargeTitleText.setTextColor(getResources().getColor(R.color.def50TextGray333));
            bankCardTitleText.setTextColor(getResources().getColor(R.color.def50TextGray333));
            payPasswordTitleText.setTextColor(getResources().getColor(R.color.def50TextGray333));
            paySettingTitleText.setTextColor(getResources().getColor(R.color.def50TextGray333));
            rechargeText.setTextColor(getResources().getColor(R.color.def50TextGray999));
            bankCardNumText.setTextColor(getResources().getColor(R.color.def50TextGray999));
            payPasswordStatusText.setTextColor(getResources().getColor(R.color.def50TextGray999));
            // 图标颜色置灰更新
            rechargeArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.right_disable));
            bankCardArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.right_disable));
            payPasswordArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.right_disable));
            paySettingArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.right_disable));
        } else {
            // Restores the visibility, enabled state, colours and arrow icons that the branch
            // above changes.
            authPromptLayout.setVisibility(View.GONE);
            setPayEntriesEnabled(true);
            // 标题颜色100%恢复默认
            rechargeTitleText.setTextColor(getResources().getColor(R.color.defTextGray333));
            bankCardTitleText.setTextColor(getResources().getColor(R.color.defTextGray333));
            payPasswordTitleText.setTextColor(getResources().getColor(R.color.defTextGray333));
            paySettingTitleText.setTextColor(getResources().getColor(R.color.defTextGray333));
            bankCardNumText.setTextColor(getResources().getColor(R.color.defTextGray999));
            rechargeText.setTextColor(getResources().getColor(R.color.defTextGray999));
            payPasswordStatusText.setTextColor(getResources().getColor(R.color.defTextGray999));
            // 图标颜色恢复高亮状态
            rechargeArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_totheright));
            bankCardArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_totheright));
            payPasswordArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_totheright));
            paySettingArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_totheright));
        }
    }

    private void showSetPayPasswordDialog() {
        DialogHelp.showStringResMessageDialog(R.string.for_your_money_security_to_set_pay_pwd, "取消", "设置支付密码", new BalanceDialogCallback(this));
    }

    private void requestPayPasswordCode() {
        // Posts with no body; BalanceSetPayPwdCallback handles the reply. This is reached from the
        // pay-password click and from accessRequestPayPasswordCode.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.app.example/account/v1/predeposit/pay-password/code", (Object) null, (NetworkCallback) new BalanceSetPayPwdCallback(this));
    }

    /**
     * 加载缓存数据
     **/
    private void loadCachedData() {
        try {
            // Only runs when a non-empty cached mobile is present. Only balance, card count and
            // password flag are copied into the new bean before it is rendered.
            if (!TextUtils.isEmpty(BeanCopyUtils.getPatientData().getMobile())) {
                Wallet9KHomeDataBean newData = new Wallet9KHomeDataBean();
                newData.setBalance(BeanCopyUtils.getPatientData().getBalance());
                newData.setBankCardNum(BeanCopyUtils.getPatientData().getBankCardNum());
                newData.setIsSetPayPassword(BeanCopyUtils.getPatientData().isSetPayPassword());
                showHomeData(newData);
            }
        } catch (Exception e) {
            // Any failure while reading the cache is logged and the screen waits for the network
            // result.
            e.printStackTrace();
            Logger.logInfo("readDataFromCacheDataBase", "BalanceActivity===" + e.getMessage().toString());
        }
    }

}
