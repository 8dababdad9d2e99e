/*
 * Parses the settings response from the red-packet server and stores greetings, image URLs, money
 * limits, the password-hashing flag and other values in RPPreferenceManager. It does this only for
 * code "0000" with a non-null data object, and then reports success with an empty String array.
 * RPSettingHelper inherits the request builders and callback plumbing of JsonObjectCallback, so
 * the response arrives in onJsonResponse after one of those send methods queues the request.
 * Failures go to notifyError: an empty object, a non-"0000" code, null data, a missing required
 * key or a null response.
 */
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> 更新红包图片配置项
 */

public class RPSettingHelper extends JsonObjectCallback<String[]>{
    @Override
    public void onJsonResponse(JSONObject response) {
        // code and errMsg are assigned only inside the parsing branch; the last notifyError uses
        // errMsg as set by the catch or by the null-response branch.
        String code;
        String errMsg;
        if (response != null) {
            LogUtil.debug("RPSettingHelper", response.toString());
            try {
                // An object with no keys is reported as notifyError("", ""), with an empty code
                // and an empty message.
                if (response.length() > 0) {
                    code = response.getString("code");
                    errMsg = response.getString("message");
                    // Only "0000" means success; any other code passes the server's code and
                    // message on unchanged.
                    if (code.equals("0000")) {
                        // 如果data数据不为空，则保存相关配置信息
                        if (!response.isNull("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            // Greetings is required, and getJSONArray throws JSONException when it
                            // is absent, which is reported as "json parse error". It is stored
                            // before the later keys are read, so if one of those keys is missing,
                            // Greetings is already saved.
                            JSONArray greetingsArr = dataObj.getJSONArray("Greetings");
                            RPPreferenceManager.getInstance().setGreetings(greetingsArr.toString());
                            // ConstGreetings is optional, so the stored random greeting is
                            // replaced only when the key exists.
                            if (dataObj.has("ConstGreetings")) {
                                JSONArray randomGreetingArr = dataObj.getJSONArray("ConstGreetings");
                                RPPreferenceManager.getInstance().setRandomGreeting(randomGreetingArr.toString());
                            }
                            // The keys read with get getters through IsSetPasswordSha256 are
                            // required; each getter throws JSONException if its key is missing.
                            String openUrl = dataObj.getJSONObject("HbImageOpen").getString("1x");
                            String bgUrl = dataObj.getJSONObject("HbImageView").getString("1x");
                            String limit = dataObj.getString("SingleHbQuota");
                            String minLimit = dataObj.getString("MinMoney");
                            String ownerName = dataObj.getString("OwnerName");
                            // sha256验证
                            int isSHA256 = dataObj.getInt("IsSetPasswordSha256");
                            // Only the integer 1 turns the flag on; 0, 2 or any other value stores
                            // false.
                            boolean hasSHA256 = isSHA256 == 1;
                            // The opt getters do not throw: a missing money or description key
                            // gives an empty string, a missing MaxCountForGroup gives 0, and these
                            // defaults are stored as they are.
                            String minWithdrawMoney = dataObj.optString("WithdrawMinMoney");
                            String maxWithdrawMoney = dataObj.optString("WithdrawMaxMoney");
                            String minTransferMoney = dataObj.optString("TransMinMoney");
                            String maxTransferMoney = dataObj.optString("TransMaxMoney");
                            String jDMaxChargeMoney = dataObj.optString("JdSingleRechargeMax");
                            String insuranceDes = dataObj.optString("InsuranceDes");
                            int maxPacketCount = dataObj.optInt("MaxCountForGroup");
                            // Every value is read before any of these setters runs, so a parse
                            // failure in this block leaves nothing saved except the greetings.
                            RPPreferenceManager.getInstance().setOpenUrl(openUrl);
                            RPPreferenceManager.getInstance().setBgUrl(bgUrl);
                            RPPreferenceManager.getInstance().setLimit(limit);
                            RPPreferenceManager.getInstance().setSHA256(hasSHA256);
                            RPPreferenceManager.getInstance().setOwnerName(ownerName);
                            RPPreferenceManager.getInstance().setMinLimit(minLimit);
                            // Records the moment the settings were saved, in epoch milliseconds,
                            // under the expires-time key.
                            RPPreferenceManager.getInstance().setSettingExpiresTime(System.currentTimeMillis());
                            RPPreferenceManager.getInstance().setMinWithdrawMoney(minWithdrawMoney);
                            RPPreferenceManager.getInstance().setMaxWithdrawMoney(maxWithdrawMoney);
                            RPPreferenceManager.getInstance().setJDMaxChargeMoney(jDMaxChargeMoney);
                            RPPreferenceManager.getInstance().setMaxPacketCount(maxPacketCount);
                            RPPreferenceManager.getInstance().setMinTransferMoney(minTransferMoney);
                            RPPreferenceManager.getInstance().setMaxTransferMoney(maxTransferMoney);
                            RPPreferenceManager.getInstance().setInsuranceDes(insuranceDes);
                            // Success carries no payload; callers read the saved values from
                            // RPPreferenceManager.
                            notifySuccess(new String[0]);
                        } else {
                            notifyError(code, "data is null!");
                        }
                        return;
                    }
                    notifyError(code, errMsg);
                    return;
                } else {
                    notifyError("", "");
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                errMsg = "json parse error";
            }
        } else {
            errMsg = "response is null!";
        }
        // Reached only from the catch and from the null-response branch; both report with the
        // fixed code text "Response error msg: ".
        notifyError("Response error msg: ", errMsg);
    }
}
