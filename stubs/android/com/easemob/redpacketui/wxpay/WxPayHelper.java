// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// hands a WeChat Pay order (the server's signed parameters) to the WeChat SDK; the result comes
// back to RedPacket's WxPayCallback through the host app's WXPayEntryActivity.
package com.easemob.redpacketui.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WxPayHelper {
    private final Context context;

    public WxPayHelper(Context context) {
        this.context = context;
    }

    public void pay(Map<String, String> params) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, params.get("appid"));
        PayReq req = new PayReq();
        req.appId = params.get("appid");
        req.partnerId = params.get("partnerid");
        req.prepayId = params.get("prepayid");
        req.packageValue = params.get("package");
        req.nonceStr = params.get("noncestr");
        req.timeStamp = params.get("timestamp");
        req.sign = params.get("sign");
        api.sendReq(req);
    }
}
