/*
 * Runs the fee checkout. The grade id and amount arrive as Intent extras, and the user picks
 * WeChat Pay (payType 1, the default) or Alipay (payType 2). Confirming posts a purchase request,
 * and its response goes to AgencyFeePayCallback. Static helpers let outside code store the serial
 * number, read payType and start either payment path with response data. A PayAsnyRequestQueryBean
 * event from EventBus then posts a finish request with that serial number, handled by
 * PayResultCallback, so the serial number must be stored before the event arrives.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import agency.recruit.callbacks.AgencyFeePayCallback;
import agency.recruit.callbacks.AgencyFeePayDialogListener;
import agency.recruit.callbacks.AgencyFeePayCancelListener;
import agency.recruit.callbacks.PayResultCallback;

import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缴费界面
 */
public class AgencyFeePayActivity extends BaseActivity {

    public LinearLayout titleBar;
    public RelativeLayout titleBarBackLayout;
    public TextView titleTextView;
    public TextView feeAmountView;
    public LinearLayout payWechatLayout;
    public ImageView weChatTagView;
    public LinearLayout payAliLayout;
    public ImageView aliTagView;
    public Button confirmPayButton;

    public String gradeId;
    public String payAmount;
    /**
     * Set only through setSerialNum; while it is null or empty, asynQueryPayStatus refuses to
     * query.
     */
    public String serialNum;
    /**
     * 1 selects WeChat Pay and 2 selects Alipay; any other value leaves paymentMethod out of the
     * purchase body.
     */
    public int payType = 1;

    /**
     * payAmount travels as a string and must be a decimal number such as "99.00", since it is
     * shown after a ￥ sign and later parsed into a BigDecimal.
     */
    public static void start(Context context, String gradeId, String payAmount) {
        Intent intent = new Intent(context, AgencyFeePayActivity.class);
        intent.putExtra("gradeId", gradeId);
        intent.putExtra("payAmount", payAmount);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_fee_pay;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        titleBarBackLayout = titleBar.findViewById(R.id.rl_title_back);
        titleTextView = titleBar.findViewById(R.id.tv_title);

        feeAmountView = findViewById(R.id.tv_fee_amount);
        payWechatLayout = findViewById(R.id.ll_pay_wechat);
        weChatTagView = findViewById(R.id.iv_we_chat_tag);
        payAliLayout = findViewById(R.id.ll_pay_ali);
        aliTagView = findViewById(R.id.iv_alipay_tag);
        confirmPayButton = findViewById(R.id.button_confirm_pay);

        // A missing payAmount extra yields null, and String.concat in initData then throws
        // NullPointerException.
        gradeId = getIntent().getStringExtra("gradeId");
        payAmount = getIntent().getStringExtra("payAmount");

    }

    @Override
    public void initData() {
        // WeChat Pay is preselected each time initData runs, keeping payType and the two tag
        // images in step.
        payType = 1;
        weChatTagView.setSelected(true);
        aliTagView.setSelected(false);

        titleTextView.setText("9K收银台");
        // With payAmount "99.00" the label reads ￥99.00 and the button reads 确认支付 ￥99.00.
        feeAmountView.setText("￥".concat(payAmount));
        confirmPayButton.setText("确认支付 ￥".concat(payAmount));
    }

    @Override
    public void bindListeners() {
        titleBarBackLayout.setOnClickListener(this);
        payWechatLayout.setOnClickListener(this);
        payAliLayout.setOnClickListener(this);
        confirmPayButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.ll_pay_wechat:
                // Each row sets payType and flips both tags, so exactly one of them is selected.
                payType = 1;
                weChatTagView.setSelected(true);
                aliTagView.setSelected(false);
                break;
            case R.id.ll_pay_ali:
                payType = 2;
                weChatTagView.setSelected(false);
                aliTagView.setSelected(true);
                break;
            case R.id.button_confirm_pay:
                requestBuyRecruit();
                break;
            default:
                break;
        }
    }

    private void requestBuyRecruit() {
        Map<String, Object> map = new HashMap<>();
        map.put("gradeId", gradeId);
        // BigDecimal keeps the amount exact in the body; a non-numeric string throws
        // NumberFormatException here, before the loading dialog or any request.
        map.put("payAmount", new BigDecimal(payAmount));
        switch (payType) {
            case 1:
                map.put("paymentMethod", "WeChat");
                break;
            case 2:
                map.put("paymentMethod", "AliPay");
                break;
            default:
                break;
        }
        // Nothing in this class dismisses the loading indicator shown here.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://gateway.example/mem/v1/recruit/buy",
                (Object) map, (NetworkCallback) new AgencyFeePayCallback(this));
    }

    /**
     * Runs when EventBus posts a PayAsnyRequestQueryBean to this registered subscriber; the
     * event's fields are not read, because its arrival alone starts the status query.
     */
    @Subscribe
    public void asynQueryPayStatus(PayAsnyRequestQueryBean payAsnyRequestQueryBean) {
        // With no serial number stored there is nothing to query, so only a toast is shown.
        if (TextUtils.isEmpty(serialNum)) {
            ToastUtil.showToast((CharSequence) "支付流水号为null");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("serialNum", serialNum);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://gateway.example/mem/v1/recruit/buy/finish",
                (Object) map, (NetworkCallback) new PayResultCallback(this));
    }

    public static String setSerialNum(AgencyFeePayActivity activity, String serialNum) {
        activity.serialNum = serialNum;
        return serialNum;
    }

    public static int getPayType(AgencyFeePayActivity activity) {
        return activity.payType;
    }

    public static String getSerialNum(AgencyFeePayActivity activity) {
        return activity.serialNum;
    }

    public static void payWithAlipayStatic(AgencyFeePayActivity activity, String code, String data) {
        activity.payWithAlipay(code, data);
    }

    public static void launchWeChatPayStatic(AgencyFeePayActivity activity, String code, String data){
        activity.launchWeChatPay(code, data);
    }

    /**
     * Hands the payment data to AlipayActivity, with the fixed value 7 as its second argument.
     */
    private void payWithAlipay(String code, String data) {
        AlipayActivity.start(this, 7, data);
    }

    private void launchWeChatPay(String code, String response) {
        // The API object is created and registered with the same app id on every call, before any
        // check runs.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // If WeChat isn't installed, a dialog says so and no payment request is sent.
        if (!api.isWXAppInstalled()) {
            DialogHelp.showMessageDialog("您尚未安装微信APP,请先安装微信APP再来支付", "", "确定", new AgencyFeePayDialogListener(this));
            return;
        }

        // A support level at or below this threshold gets an upgrade dialog instead of a payment
        // request.
        if (api.getWXAppSupportAPI() <= 570425345) {
            DialogHelp.showMessageDialog("您安装的微信APP版本过低不支持支付功能,请您先升级微信版本再来支付", "", "确定", new AgencyFeePayCancelListener(this));
            return;
        }

        // An empty response ends the method silently, with no dialog or toast.
        if (TextUtils.isEmpty(response)) {
            return;
        }

        // The keys appid, partnerid, prepayid, noncestr, timestamp, packages and sign must all be
        // present; getString throws JSONException on a missing one, which is printed, and the
        // request is not sent.
        try {
            JSONObject json = new JSONObject(response);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("packages");
            req.sign = json.getString("sign");
            Logger.logInfo("req", req.toString());
            api.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
