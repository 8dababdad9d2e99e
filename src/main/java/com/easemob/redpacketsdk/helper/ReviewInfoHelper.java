/*
 * Reads the real name and the ID card number from the security-info response into a new BankInfo
 * and delivers it through notifySuccess. Each failure sets errorMsg and falls through to a single
 * notifyError call after the branches. That call uses the server's code when it has been read, and
 * an empty code otherwise.
 */
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;

import org.json.JSONObject;

/**
 * <p> 查询银行卡安全信息，实名认证和身份证号
 */

public class ReviewInfoHelper extends JsonObjectCallback<BankInfo>{
    @Override
    public void onJsonResponse(JSONObject response) {
        if (response != null) {
            LogUtil.debug("ReviewInfoHelper", response.toString());
            // Stays empty if parsing fails before the code key is read, so the catch then reports
            // an empty code.
            String code = "";
            String errorMsg;
            JSONObject dataObj;
            try {
                if (response.length() > 0) {
                    code = response.getString("code");
                    errorMsg = response.getString("message");
                    // A code other than "0000" skips this block, which keeps the server's message
                    // in errorMsg for the shared notifyError below.
                    if (code.equals("0000")) {
                        if (!response.isNull("data")) {
                            dataObj = response.getJSONObject("data");
                            // An empty data object reports "data length is zero". RealName and
                            // IDCard must both be present, or getString throws and the catch
                            // reports the exception's message.
                            if (dataObj.length() > 0) {
                                BankInfo bankInfo = new BankInfo();
                                bankInfo.realName = dataObj.getString("RealName");
                                bankInfo.IDNo = dataObj.getString("IDCard");
                                notifySuccess(bankInfo);
                                return;
                            }
                            errorMsg = "data length is zero";
                        } else {
                            errorMsg = "data is null";
                        }
                    }
                } else {
                    errorMsg = "response length is zero";
                }
                notifyError(code, errorMsg);
            } catch (Exception e) {
                e.printStackTrace();
                notifyError(code, e.getMessage());
            }
        } else {
            notifyError("Response error msg: ", "response is null!");
        }
    }
}
