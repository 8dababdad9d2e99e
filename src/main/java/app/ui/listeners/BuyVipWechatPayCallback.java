/*
 * Turns the server's VIP purchase reply into a WeChat Pay request. On success it parses the reply
 * and checks that WeChat is installed and new enough for payment. It then builds a PayReq from the
 * JSON held in the bean's resultData and sends it through the WeChat SDK. Every path first hides
 * the loading indicator; network errors and unparsed replies show the network-error toast image,
 * while install or version problems show a dialog and stop.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.WxPayEntryResponseBeanTest;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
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

public class BuyVipWechatPayCallback implements NetworkCallback {
    public final BuyVipMemberPayActivity activity;

    public BuyVipWechatPayCallback(BuyVipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // The null check below handles a reply that fromJson2 cannot turn into a bean, before any
        // field is read.
        WxPayEntryResponseBeanTest bean = GsonUtil.fromJson2(response, WxPayEntryResponseBeanTest.class);
        if (bean == null) {
            ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
            return;
        }
        bean.getRechargeBillNo();

        String resultData = bean.getResultData();

        // App ID
        String APP_ID = "YOUR_WECHAT_APP_ID";
        // The API object is created and registered under the same app ID before any request goes
        // through it.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, APP_ID);

        msgApi.registerApp(APP_ID);

        if (!msgApi.isWXAppInstalled()) {
            DialogHelp.showMessageDialog("您尚未安装微信APP,请先安装微信APP再来支付", "", "确定", new EmptyDialogCallback6(this));
            return;
        }

        // 微信支付API版本不足
        if (msgApi.getWXAppSupportAPI() <= 0x22000001) {
            DialogHelp.showMessageDialog("您安装的微信APP版本过低不支持支付功能,请您先升级微信版本再来支付", "", "确定", new BuyVipWechatPayDialogListener(this));
            return;
        }

        JSONObject json = null;
        if (response != null) {
            try {
                // json.getString throws when any of the keys read below is missing, so the catch
                // is reached and no request is sent.
                json = new JSONObject(resultData);
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                // PayReq's packageValue is read from the key "packages".
                req.packageValue = json.getString("packages");
                req.sign = json.getString("sign");
                Logger.logInfo("req", req.toString());
                msgApi.sendReq(req);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
