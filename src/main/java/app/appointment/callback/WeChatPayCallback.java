/*
 * Handles the server's WeChat prepay reply for AppointmentPayActivity and passes the payment to
 * the installed WeChat app through the WeChat open SDK. Before building a request, it checks that
 * WeChat is installed and that its supported API level is above a fixed threshold. If either check
 * fails, a dialog is shown instead. Request errors are ignored.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.net.NetworkCallback;

public class WeChatPayCallback implements NetworkCallback {
    private final AppointmentPayActivity activity;

    public WeChatPayCallback(AppointmentPayActivity activity) { this.activity = activity; }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(String jsonString) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            DialogHelp.showMessageDialog("您尚未安装微信APP,请先安装微信APP再来支付", "", "确定", new AppointmentPayCancelDialogCallback(this));
        }
        else if (api.getWXAppSupportAPI() <= 570425345) {
            DialogHelp.showMessageDialog("您安装的微信APP版本过低不支持支付功能,请您先升级微信版本再来支付", "", "确定", new AppointmentPayConfirmDialogCallback(this));
        }
        else if (null != jsonString) {
            JSONObject json, result;
            PayReq request;
            try {
                // Expected reply: a top-level orderPaySn and a resultData field. resultData is a
                // JSON string that is parsed again. Its appid, partnerid, prepayid, noncestr,
                // timestamp, packages and sign fill the PayReq one to one, with packages going to
                // packageValue.
                json = new JSONObject(jsonString);
                AppointmentPayActivity.setPayStatusOrderNo(activity, json.getString("orderPaySn"));
                result = new JSONObject(json.getString("resultData"));
                request = new PayReq();
                request.appId = result.getString("appid");
                request.partnerId = result.getString("partnerid");
                request.prepayId = result.getString("prepayid");
                request.nonceStr = result.getString("noncestr");
                request.timeStamp = result.getString("timestamp");
                request.packageValue = result.getString("packages");
                request.sign = result.getString("sign");
                Logger.logInfo("req", request.toString());
                api.sendReq(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
