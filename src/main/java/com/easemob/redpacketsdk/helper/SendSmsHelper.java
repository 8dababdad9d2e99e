/*
 * Handles the response to the SMS verification-code request and delivers a map with the keys
 * billRef and phoneNo, taken from data.BillRef and data.TelSuffix.
 */
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * <p> 发送验证码
 */

public class SendSmsHelper extends JsonObjectCallback<HashMap<String, String>> {
    @Override
    public void onJsonResponse(JSONObject response) {
        if (response != null) {
            LogUtil.debug("SendSmsHelper", response.toString());
            String code;
            String errMsg;
            try {
                // There is no empty-object check before these reads: a response without code or
                // message throws here and ends in the generic exception error.
                code = response.getString("code");
                errMsg = response.getString("message");
                // data is checked before the code, so a null data field reports the server's
                // message even for "0000". An empty data object reports "data length is 0"
                // whatever the code is.
                if (!response.isNull("data")) {
                    JSONObject dataObj = response.getJSONObject("data");
                    if (dataObj.length() > 0) {
                        // Non-empty data with a code other than "0000" falls out of these blocks
                        // to the server's code and message below.
                        if (code.equals("0000")) {
                            HashMap<String, String> smsMap = new HashMap<>();
                            String billRef = dataObj.getString("BillRef");
                            String phoneNo = dataObj.getString("TelSuffix");
                            smsMap.put("billRef", billRef);
                            smsMap.put("phoneNo", phoneNo);
                            notifySuccess(smsMap);
                            return;
                        }
                    } else {
                        notifyError(code, "data length is 0");
                        return;
                    }
                }
                notifyError(code, errMsg);
            } catch (Exception e) {
                e.printStackTrace();
                // The exception itself is not passed on; the code and the message are both the
                // fixed text "exception error".
                notifyError("exception error", "exception error");
            }
        } else {
            notifyError("Response error msg: ", "response is null!");
        }
    }
}
