/*
 * Starts a WeChat payment through the WeChat Open SDK. pay checks that WeChat is installed and
 * supports a high enough API level, and otherwise shows a message dialog and returns null. It then
 * reads orderPaySn and the nested resultData from the JSON data, builds a PayReq from resultData
 * and sends it. orderPaySn is stored on the shared instance and returned.
 */
package app.pay.ui;

import android.content.Context;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayHelper {

    /**
     * Shared instance created by the first getInstance call.
     */
    public static WeChatPayHelper instance = null;

    public Context context;

    public String orderPaySn;
    public String payData;

    public WeChatPayHelper(Context context,String payData) {
        this.context = context;
        this.payData = payData;
    }

    /**
     * Once an instance exists, the context and payData of later calls are not applied to it.
     */
    public static WeChatPayHelper getInstance(Context context, String payData) {
        if (null == instance) {
            instance = new WeChatPayHelper(context,payData);
        }
        return instance;
    }



    /**
     * 微信支付
     */
    public String pay(Context context, String data) {
        try {
            // pay works from its own context and data arguments, not from the fields set at
            // construction.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                DialogHelp.showMessageDialog("您尚未安装微信APP,请先安装微信APP再来支付", "", "确定", new WeChatInstallDialogListener(this));
                return null;
            }
            // Compares the installed app's supported API level with a fixed minimum; at or below
            // it, no request is sent.
            if (api.getWXAppSupportAPI() <= 0x22000001) {
                DialogHelp.showMessageDialog("您安装的微信APP版本过低不支持支付功能,请您先升级微信版本再来支付", "", "确定", new WeChatVersionDialogListener(this));
                return null;
            }


            JSONObject payinfo = new JSONObject(data);
            // A missing key throws JSONException, which is caught below. resultData must use
            // lowercase keys, with "packages" supplying packageValue.
            orderPaySn = payinfo.getString("orderPaySn");
            String resultData = payinfo.getString("resultData");

            if (data != null) {
                JSONObject json = new JSONObject(resultData);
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
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
        // If parsing failed after orderPaySn was read, that value is returned without a request
        // being sent; if it failed earlier, the field's prior value is returned.
        return orderPaySn;
    }


}
