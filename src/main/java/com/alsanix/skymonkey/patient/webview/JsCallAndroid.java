/*
 * Object exposed to page JavaScript; NormalWebViewActivity registers it under the name jsCallApp.
 * One method hands the page a JSON string holding the current user's access token, user id and a
 * fixed platform value. The other takes share details as JSON and opens the share flow on the
 * app's foreground activity. The share presenter is created on the first share and reused
 * afterwards.
 */
package com.alsanix.skymonkey.patient.webview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.share.ShareSimpleSplicePresenter;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JS调用Android原生的回调
 */
public class JsCallAndroid {

    public ShareSimpleSplicePresenter mShareHelper;

    /**
     * JS调用App数据
     */
    @JavascriptInterface
    public String jsCallAppData() {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("token", JKUser.getInstance().getAccessToken());
        paraMap.put("uid", JKUser.getInstance().getUserId());
        paraMap.put("phoneType", "android");
        // Serialised from a HashMap, so the key order in the JSON is not fixed.
        String strJson = GsonUtil.toJson2(paraMap);
        // 只记录参数名，不把token写进日志
        Logger.logInfo("JsCallAndroid", "参数：" + paraMap.keySet());
        return strJson;
    }

    /**
     * JS调用分享
     */
    @JavascriptInterface
    public void jsCallAppShare(String json) {
        // Parsing and sharing catch their own exceptions, so this log line still runs when the
        // JSON is bad.
        shareFromJson(json);
        Logger.logInfo("JsCallAndroid", "JS调用app分享，传过来Json ：" + json);
    }

    /**
     * 从Json中解析分享信息
     */
    private void shareFromJson(String strShareInfo) {
        try {
            // Null or empty input is ignored silently, and nothing is logged for it inside this
            // method.
            if (TextUtils.isEmpty(strShareInfo)) {
                return;
            }
            JSONObject shareObject = new JSONObject(strShareInfo);
            // optString yields an empty string for a missing key, so absent fields are passed on
            // as empty values rather than throwing.
            String strImgUrl = shareObject.optString("imgUrl");
            String strTitle = shareObject.optString("title");
            String strDesc = shareObject.optString("desc");
            String strUrl = shareObject.optString("link");

            if (mShareHelper == null) {
                mShareHelper = new ShareSimpleSplicePresenter();
            }
            // The foreground activity taken from the app's activity stack serves as both the share
            // host and the image's context, and the current user id is passed along with the link.
            mShareHelper.shareWithFlag(MyApp.stackInstance().getCurrentActivity(), strUrl, strTitle, strDesc, JKUser.getInstance().getUserId(), new UMImage(MyApp.stackInstance().getCurrentActivity(), strImgUrl), false,"");

        } catch (Exception e){
            e.printStackTrace();
        }
    }


}
