/*
 * Handles the response to the card-unbinding request: code "0000" reports success with "OK", and
 * anything else reports the server's code and message.
 */
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;

import org.json.JSONObject;

/**
 * <p> 解绑银行卡
 */

public class RemoveCardHelper extends JsonObjectCallback<String>{
    @Override
    public void onJsonResponse(JSONObject response) {
        // Starts as a fixed label so that the empty-response and null-response errors have a code;
        // once the server's code has been read, later errors carry that code instead.
        String code = "Response error msg: ";
        if (response != null) {
            LogUtil.debug("removeCardHelper", response.toString());
            try {
                String errMsg = "response length is zero";
                if (response.length() > 0) {
                    code = response.getString("code");
                    errMsg = response.getString("message");
                    if (code.equals("0000")) {
                        notifySuccess("OK");
                        return;
                    }
                }
                notifyError(code, errMsg);
            } catch (Exception e) {
                e.printStackTrace();
                notifyError(code, e.getMessage());
            }
        } else {
            notifyError(code, "response is null!");
        }
    }
}
