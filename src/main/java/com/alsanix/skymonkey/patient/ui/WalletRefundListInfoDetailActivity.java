/*
 * Shows the detail of one wallet refund, fetched from the server each time the page comes to the
 * foreground. initView reads a refund bill code and an order number from the launching intent and
 * binds the layout's views into public fields. onResume then posts a JSON request keyed by one of
 * those two values, with a WalletRefundCallback built around this activity. The static getters and
 * setDetailBean give any code that holds the activity access to those views and to the stored
 * detail bean. Once a bean with an order number is stored, tapping the consult-order row opens
 * that order's consult detail page.
 */
package com.alsanix.skymonkey.patient.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletRefundAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.RefundListItemBillCodeParamBean;
import com.alsanix.skymonkey.patient.bean.WalletRefundOederDetailBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.ui.listeners.WalletRefundCallback;

public class WalletRefundListInfoDetailActivity extends BasePubLeftActivity {
    /**
     * Intent extra keys read in initView; a caller should set at least one of them, and the bill
     * code is preferred when both are present.
     */
    public static final String EXTRA_REFUND_BILL_CODE = "WalletRefundListInfoDetailActivityBillCode";

    public static final String EXTRA_ORDER_CODE = "walletrefundlistdetailordercode";
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_PENDING = 4;
    public static final int STATUS_CLOSED = 6;

    public String refundBillCode;
    public String orderNo;
    /**
     * Stays null until setDetailBean (or a direct assignment) stores a bean, and onClick ignores
     * taps until then.
     */
    public WalletRefundOederDetailBean detailBean;
    public LinearLayout llTitleBar;
    public RelativeLayout rlBack;
    public TextView tvTitle;
    public RelativeLayout rlRightIcon;
    public ImageView ivRightIcon;
    public TextView tvStatus;
    public TextView tvShowAmount;
    public TextView tvAmount;
    public TextView tvDiscount;
    public TextView tvGoWhere;
    public TextView tvThird;
    public TextView tvReason;
    public MyRoundImageView ivHeadPhoto;
    public TextView tvFourth;
    public TextView tvPrice;
    public TextView tvFifth;
    public TextView tvTime;
    public TextView tvSixth;
    public TextView tvPay;
    public TextView tvSeventh;
    public TextView tvLast;
    public TextView tvEighth;
    public TextView btnRefund;
    public RecyclerView recyclerView;
    public WalletRefundAdapter adapter;
    public TextView tvRefundOrderNo;
    public TextView tvOrderCreateNo;
    public RelativeLayout rlConsultOrder;

    /**
     * These static accessors return the activity's fields as they stand, with no null checks, so
     * every view is null until initView has run findViewById.
     */
    public static TextView getTvSixth(WalletRefundListInfoDetailActivity activity) {
        return activity.tvSixth;
    }

    public static WalletRefundOederDetailBean getDetailBean(WalletRefundListInfoDetailActivity activity) {
        return activity.detailBean;
    }

    public static TextView getTvEighth(WalletRefundListInfoDetailActivity activity) {
        return activity.tvEighth;
    }

    public static TextView getTvAmount(WalletRefundListInfoDetailActivity activity) {
        return activity.tvAmount;
    }

    public static TextView getTvPay(WalletRefundListInfoDetailActivity activity) {
        return activity.tvPay;
    }

    public static TextView getBtnRefund(WalletRefundListInfoDetailActivity activity) {
        return activity.btnRefund;
    }

    public static TextView getTvRefundOrderNo(WalletRefundListInfoDetailActivity activity) {
        return activity.tvRefundOrderNo;
    }

    public static TextView getTvOrderCreateNo(WalletRefundListInfoDetailActivity activity) {
        return activity.tvOrderCreateNo;
    }

    public static TextView getTvStatus(WalletRefundListInfoDetailActivity activity) {
        return activity.tvStatus;
    }

    public static TextView getTvGoWhere(WalletRefundListInfoDetailActivity activity) {
        return activity.tvGoWhere;
    }

    public static TextView getTvReason(WalletRefundListInfoDetailActivity activity) {
        return activity.tvReason;
    }

    public static MyRoundImageView getIvHeadPhoto(WalletRefundListInfoDetailActivity activity) {
        return activity.ivHeadPhoto;
    }

    public static TextView getTvFourth(WalletRefundListInfoDetailActivity activity) {
        return activity.tvFourth;
    }

    public static TextView getTvFifth(WalletRefundListInfoDetailActivity activity) {
        return activity.tvFifth;
    }

    public static TextView getTvTime(WalletRefundListInfoDetailActivity activity) {
        return activity.tvTime;
    }

    public static TextView getTvSeventh(WalletRefundListInfoDetailActivity activity) {
        return activity.tvSeventh;
    }

    public static TextView getTvLast(WalletRefundListInfoDetailActivity activity) {
        return activity.tvLast;
    }

    /**
     * Returns the bean it stores, so a caller can assign and use it in one expression.
     */
    public static WalletRefundOederDetailBean setDetailBean(WalletRefundListInfoDetailActivity activity,
            WalletRefundOederDetailBean bean) {
        activity.detailBean = bean;
        return bean;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onBackClick(){
        finish();
    }

    @Override
    public void initData() {

    }

    /**
     * rlConsultOrder must already have been found by initView, or registering the listener here
     * throws.
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
                rlConsultOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_consult_order:
                // Both the bean and its order number are checked, so a tap before the detail
                // arrives, or on a refund with no order number, does nothing.
                if(detailBean!=null&&detailBean.getOrderNo()!=null){
                    ConsultOrderListDetailActivity.launch(this,detailBean.getOrderNo());
                }
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_refund_list_detail;
    }

    @Override
    public String getPageTitle() {
        return "退款详情";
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
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, not only the first, so the page is refreshed after
        // returning from another screen.
        requestRefundDetail();
    }

    @Override
    public void initView() {
        super.initView();
        // 从跳转过来的页面获取退款billCode
         refundBillCode = getIntent().getStringExtra(EXTRA_REFUND_BILL_CODE);
         orderNo = getIntent().getStringExtra(EXTRA_ORDER_CODE);
        llTitleBar = findViewById(R.id.ll_title_bar);
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        rlRightIcon = findViewById(R.id.rl_right_icon);
        ivRightIcon = findViewById(R.id.iv_right_icon);
        tvStatus = findViewById(R.id.tv_status);
        tvShowAmount = findViewById(R.id.tv_show_amount);
        tvAmount = findViewById(R.id.tv_amount);
        tvDiscount = findViewById(R.id.tv_discount);
        tvGoWhere = findViewById(R.id.tv_go_where);
        tvThird = findViewById(R.id.tv3);
        tvReason = findViewById(R.id.tv_reason);
        ivHeadPhoto = findViewById(R.id.iv_head_photo);
        tvFourth = findViewById(R.id.tv4);
        tvPrice = findViewById(R.id.tv_price);
        tvFifth = findViewById(R.id.tv5);
        tvTime = findViewById(R.id.tv_time);
        tvSixth = findViewById(R.id.tv6);
        tvPay = findViewById(R.id.tv_pay);
        tvSeventh = findViewById(R.id.tv7);
        tvLast = findViewById(R.id.tv_last);
        tvEighth = findViewById(R.id.tv8);
        // The refund button is a TextView found by the tv_refund id.
        btnRefund = findViewById(R.id.tv_refund);
        tvRefundOrderNo = findViewById(R.id.refund_order_no);
        tvOrderCreateNo = findViewById(R.id.order_create_no);
        rlConsultOrder = findViewById(R.id.rl_consult_order);
    }

    /**
     * 请求退款详情
     */
    private void requestRefundDetail() {
        // The loading indicator is shown here but is not hidden anywhere in this class.
        LoadingUtils.showLoading(this, "请稍候...");
        RefundListItemBillCodeParamBean bodyParamBean = new RefundListItemBillCodeParamBean();
        // Only one key goes into the body: the bill code wins when it is non-empty, otherwise the
        // order number is used; when both are empty, the body is sent with neither field set.
        if (!TextUtils.isEmpty(refundBillCode)) {
            bodyParamBean.setRefundBillCode(refundBillCode);
        } else if(!TextUtils.isEmpty(orderNo)){
            bodyParamBean.setOrderNo(orderNo);
        }

        // The callback receives this activity, and the activity is also passed as the request's
        // context.
        HttpUtil.getInstance().postJsonAsync(WalletRefundListInfoDetailActivity.this, "https://api.patient.example/order/v2/refund/detail", bodyParamBean, new WalletRefundCallback(this));

    }

}
