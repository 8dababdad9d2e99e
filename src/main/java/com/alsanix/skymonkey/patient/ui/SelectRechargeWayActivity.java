/*
 * Lists the wallet payment ways to recharge with and keeps the user's choice. start packs the
 * source tag, the type flag and the current way's code into extras. initData reads them back,
 * shows a loading dialog and posts the payment list request, handing this activity to
 * SelectRechargeWayRequestCallback. The list view, adapter, list, wallet response and selection
 * sit in public fields, which the static accessors below expose to those callback and click
 * classes. Because of this, the extras must be read before the request goes out.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.SelectPayWayItemAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.DefaultCostBankListResponseBean;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.ui.listeners.SelectRechargeWayRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择充值（支付）方式。选中的方式以 {@link DefaultCostWayWalletResponseBean.PaymentListBean} 通过 EventBus 发给打开本页的页面。
 */
public class SelectRechargeWayActivity extends BasePubLeftActivity {

    /** "true"：任何方式都可选；"false"：不能选余额 */
    public static final String EXTRA_TYPE = "type";
    /** 1：余额类（type "00"）不可点；2：都可点 */
    public static final String EXTRA_WHERE_COME_TAG = "select_bankcard_where_come_tag";
    /** 当前方式的 code，用于预选 */
    public static final String EXTRA_BANK_TAG_CODE = "bank_tag_code";

    public RecyclerView bankCardListView;
    public SelectPayWayItemAdapter bankCardAdapter;
    /**
     * Starts empty rather than null, so code that reads it through getBankList before any response
     * arrives sees no items.
     */
    public List<DefaultCostBankListResponseBean> bankList = new ArrayList<>();
    /**
     * Null until a way is stored through setSelectedBank.
     */
    public DefaultCostBankListResponseBean selectedBank;
    public DefaultCostWayWalletResponseBean walletResponse;
    /**
     * Null when the starter passed a null type.
     */
    public String rechargeType;
    public int whereComeTag;
    public String bankTagCode;

    /**
     * Nothing is checked here; a null type or code is stored as a null extra and comes back as
     * null in initData.
     */
    public static void start(Activity activity, int whereComeTag, String type, String bankTagCode) {
        Intent intent = new Intent(activity, SelectRechargeWayActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_WHERE_COME_TAG, whereComeTag);
        intent.putExtra(EXTRA_BANK_TAG_CODE, bankTagCode);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_recharge_way;
    }

    @Override
    public void initView() {
        super.initView();
        bankCardListView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // No adapter is set here, so the list shows nothing until one is attached to this view.
        bankCardListView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        rechargeType = getIntent().getStringExtra(EXTRA_TYPE);
        // Defaults to 2, the tag under which every way can be chosen, when the starter gave no
        // tag.
        whereComeTag = getIntent().getIntExtra(EXTRA_WHERE_COME_TAG, 2);
        bankTagCode = getIntent().getStringExtra(EXTRA_BANK_TAG_CODE);
        // The request below is asynchronous, so this method returns at once, and nothing in this
        // class dismisses the loading dialog.
        LoadingUtils.showLoading(this, "请稍候...");
        // Posts with a null body; the response and any failure go to the callback, which gets this
        // activity as its only way back to the page.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/account/v1/wallet/payment/list", null, new SelectRechargeWayRequestCallback(this));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "选择充值方式";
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
        return 0;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onBackClick() {
        // Only closes the page; nothing in this class sends a choice back on the way out.
        finish();
    }

    // Accessors used by the callback and click classes.
    public static List<DefaultCostBankListResponseBean> getBankList(SelectRechargeWayActivity activity) {
        return activity.bankList;
    }

    public static SelectPayWayItemAdapter getBankCardAdapter(SelectRechargeWayActivity activity) {
        return activity.bankCardAdapter;
    }

    /**
     * Like the other setters here, returns the value it stored, so a caller can assign and use it
     * in one expression.
     */
    public static SelectPayWayItemAdapter setBankCardAdapter(SelectRechargeWayActivity activity, SelectPayWayItemAdapter adapter) {
        activity.bankCardAdapter = adapter;
        return adapter;
    }

    public static RecyclerView getBankCardListView(SelectRechargeWayActivity activity) {
        return activity.bankCardListView;
    }

    public static DefaultCostWayWalletResponseBean getWalletResponse(SelectRechargeWayActivity activity) {
        return activity.walletResponse;
    }

    public static DefaultCostWayWalletResponseBean setWalletResponse(SelectRechargeWayActivity activity, DefaultCostWayWalletResponseBean response) {
        activity.walletResponse = response;
        return response;
    }

    public static DefaultCostBankListResponseBean getSelectedBank(SelectRechargeWayActivity activity) {
        return activity.selectedBank;
    }

    public static DefaultCostBankListResponseBean setSelectedBank(SelectRechargeWayActivity activity, DefaultCostBankListResponseBean bank) {
        activity.selectedBank = bank;
        return bank;
    }

    public static String getRechargeType(SelectRechargeWayActivity activity) {
        return activity.rechargeType;
    }

    public static int getWhereComeTag(SelectRechargeWayActivity activity) {
        return activity.whereComeTag;
    }

    public static String getBankTagCode(SelectRechargeWayActivity activity) {
        return activity.bankTagCode;
    }
}
