// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the answer of the token request: the token.
package com.easemob.redpacketsdk.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthTokenRequest extends RPDataRequest<String> {
    @Override
    public String parseData(JSONObject data) throws JSONException {
        return data.getString("Token");
    }
}
