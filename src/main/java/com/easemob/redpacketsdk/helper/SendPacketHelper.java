/*
 * Handles the send-red-packet response and, on code "0000", delivers the packet ID read from
 * data.ID as the success value. Each path that does not return early falls through to the last
 * notifyError. Its code and message start as the null-response defaults and are replaced in the
 * catch.
 */
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> 发红包
 */

public class SendPacketHelper extends JsonObjectCallback<String>{
    @Override
    public void onJsonResponse(JSONObject response) {
        // These defaults are what a null response reports, because that path skips the whole try
        // block.
        String code = "Response error msg: ";
        String errorMsg = "response is null!";
        if (response != null) {
            LogUtil.debug("SendPacketHelper", response.toString());
            try {

                if (response.length() > 0) {
                    code = response.getString("code");
                    errorMsg = response.getString("message");
                    if (code.equals("0000")) {
                        // data must hold an ID key; without it, getString throws JSONException and
                        // the result is reported as a parse error.
                        if (!response.isNull("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            notifySuccess(dataObj.getString("ID"));
                        } else {
                            notifyError(code, "data is null");
                        }
                        // With code "0000" but null data, this reports an error before
                        // returning.
                        return;
                    }
                    notifyError(code, errorMsg);
                    return;
                } else {
                    // An object with no keys is reported with an empty code.
                    notifyError("", "data length is 0");
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                code = "exception error :";
                errorMsg = "json parse error!";
            }
        }
        // A null response reaches this call with the initial defaults, and a parse failure reaches
        // it with "exception error :" and "json parse error!".
        notifyError(code, errorMsg);
    }
}
