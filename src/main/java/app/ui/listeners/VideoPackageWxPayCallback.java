/*
 * Takes the server's pay-order response for a video package and hands it to the WeChat SDK. An
 * error dismisses the loading hud and shows a network toast. On success the hud is dismissed, the
 * app is registered with the SDK, and a message dialog stops the flow when WeChat is missing or
 * its supported API level is at or below a fixed threshold; otherwise orderPaySn is stored on the
 * activity as the query order id and a PayReq built from the JSON in resultData is sent.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPackageWxPayCallback implements NetworkCallback {

    public final VideoPackageServicePayActivity activity;

    public VideoPackageWxPayCallback(VideoPackageServicePayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {

        LoadingUtils.dismissLoadingHud();
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
    }

    @Override
    public void onSuccess(String result) {

        try {
            LoadingUtils.dismissLoadingHud();
            IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
            wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
            // Both checks run before any JSON is read, so when they stop the flow no query order
            // id is stored and nothing is sent.
            if (!wxapi.isWXAppInstalled()) {
                DialogHelp.showMessageDialog("您尚未安装微信APP,请先安装微信APP再来支付",
                        "", "确定",
                        new EmptyDialogListener3(this));
                return;
            } else if (wxapi.getWXAppSupportAPI() <= 570425345) {
                DialogHelp.showMessageDialog("您安装的微信APP版本过低不支持支付功能,请您先升级微信版本再来支付",
                        "", "确定",
                        new ConflictDialogListener(this));
                return;
            }
            JSONObject payObj = new JSONObject(result);
            // Stored before the SDK call, so the activity holds the order id even if building the
            // request fails afterwards.
            VideoPackageServicePayActivity.setQueryOrderId(activity, payObj.getString("orderPaySn"));

            // resultData is itself a JSON string and is parsed a second time below.
            String resultData = payObj.getString("resultData");

            if (result != null) {
                JSONObject payData = new JSONObject(resultData);
                PayReq wxRequest = new PayReq();
                wxRequest.appId = payData.getString("appid");
                wxRequest.partnerId = payData.getString("partnerid");
                wxRequest.prepayId = payData.getString("prepayid");
                wxRequest.nonceStr = payData.getString("noncestr");
                wxRequest.timeStamp = payData.getString("timestamp");
                // The SDK's packageValue field is read from the key packages, not package.
                wxRequest.packageValue = payData.getString("packages");
                wxRequest.sign = payData.getString("sign");

                Logger.logInfo("req", wxRequest.toString());

                // sendReq only hands the request to WeChat; the payment outcome is not reported
                // back to this callback.
                wxapi.sendReq(wxRequest);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
