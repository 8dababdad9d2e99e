/*
 * Lets the user choose WeChat Pay, Alipay or a bank card to top up their account balance, then
 * submits that choice. initData reads the entry source from the intent, preselects WeChat (pay way
 * 1) and posts the wallet overview request; onResume posts the same request again, with a
 * different callback. Pressing confirm dispatches on selectedPayWay. The bank branch reads
 * bankCardCount and hasUnionCode, so both must be set before it runs. The static get/set/access
 * methods at the bottom take the activity as an argument to read its state or call its private
 * helpers, and in this file only the setters assign amount, vipCode, bankCardCount, hasUnionCode,
 * payPwdCode and the activity list.
 */
package com.alsanix.skymonkey.patient.ui;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.RechargeActiveListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeRequestBean;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.callbacks.BindTokenStatus;
import app.ui.listeners.AccountRechargeCallback;
import app.ui.listeners.AccountRechargeCallback2;
import app.ui.listeners.AccountRechargeCallback3;
import app.ui.listeners.AccountRechargeDialogCallback;
import app.ui.listeners.AccountRechargeDialogListener;
import app.ui.listeners.AccountRechargeDialogListener2;
import app.ui.listeners.AccountRechargeTouchListener;
import app.ui.listeners.AlipayRechargeCallback2;
import app.patient.feature.core.listeners.RechargeConfirmRunnable;
import app.ui.listeners.WeChatPayCallback;
import app.pay.ui.RechargePopupWindow;
import app.pay.ui.WalletPayHelper;
import app.net.NetworkCallback;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 账户充值
 */
public class AccountRechargeV2Activity extends BasePubLeftActivity {

    /**
     * Views bound in initView. Each pay option has a row that takes clicks and a tag image whose
     * selected state marks the current choice.
     */
    public LinearLayout bankPayLayout;
    public ImageView bankTagImage;
    public LinearLayout aliPayLayout;
    public ImageView aliPayTagImage;
    public LinearLayout wechatPayLayout;
    public ImageView wechatTagImage;
    /**
     * Horizontal list of recharge activities. Its adapter and data are stored through the static
     * setters, not in initView.
     */
    public RecyclerView recyclerView;
    public TextView payAmountText;
    public TextView ensurePayButton;
    public LinearLayoutManager layoutManager;
    public RechargeActiveListAdapter activityListAdapter;
    public List<Wallet9KHomeDataBean.RechargeActivityListBean> activityList;

    /**
     * Entry source from the FROM_WHERE_TAG extra, 0 when the extra is absent; it is passed on to
     * the union-code popup.
     */
    public int fromWhere;
    /**
     * Read and written only through the static accessors; nothing else in this class uses it.
     */
    public int rechargeAmountIndex;
    /**
     * Current payment method: 1 is WeChat, PAY_TYPE_ALI (2) is Alipay and PAY_TYPE_BANK (3) is
     * bank card. It starts at 0 and initData sets it to 1, so confirming without tapping a row
     * pays by WeChat.
     */
    public int selectedPayWay = 0;
    public int bankCardCount;//银行卡数量
    /**
     * Recharge amount and code carried by every submit request and by the union-code popup; null
     * until setAmount and setVipCode store them.
     */
    public String amount;
    public String vipCode;

    public LinearLayout rootLayout;
    public LinearLayout bottomLayout;
    public LinearLayout unionCodeLayout;
    public ScrollView scrollView;
    /**
     * Stored through setHasUnionCode. When at least one bank card exists, it decides between
     * opening the union-code popup and asking the user to set a pay password.
     */
    public boolean hasUnionCode;
    public RelativeLayout rootRelativeLayout;
    public WalletPayHelper payHelper;
    public String payPwdCode;

    /**
     * Created in initData; WxAsnyQueryServer posts its delayed confirmation through it.
     */
    public Handler handler;
    public static final String FROM_WHERE_TAG = "from_where_tag";
    public static final int PAY_TYPE_ALI = 2;
    public static final int PAY_TYPE_BANK = 3;

    /**
     * 加载钱包总览数据
     */
    private void loadWalletIndex() {
        // The request body is built with code 2 and the reply goes to AccountRechargeCallback2;
        // refreshWalletIndex sends the same request but to AccountRechargeCallback3.
        AppCodeBean appCodeBean = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-platform.example/account/v1/wallet/member-index", appCodeBean, new AccountRechargeCallback2(this));
    }

    /**
     * 加载银行卡支付码
     */
    private void loadUnionCode() {
        // The popup receives the root layout, the union-code container, the scroll view and the
        // entry source. Its request parameters carry the current vipCode and amount, so these must
        // already be set when the bank branch reaches here.
        RechargePopupWindow popupWindow = new RechargePopupWindow(this, rootLayout, unionCodeLayout, scrollView, fromWhere);
        HashMap<String, Object> map = new HashMap<>();
        map.put("vipCode", vipCode);
        map.put("amount", amount);
        popupWindow.setRequestParams(map);
    }

    /**
     * 提交微信充值
     */
    private void submitWeChatPay() {
        // A loading indicator is shown before the async call. The body pairs vipCode and amount as
        // the setters last stored them.
        LoadingUtils.showLoading(this, "请稍候...");
        SubmitUnionRechargeRequestBean bean = new SubmitUnionRechargeRequestBean(vipCode, amount);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-platform.example/account/v1/predeposit/recharge/weixin-pay", bean, new WeChatPayCallback(this));
    }

    /**
     * 提交支付宝充值
     */
    private void submitAliPay() {
        // Same flow as submitWeChatPay, but posted to the Alipay recharge endpoint with
        // AlipayRechargeCallback2 handling the reply.
        LoadingUtils.showLoading(this, "请稍候...");
        SubmitUnionRechargeRequestBean bean = new SubmitUnionRechargeRequestBean(vipCode, amount);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-platform.example/account/v1/predeposit/recharge/alipay-pay", bean, new AlipayRechargeCallback2(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "账户充值";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recharge_v2;
    }

    /**
     * No right icon: resource 0 goes together with hasRightIcon returning false, and onRightClick
     * is left empty to match.
     */
    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        // Called first so the base class's own view setup runs before this class binds its views.
        super.initView();
        rootLayout = findViewById(R.id.ll_root);
        rootRelativeLayout = findViewById(R.id.rl_root);

        wechatPayLayout = findViewById(R.id.ll_pay_wechat);
        wechatTagImage = findViewById(R.id.iv_we_chat_tag);

        aliPayLayout = findViewById(R.id.ll_pay_ali);
        aliPayTagImage = findViewById(R.id.iv_alipay_tag);

        bankPayLayout = findViewById(R.id.ll_pay_bank);
        bankTagImage = findViewById(R.id.iv_bank_tag);

        recyclerView = findViewById(R.id.recycler_view);
        // A horizontal LinearLayoutManager makes the activity list scroll sideways. No adapter is
        // attached here.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        ensurePayButton = findViewById(R.id.tv_ensure_pay);
        payAmountText = findViewById(R.id.tv_pay_money_amount);

        unionCodeLayout = findViewById(R.id.union_code_layout);
        scrollView = findViewById(R.id.recharge_scroll_view);


    }

    @Override
    public void initData() {
        fromWhere = getIntent().getIntExtra(FROM_WHERE_TAG, 0);

        // WeChat (1) is preselected in both state and tag image, matching what the ll_pay_wechat
        // branch of onClick would set.
        selectedPayWay = 1;
        wechatTagImage.setSelected(true);
        // Must exist before any recharge-result event is handled, because WxAsnyQueryServer posts
        // through it.
        handler = new Handler();

        loadWalletIndex();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The activity itself handles clicks on the confirm button and on the three pay rows, all
        // routed through onClick.
        ensurePayButton.setOnClickListener(this);
        wechatPayLayout.setOnClickListener(this);
        aliPayLayout.setOnClickListener(this);
        bankPayLayout.setOnClickListener(this);

        // The scroll view's touch handling is delegated to a listener that is given this activity.
        scrollView.setOnTouchListener(new AccountRechargeTouchListener(this));
    }

    @Override
    public void onClick(View v) {
        // Each pay-row click sets selectedPayWay and selects exactly one of the three tag images,
        // so the screen always shows a single choice.
        switch (v.getId()) {
            case R.id.ll_pay_ali:
                selectedPayWay = PAY_TYPE_ALI;
                wechatTagImage.setSelected(false);
                aliPayTagImage.setSelected(true);
                bankTagImage.setSelected(false);
                break;
            case R.id.ll_pay_bank:
                selectedPayWay = PAY_TYPE_BANK;
                wechatTagImage.setSelected(false);
                aliPayTagImage.setSelected(false);
                bankTagImage.setSelected(true);
                break;
            case R.id.ll_pay_wechat:
                selectedPayWay = 1;
                wechatTagImage.setSelected(true);
                aliPayTagImage.setSelected(false);
                bankTagImage.setSelected(false);
                break;
            // Confirm dispatches on the stored choice. A value that matches no case, such as 0,
            // does nothing.
            case R.id.tv_ensure_pay:
                Logger.logDebug("AccountRechargeV2Activi", "selectPayWay:" + selectedPayWay);
                switch (selectedPayWay) {
                    case 1:
                        submitWeChatPay();
                        break;
                    case PAY_TYPE_ALI:
                        submitAliPay();
                        break;
                    case PAY_TYPE_BANK:
                        // With no bank cards (count 0, which is also the default before
                        // setBankCardCount runs), a dialog offers to enable card payment. With
                        // cards, a known union code opens the popup; otherwise the user is asked
                        // to set a pay password.
                        if (bankCardCount == 0) {
                            showNoBankCardDialog();
                        } else {
                            if (hasUnionCode) {
                                loadUnionCode();
                            } else {
                                //弹框提示，并去设置支付密码
                                showSetPayPasswordDialog();
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackClick() {
        // The title-bar back and the system back key both open the give-up dialog instead of
        // closing the page directly.
        showGiveUpPayDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-posts the wallet request every time the page resumes, with AccountRechargeCallback3
        // handling the reply.
        refreshWalletIndex();
        Logger.logDebug("onResume", "onResume");
    }

    @Override
    public void onBackPressed() {
        showGiveUpPayDialog();
    }

    private void refreshWalletIndex() {
        AppCodeBean appCodeBean = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-platform.example/account/v1/wallet/member-index", appCodeBean, new AccountRechargeCallback3(this));
    }

    /**
     * 支付码
     */
    private void requestPayPasswordCode() {
        // Posts with no request body after showing the loading indicator, and the reply goes to
        // AccountRechargeCallback. It is reached from outside through
        // accessRequestPayPasswordCode.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this,
                "https://api.health-platform.example/account/v1/predeposit/pay-password/code", (Object) null, (NetworkCallback) new AccountRechargeCallback(this));
    }


    private void showGiveUpPayDialog() {
        // Each dialog in this class hands its button handling to a listener object constructed
        // with this activity.
        DialogHelp.showStringResMessageDialog(R.string.give_up_pay, "取消", "确定", new AccountRechargeDialogListener(this));
    }

    private void showSetPayPasswordDialog() {
        DialogHelp.showStringResMessageDialog(R.string.for_your_money_security_to_set_pay_pwd,
                "取消", "设置支付密码", new AccountRechargeDialogCallback(this));
    }

    private void showNoBankCardDialog() {
        DialogHelp.showMessageDialog("您没有开通银联支付的银行卡，示例医生携手中国银联为您提供安全支付~",
                "取消", "开通银联支付", new AccountRechargeDialogListener2(this));
    }

    /**
     * EventBus subscriber. On a PayAsnyRequestQueryBean event it shows a "confirming" toast and
     * runs RechargeConfirmRunnable 200 ms later through handler.
     */
    @Subscribe
    public void WxAsnyQueryServer(PayAsnyRequestQueryBean payAsnyRequestQueryBean) {
        ToastUtils.showVerticalIconToast(this, R.drawable.toast_loading, "充值完成，正在确认~");
        handler.postDelayed(new RechargeConfirmRunnable(this), 200);
    }

    private void scrollToPosition(final int position) {
        // Positions 0 and 1 stay where they are; from 2 upward the list smooth-scrolls to the
        // item. For example, 3 scrolls and 1 does not.
        if (position >= 2) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    private void setPayAmountText(String amount) {
        // The span covers the currency sign and the amount. The prefix "付款：￥" is 4 characters, so
        // for amount "100" the text is 7 characters long and the span runs from index 3 (the ￥) to
        // 7.
        final int color_start = 4;
        final int color_end = color_start + amount.length();
        String string = "付款：￥" + amount;
        SpannableString ss = new SpannableString(string);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7964")),
                color_start - 1, color_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        payAmountText.setText(ss);
    }

    /**
     * Static accessors take the activity as an explicit argument to read its fields or call its
     * private helpers; each setter stores the value it is given and returns it.
     */
    public static RechargeActiveListAdapter getActivityListAdapter(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.activityListAdapter;
    }

    public static List<Wallet9KHomeDataBean.RechargeActivityListBean> getActivityList(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.activityList;
    }

    public static Handler getHandler(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.handler;
    }

    public static int getFromWhere(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.fromWhere;
    }

    public static int getRechargeAmountIndex(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.rechargeAmountIndex;
    }

    public static String getAmount(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.amount;
    }

    public static boolean getHasUnionCode(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.hasUnionCode;
    }

    public static String getPayPwdCode(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.payPwdCode;
    }

    public static RecyclerView getRecyclerView(AccountRechargeV2Activity accountRechargeActivity) {
        return accountRechargeActivity.recyclerView;
    }

    public static void accessRequestPayPasswordCode(AccountRechargeV2Activity accountRechargeActivity) {
        accountRechargeActivity.requestPayPasswordCode();
    }

    /**
     * Only stores the adapter in the field; it does not attach it to recyclerView.
     */
    public static RechargeActiveListAdapter setActivityListAdapter(AccountRechargeV2Activity accountRechargeActivity, RechargeActiveListAdapter rechargeActiveListAdapter) {
        accountRechargeActivity.activityListAdapter = rechargeActiveListAdapter;
        return rechargeActiveListAdapter;
    }

    public static void accessSetPayAmountText(AccountRechargeV2Activity accountRechargeActivity, String amount) {
        accountRechargeActivity.setPayAmountText(amount);
    }

    /**
     * Raw List parameter, stored as the activity list without any element type check.
     */
    public static List setActivityList(AccountRechargeV2Activity accountRechargeActivity, List list) {
        accountRechargeActivity.activityList = list;
        return list;
    }

    public static void accessScrollToPosition(AccountRechargeV2Activity accountRechargeActivity, int position) {
        accountRechargeActivity.scrollToPosition(position);
    }

    public static String setVipCode(AccountRechargeV2Activity accountRechargeActivity, String vipCode) {
        accountRechargeActivity.vipCode = vipCode;
        return vipCode;
    }

    public static String setAmount(AccountRechargeV2Activity accountRechargeActivity, String amount) {
        accountRechargeActivity.amount = amount;
        return amount;
    }

    public static int setRechargeAmountIndex(AccountRechargeV2Activity accountRechargeActivity, int rechargeAmountIndex) {
        accountRechargeActivity.rechargeAmountIndex = rechargeAmountIndex;
        return rechargeAmountIndex;
    }

    public static boolean setHasUnionCode(AccountRechargeV2Activity accountRechargeActivity, boolean hasUnionCode) {
        accountRechargeActivity.hasUnionCode = hasUnionCode;
        return hasUnionCode;
    }

    public static String setPayPwdCode(AccountRechargeV2Activity accountRechargeActivity, String payPwdCode) {
        accountRechargeActivity.payPwdCode = payPwdCode;
        return payPwdCode;
    }

    /**
     * The count stored here is what the bank branch of the confirm click compares against 0.
     */
    public static int setBankCardCount(AccountRechargeV2Activity accountRechargeActivity, int bankCardCount) {
        accountRechargeActivity.bankCardCount = bankCardCount;
        return bankCardCount;
    }
}
