// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the token request bodies and the URLs of the GET requests.
package com.easemob.redpacketsdk.utils;

import com.easemob.redpacketsdk.bean.TokenData;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParamBuilder {
    private static final String BASE = "https://rpv2.redpacket.example/api/hongbao/";
    private static RequestParamBuilder instance;

    public static synchronized RequestParamBuilder getInstance() {
        if (instance == null) instance = new RequestParamBuilder();
        return instance;
    }

    public String buildAuthTokenParams(TokenData tokenData) {
        return buildRPTokenParams(tokenData);
    }

    public String buildRPTokenParams(TokenData tokenData) {
        try {
            return new JSONObject().put("AuthMethod", tokenData.authMethod).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String buildStatusUrl(String redPacketId, int offset, int length) {
        return BASE + "detail?ID=" + redPacketId + "&offset=" + offset + "&length=" + length;
    }

    public String buildRecordUrl(int offset, int length) {
        return BASE + "records?offset=" + offset + "&length=" + length;
    }

    public String buildTransferRecordUrl(int offset, int length) {
        return BASE + "transfer-records?offset=" + offset + "&length=" + length;
    }
}
