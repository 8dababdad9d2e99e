/*
 * Lets the user pick a VIP membership plan and pay for it by WeChat, Alipay or the in-app wallet.
 * start hands over a VipCardBean as the "response" extra. initData marks the recommended plans as
 * selected, builds the card adapter and copies the recommended plan's price and code into
 * requestParams. That map is the body of the WeChat and Alipay payment requests and is also handed
 * to the wallet popup. onResume fetches the member's wallet state each time. Payment results,
 * dialog buttons and card taps are handled by listener objects that receive this activity, and the
 * static getters and setters at the end give outside classes access to its fields.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.RecommentVIPCardListAdapter;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.bean.VipCardBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.AlipayRechargeCallback;
import app.ui.listeners.BuyVipGoBindBankCallback;
import app.ui.listeners.BuyVipLinearLayoutManager;
import app.ui.listeners.BuyVipMemberDialogCallback;
import app.ui.listeners.BuyVipMemberPayCallback;
import app.ui.listeners.BuyVipPayDialogCallback;
import app.ui.listeners.BuyVipPayRequestCallback;
import app.ui.listeners.BuyVipWechatPayCallback;
import app.ui.listeners.VipCardItemClickListener;
import app.ui.listeners.VipPayCallback;
import app.pay.ui.RechargePopupWindow;
import app.pay.ui.WalletPayHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 开通会员 支付界面
 *
 */
public class BuyVipMemberPayActivity extends BasePubLeftActivity {
    public RecyclerView cardRecycler;
    public ScrollView scrollView;
    public LinearLayout rootLayout;

    public ImageView hintIcon;
    public TextView hintText;
    public TextView infoText;
    public TextView payNoticeText;
    public TextView descText;
    public LinearLayout wechatLayout;
    public ImageView wechatTag;
    public LinearLayout aliLayout;
    public ImageView aliTag;
    public LinearLayout bankLayout;
    public ImageView bankIcon;
    public TextView payAmountText;
    public TextView ensurePayText;
    public LinearLayout unionCodeLayout;

    public RecommentVIPCardListAdapter cardAdapter;
    public LinearLayoutManager layoutManager;
    public List<VipCardBean.DataBean> vipCardList;
    public VipCardBean vipCardResponse;
    public String vipCode;
    /**
     * Payment method code: 1 is WeChat, 2 is Alipay, 4 is the wallet. The initializer is 2, but
     * initData sets 1, so WeChat is the starting choice.
     */
    public int payType = 2;
    /**
     * Price of the selected plan; refreshTotalPrice displays it and it is sent as "amount".
     */
    public int price;
    /**
     * Holds "vipCode" and "amount" for the selected plan. It is created in initData, so the
     * payment methods depend on initData having got that far.
     */
    public Map<String, Object> requestParams;
    public WalletPayHelper payPasswordHelper;
    /**
     * bankCardNum, realnameType and payPasswordSet are written only through the static setters.
     * Their defaults are 0, 0 and false, so choosing the wallet before any setter runs opens the
     * no-bank-card dialog, because 0 cards and a realnameType of 0, which is not -1, match that
     * branch.
     */
    public int bankCardNum;
    public int realnameType;
    public boolean payPasswordSet;

    public static void start(Context context, VipCardBean vipCardBean) {
        Intent intent = new Intent(context, BuyVipMemberPayActivity.class);
        intent.putExtra("response", vipCardBean);
        context.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return "VIP会员";
    }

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
        return R.layout.activity_buy_vipmember_pay;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        cardRecycler = findViewById(R.id.recycleview);
        // A custom LinearLayoutManager built with this activity; its orientation is then forced to
        // vertical.
        layoutManager = new BuyVipLinearLayoutManager(this, this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        cardRecycler.setLayoutManager(layoutManager);

        unionCodeLayout = findViewById(R.id.union_code_layout);
        scrollView = findViewById(R.id.videopay_scroll_view);
        rootLayout = findViewById(R.id.videopay_ll_root);
        payAmountText = findViewById(R.id.tv_pay_money_amount);
        ensurePayText = findViewById(R.id.tv_ensure_pay);
        wechatLayout = findViewById(R.id.ll_pay_wechat);
        wechatTag = findViewById(R.id.iv_we_chat_tag);
        aliLayout = findViewById(R.id.ll_pay_ali);
        aliTag = findViewById(R.id.iv_alipay_tag);
        bankLayout = findViewById(R.id.ll_pay_bank);
        bankIcon = findViewById(R.id.iv_bank);
    }

    @Override
    public void initData() {
        try {
            // An exception anywhere below, for example from a missing "response" extra, is only
            // printed, and the remaining steps are skipped.
            payType = 1;
            // 选中微信支付
            wechatTag.setSelected(true);
            requestParams = new HashMap<>();
            vipCardResponse = (VipCardBean) getIntent().getSerializableExtra("response");
            vipCardList = vipCardResponse.getData();
            final int cardSize = vipCardList.size();
            // Every card is cleared first so that only cards flagged as recommended start out
            // selected; if several are flagged, several end up selected.
            for (VipCardBean.DataBean dataBean : vipCardList) {
                dataBean.setSelect(false);
            }
            for (int i = 0; i < cardSize; i++) {
                if (vipCardList.get(i).isIsRecommended()) {
                    vipCardList.get(i).setSelect(true);
                }
            }
            cardAdapter = new RecommentVIPCardListAdapter(R.layout.item_vip_card_list, vipCardList);
            cardRecycler.setAdapter(cardAdapter);
            // Must come after the adapter is created, because it reads the cards back through
            // cardAdapter.getData().
            selectRecommendedCard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the system back key and the title-bar back button open the exit confirmation instead of
     * closing the screen.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View view) {
        try {
            // The three method rows exclude each other: each one sets payType and selects only its
            // own tag icon.
            switch (view.getId()) {
                case R.id.ll_pay_bank:
                    payType = 4;
                    wechatTag.setSelected(false);
                    aliTag.setSelected(false);
                    bankIcon.setSelected(true);
                    break;
                case R.id.ll_pay_ali:
                    payType = 2;
                    wechatTag.setSelected(false);
                    aliTag.setSelected(true);
                    bankIcon.setSelected(false);
                    break;
                case R.id.ll_pay_wechat:
                    payType = 1;
                    wechatTag.setSelected(true);
                    aliTag.setSelected(false);
                    bankIcon.setSelected(false);
                    break;
                case R.id.tv_ensure_pay:
                    // This analytics event is sent before the payType switch, so it fires on every
                    // pay tap. Each event label is the user id or name followed by a fixed suffix.
                    MobclickAgent.onEvent(this, "BecomeVipMember", JKUser.getInstance().getUserId().concat("该用户成为了平台的VIP会员"));
                    // A payType other than 1, 2 or 4 matches no case, so pressing pay then only
                    // sends the first analytics event.
                    switch (payType) {
                        case 1:
                            MobclickAgent.onEvent(this, "PayWithWeChat", ((BaseManagerStackActivity) this).userName.concat("该用户正在使用微信支付"));
                            payByWechat();
                            break;
                        case 2:
                            MobclickAgent.onEvent(this, "PayWithAlipay", ((BaseManagerStackActivity) this).userName.concat("该用户正在使用支付宝支付"));
                            payByAlipay();
                            break;
                        case 4:
                            MobclickAgent.onEvent(this, "9KWalletPayment", ((BaseManagerStackActivity) this).userName.concat("该用户正在使用9K钱包支付"));
                            // A bankCardNum of 0 with any realnameType other than -1 shows the
                            // no-bank-card dialog. Otherwise, when payPasswordSet is true the wallet
                            // popup opens; when it is false the password dialog is shown.
                            if (bankCardNum == 0 && realnameType != -1) {
                                showNoBankCardDialog();
                            } else {
                                // 已经设置了密码
                                if (payPasswordSet) {
                                    payByBankCard();
                                    return;
                                }
                                // 没有设置密码
                                showSetPayPasswordDialog();
                            }
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void WxAsnyQueryServer(PayAsnyRequestQueryBean bean) {
        LoadingUtils.dismissLoadingHud();
        QueryPayStatusParamsBean statusParamsBean = new QueryPayStatusParamsBean("");
        // 校验支付状态
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.healthapp.example/srv/v1/order/video-consultation/notify-pay-status",
                statusParamsBean,
                new VipPayCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // 获取vip情况
            requestMemberIndex();
            // The item click listener is replaced with a new VipCardItemClickListener on every
            // resume.
            cardAdapter.setOnItemClickListener(new VipCardItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        wechatLayout.setOnClickListener(this);
        aliLayout.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
        ensurePayText.setOnClickListener(this);
    }

    /**
     * 请求vip 会员情况
     */
    private void requestMemberIndex() {
        AppCodeBean appCodeBean = new AppCodeBean(2);
        // The response is handled by BuyVipPayRequestCallback, which receives this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthapp.example/account/v1/wallet/member-index", appCodeBean, new BuyVipPayRequestCallback(this));
    }

    /**
     * 默认选中推荐的套餐
     */
    private void selectRecommendedCard() {
        final int cardSize = vipCardList.size();
        // Each recommended card overwrites price, vipCode and both map entries, so the last
        // flagged card wins. For example, with cards A (98, not recommended) and B (198,
        // recommended) price becomes 198 and vipCode becomes B's code. With no recommended card,
        // price stays 0 and requestParams stays empty.
        for (int i = 0; i < cardSize; i++) {
            if (cardAdapter.getData().get(i).isIsRecommended()) {
                price = cardAdapter.getData().get(i).getPrice();
                vipCode = cardAdapter.getData().get(i).getCode();
                requestParams.put("vipCode", vipCode);
                requestParams.put("amount", price);
            }
        }
        refreshTotalPrice();
    }

    /**
     * 刷新总价格
     */
    private void refreshTotalPrice() {
        // Example: a price of 198 gives "共计：￥198", which has length 7. Index 3 is the currency
        // sign, so the colour span runs from the sign to the end and the three characters before
        // it keep their normal colour.
        String total = "共计：￥" + price;
        int start = 3;
        int end = total.length();
        payAmountText.setText(SpanStringUtil.colorSpanRange(total, start, end, R.color.colorff7964));
    }

    /**
     * 微信支付
     */
    private void payByWechat() {
        // 开启loading
        LoadingUtils.showLoading(this, "请稍候...");
        // Sends the shared requestParams as the body, and BuyVipWechatPayCallback handles the
        // response; nothing in this class hides the loading indicator.
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.healthapp.example/account/v1/predeposit/recharge/weixin-pay",
                requestParams,
                new BuyVipWechatPayCallback(this));
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay() {
        // 开启loading
        LoadingUtils.showLoading(this, "请稍候...");
        // Same body as the WeChat request; only the endpoint and the callback,
        // AlipayRechargeCallback, differ.
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.healthapp.example/account/v1/predeposit/recharge/alipay-pay",
                requestParams,
                new AlipayRechargeCallback(this));
    }

    /**
     * 钱包支付
     */
    private void payByBankCard() {
        // The popup is built from the root, union-code and scroll views, and requestParams is
        // attached after construction, so it carries the plan selected at the moment of the tap.
        RechargePopupWindow popupWindow =
                new RechargePopupWindow(this, rootLayout, unionCodeLayout, scrollView, 6);
        popupWindow.setRequestParams(requestParams);
    }

    // 显示设置密码对话框
    private void showSetPayPasswordDialog() {
        DialogHelp.showStringResMessageDialog(
                R.string.for_your_money_security_to_set_pay_pwd,
                "取消",
                "设置支付密码",
                new BuyVipPayDialogCallback(this)
        );
    }

    // 显示要直接退出的对话框
    private void showExitDialog() {
        DialogHelp.showTextMessageDialog(
                "返回将放弃开通会员，确定退出？",
                "继续开通",
                "确定",
                new BuyVipMemberDialogCallback(this)
        );
    }

    // 显示设置开通银行支付的界面
    private void showNoBankCardDialog() {
        DialogHelp.showMessageDialog(
                "您没有开通银联支付的银行卡，9K医生携手中国银联为您提供安全支付~",
                "取消",
                "开通银联支付",
                new BuyVipGoBindBankCallback(this)
        );
    }

    /**
     * 请求 请求支付密码
     */
    private void requestPayPasswordCode() {
        // 开启loading
        LoadingUtils.showLoading(this, "请稍候...");
        // Posts with no body, and BuyVipMemberPayCallback handles the response. Within this class
        // it is reached only through triggerPayPasswordCode.
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.healthapp.example/account/v1/predeposit/pay-password/code",
                (Object) null,
                new BuyVipMemberPayCallback(this)
        );
    }

    @Override
    public void onBackClick() {
        showExitDialog();
    }

    /**
     * The static methods below give outside classes access to private methods and to fields. Each
     * setter returns the value it stored.
     */
    public static void triggerPayPasswordCode(BuyVipMemberPayActivity activity) {
        activity.requestPayPasswordCode();
    }

    public static List<VipCardBean.DataBean> getVipCardList(BuyVipMemberPayActivity activity) {
        return activity.vipCardList;
    }

    public static int getPrice2(BuyVipMemberPayActivity activity) {
        return activity.price;
    }

    public static RecommentVIPCardListAdapter getRecommendAdapter(BuyVipMemberPayActivity activity) {
        return activity.cardAdapter;
    }

    public static String getVipCode(BuyVipMemberPayActivity activity) {
        return activity.vipCode;
    }

    public static void triggerRefreshTotal(BuyVipMemberPayActivity activity) {
        activity.refreshTotalPrice();
    }

    public static int setRealnameType(BuyVipMemberPayActivity activity, int realnameType) {
        activity.realnameType = realnameType;
        return realnameType;
    }

    public static boolean setPayPasswordSet(BuyVipMemberPayActivity activity, boolean payPasswordSet) {
        activity.payPasswordSet = payPasswordSet;
        return payPasswordSet;
    }

    public static int setPrice(BuyVipMemberPayActivity activity, int price) {
        activity.price = price;
        return price;
    }

    public static int setBankCardNum(BuyVipMemberPayActivity activity, int bankCardNum) {
        activity.bankCardNum = bankCardNum;
        return bankCardNum;
    }

    public static String setVipCode(BuyVipMemberPayActivity activity, String vipCode) {
        activity.vipCode = vipCode;
        return vipCode;
    }

    public static boolean isPayPasswordSet(BuyVipMemberPayActivity activity) {
        return activity.payPasswordSet;
    }

    public static int getRealnameType(BuyVipMemberPayActivity activity) {
        return activity.realnameType;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes alter the body of later payment
     * requests.
     */
    public static Map getRequestParams(BuyVipMemberPayActivity activity) {
        return activity.requestParams;
    }

    public static LinearLayout getBankLayout(BuyVipMemberPayActivity activity) {
        return activity.bankLayout;
    }

}
