/*
 * Handles the set-payment-password response: code "0000" reports success with an empty string, and
 * any other code passes on the server's code and message.
 */
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;

import org.json.JSONObject;

/**
 * <p> 设置支付密码回调
 */

public class SetPayPwdHelper extends JsonObjectCallback<String> {

    @Override
    public void onJsonResponse(JSONObject response) {
        if (response != null) {
            // Logged at info level, while the other helpers here use debug.
            LogUtil.info("setPayPwdHelper", response.toString());
            String code;
            String errMsg;
            try {
                if (response.length() > 0) {
                     code = response.getString("code");
                     errMsg = response.getString("message");
                    if (code.equals("0000")) {
                        notifySuccess("");
                    } else {
                        notifyError(code, errMsg);
                    }
                } else {
                    // An object with no keys is reported with an empty code.
                    notifyError("", "response length is zero");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions, such as a missing code or message key, are reported with an empty
                // code and the exception's message.
                notifyError("", e.getMessage());
            }
        } else {
            notifyError("Response error msg: ", "response is null!");
        }
    }
}
