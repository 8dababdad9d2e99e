// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the answer of the transfer record list.
package com.easemob.redpacketsdk.helper;

import org.json.JSONObject;

import java.util.Map;

public class TransferRecordRequest extends RPDataRequest<Map<String, Object>> {
    @Override
    public Map<String, Object> parseData(JSONObject data) {
        return parseList(data);
    }
}
