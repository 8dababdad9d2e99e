/*
 * Network callback that turns a recharge order response into a WeChat payment request. Both
 * outcomes dismiss the loading HUD first. An error or a null parse shows the network-exception
 * toast. On success the bill number is stored as the activity's pay code and the WeChat API is
 * created and registered. The request is sent only if WeChat is installed and its support API
 * value is above 0x22000001; otherwise a message dialog with do-nothing buttons is shown. Request
 * fields come from the JSON in resultData, and any failure there is only printed.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.WxPayEntryResponseBeanTest;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.net.NetworkCallback;

public class WeChatPayCallback implements NetworkCallback {

         public final AccountRechargeV2Activity activity;

         public WeChatPayCallback(AccountRechargeV2Activity activity) { this.activity = activity; }

         @Override
         public void onError(Exception e) {
             LoadingUtils.dismissLoadingHud();
             ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
         }

         @Override
         public void onSuccess(String response) {
             LoadingUtils.dismissLoadingHud();
             WxPayEntryResponseBeanTest wxPayEntryResponseBean = GsonUtil.fromJson2(response,
               WxPayEntryResponseBeanTest.class);
             // A null parse result is treated like a network error and stops here, before any
             // WeChat call.
             if (wxPayEntryResponseBean == null) {
                 ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
                 return;
             }

             // The bill number is stored before the install and version checks, so it is set even
             // when no request goes out.
             AccountRechargeV2Activity.setPayPwdCode(activity, wxPayEntryResponseBean.getRechargeBillNo());
             String resultData = wxPayEntryResponseBean.getResultData();

             final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
             // Registration happens on every successful response, before the install and version
             // checks.
             msgApi.registerApp("YOUR_WECHAT_APP_ID");
             if (!msgApi.isWXAppInstalled()) {
                 DialogHelp.showMessageDialog("您尚未安装微信APP,请先安装微信APP再来支付", "", "确定", new DialogHelp.ConfirmListener() {
                     @Override
                     public void onPositive() {

                     }

                     @Override
                     public void onNegative() {

                     }
                 });
                 return;
             }
             // Only a value strictly above 0x22000001 goes on; an equal or lower value shows the
             // upgrade dialog and returns.
             if (msgApi.getWXAppSupportAPI() <= 0x22000001) {
                 DialogHelp.showMessageDialog("您安装的微信APP版本过低不支持支付功能,请您先升级微信版本再来支付", "", "确定", new DialogHelp.ConfirmListener() {
                     @Override
                     public void onPositive() {

                     }

                     @Override
                     public void onNegative() {
                     }
                 });
                 return;
             }
             // The JSON actually read is resultData, not response. A malformed resultData throws
             // into the catch and no request is sent.
             if (response != null) {
                 try {
                     JSONObject json = new JSONObject(resultData);
                     PayReq req = new PayReq();
                     // getString throws when a key is absent, so one missing field stops the whole
                     // request before sendReq.
                     req.appId = json.getString("appid");
                     req.partnerId = json.getString("partnerid");
                     req.prepayId = json.getString("prepayid");
                     req.nonceStr = json.getString("noncestr");
                     req.timeStamp = json.getString("timestamp");
                     // packageValue is read from the key "packages".
                     req.packageValue = json.getString("packages");
                     req.sign = json.getString("sign");
                     Logger.logInfo("req", req.toString());

                     // sendReq hands the request to the WeChat app; this callback does not wait
                     // for the payment result.
                     msgApi.sendReq(req);
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
             }
         }
     }
