// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the answer of the red packet id request: the id.
package com.easemob.redpacketsdk.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateIdRequest extends RPDataRequest<String> {
    @Override
    public String parseData(JSONObject data) throws JSONException {
        return data.getString("ID");
    }
}
