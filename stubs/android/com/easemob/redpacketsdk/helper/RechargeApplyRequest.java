// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the answer of a recharge request: the bill reference.
package com.easemob.redpacketsdk.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeApplyRequest extends RPDataRequest<String> {
    @Override
    public String parseData(JSONObject data) throws JSONException {
        return data.getString("BillRef");
    }
}
