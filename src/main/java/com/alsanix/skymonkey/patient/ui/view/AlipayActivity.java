/*
 * Intermediate page that launches an Alipay payment from order info signed by the server. The
 * start and startPay overloads put the pay type and whichever extras the caller has into the
 * intent. initData reads them back, with missing ints becoming 0 and missing strings null, then
 * creates the AlipayResultHandler and runs an AlipayPayTask on a new thread. The static accessors
 * expose the fields and the two private steps, queryPayStatus and handlePayFailure, to other
 * classes; resultStatus changes only through setResultStatus.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.http.UrlsV2;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.pay.ui.AlipayPayTask;
import app.pay.ui.AlipayResultHandler;
import app.pay.ui.PayStatusCallback2;

/**
 * 支付宝支付中转页：用服务端返回的订单信息调起支付宝，结果由 {@link AlipayResultHandler} 按支付类型处理。
 * 支付类型：2 视频问诊/预约，3 账户充值，5 开通会员，6 问诊订单，7 代理费。
 */
public class AlipayActivity extends BaseActivity {

    public static final String EXTRA_PAY_TYPE = "alipay_pay_type";
    public static final String EXTRA_ORDER_NO = "alipay_order_no";
    public static final String EXTRA_ORDER_INFO = "alipay_order_info";
    public static final String EXTRA_ORDER_TYPE = "alipay_order_type";
    public static final String EXTRA_DETAIL_ORDER_NO = "alipay_detail_order_no";
    public static final String EXTRA_FROM_WHERE_TAG = "alipay_from_where_tag";

    /**
     * Read from EXTRA_PAY_TYPE in initData; 0 when the launcher sent none.
     */
    public int payType;
    /** 支付单号（查询支付状态、充值详情用） */
    public String orderNo;
    /** 服务端签好的支付宝订单信息 */
    public String orderInfo;
    /** 订单类型；支付类型 2 时为来源页面 */
    public int orderType;
    /** 业务订单号（订单详情页用） */
    public String detailOrderNo;
    /** 充值入口标记 */
    public int fromWhereTag;
    public String resultStatus;
    /**
     * Created in initData before the order info check, so it exists even when the page closes at
     * once.
     */
    public Handler payHandler;

    /** 支付宝支付：支付类型、支付单号、订单信息、订单类型（或来源页面）、业务订单号 */
    public static void start(Activity activity, int payType, String orderNo, String orderInfo, int orderType, String detailOrderNo) {
        Intent intent = new Intent(activity, AlipayActivity.class);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_ORDER_INFO, orderInfo);
        intent.putExtra(EXTRA_ORDER_TYPE, orderType);
        intent.putExtra(EXTRA_DETAIL_ORDER_NO, detailOrderNo);
        activity.startActivity(intent);
    }

    /** 只有订单信息的支付（代理费） */
    public static void start(Activity activity, int payType, String orderInfo) {
        Intent intent = new Intent(activity, AlipayActivity.class);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_ORDER_INFO, orderInfo);
        activity.startActivity(intent);
    }

    /** 充值：支付类型、充值单号、订单信息、充值入口标记 */
    public static void startPay(Activity activity, int payType, String orderNo, String orderInfo, int fromWhereTag) {
        Intent intent = new Intent(activity, AlipayActivity.class);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_ORDER_INFO, orderInfo);
        intent.putExtra(EXTRA_FROM_WHERE_TAG, fromWhereTag);
        activity.startActivity(intent);
    }

    /** 开通会员：支付类型、支付单号、订单信息 */
    public static void startPay(Activity activity, int payType, String orderNo, String orderInfo) {
        Intent intent = new Intent(activity, AlipayActivity.class);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_ORDER_INFO, orderInfo);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alipay;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        payType = intent.getIntExtra(EXTRA_PAY_TYPE, 0);
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO);
        orderInfo = intent.getStringExtra(EXTRA_ORDER_INFO);
        orderType = intent.getIntExtra(EXTRA_ORDER_TYPE, 0);
        detailOrderNo = intent.getStringExtra(EXTRA_DETAIL_ORDER_NO);
        fromWhereTag = intent.getIntExtra(EXTRA_FROM_WHERE_TAG, 0);
        payHandler = new AlipayResultHandler(this);
        // Missing or empty order info shows a toast and finishes before any thread starts; the
        // handler has already been created by then.
        if (TextUtils.isEmpty(orderInfo)) {
            UiUtils.showToast("支付信息异常，请稍后重试~");
            finish();
            return;
        }
        // payV2 blocks until Alipay returns, so it runs on its own thread.
        new Thread(new AlipayPayTask(this, orderInfo)).start();
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onClick(android.view.View v) {
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /** 查询支付状态 */
    private void queryPayStatus(String payOrderNo) {
        // The loading indicator is shown here but not dismissed; PayStatusCallback2 receives the
        // result together with this activity.
        LoadingUtils.showLoading(this, "支付完成，正在确认~");
        HttpUtil.getInstance().postJsonAsync(this, UrlsV2.notifyPayStatusUrl,
                new QueryPayStatusParamsBean(payOrderNo), new PayStatusCallback2(this));
    }

    /** 支付未完成：回到支付页，用户可重新支付 */
    private void handlePayFailure() {
        // Dismisses the loading dialog and finishes, returning the user to the page that launched
        // this one.
        LoadingUtils.dismissLoadingDialog();
        finish();
    }

    // Accessors used by the handler, task and callback classes.
    public static Handler getPayHandler(AlipayActivity activity) {
        return activity.payHandler;
    }

    public static int getPayType(AlipayActivity activity) {
        return activity.payType;
    }

    public static String getOrderNo(AlipayActivity activity) {
        return activity.orderNo;
    }

    public static int getOrderType(AlipayActivity activity) {
        return activity.orderType;
    }

    /** 支付类型 2 时，订单类型即来源页面 */
    public static int getSourcePage(AlipayActivity activity) {
        return activity.orderType;
    }

    public static String getDetailOrderNo(AlipayActivity activity) {
        return activity.detailOrderNo;
    }

    public static int getFromWhereTag(AlipayActivity activity) {
        return activity.fromWhereTag;
    }

    public static String getResultStatus(AlipayActivity activity) {
        return activity.resultStatus;
    }

    /**
     * Returns the value it stored, so a caller can set it and use it in one expression.
     */
    public static String setResultStatus(AlipayActivity activity, String resultStatus) {
        activity.resultStatus = resultStatus;
        return resultStatus;
    }

    /**
     * Static bridge that lets other classes run the private queryPayStatus on the given activity.
     */
    public static void queryPayStatus(AlipayActivity activity, String payOrderNo) {
        activity.queryPayStatus(payOrderNo);
    }

    public static void handlePayFailure(AlipayActivity activity) {
        activity.handlePayFailure();
    }
}
