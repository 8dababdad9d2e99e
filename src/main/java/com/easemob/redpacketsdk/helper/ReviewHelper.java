/*
 * Handles the card-comparison response: success needs code "0000" and a non-null data field, whose
 * contents are ignored, and then reports an empty string.
 */
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;

import org.json.JSONObject;

/**
 * <p> 对比银行卡信息
 */

public class ReviewHelper extends JsonObjectCallback<String>{
    @Override
    public void onJsonResponse(JSONObject response) {
        if (response != null) {
            LogUtil.debug("ReviewHelper", response.toString());
            String code;
            String errMsg;
            try {
                if (response.length() > 0) {
                    code = response.getString("code");
                    errMsg = response.getString("message");
                    if (code.equals("0000")) {
                        // A "0000" response without data is still treated as an error and reported
                        // with the server's code.
                        if (!response.isNull("data")) {
                            notifySuccess("");
                        } else {
                            notifyError(code, "data is null");
                        }
                        return;
                    }
                    notifyError(code, errMsg);
                } else {
                    // An object with no keys is reported with an empty code.
                    notifyError("", "response length is zero");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null to the callback.
                notifyError("", String.valueOf(e.getMessage()));
            }
        } else {
            notifyError("Response error msg: ", "response is null!");
        }
    }
}
