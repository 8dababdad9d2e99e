// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the answer of the red packet record list.
package com.easemob.redpacketsdk.helper;

import org.json.JSONObject;

import java.util.Map;

public class RedPacketRecordRequest extends RPDataRequest<Map<String, Object>> {
    @Override
    public Map<String, Object> parseData(JSONObject data) {
        return parseList(data);
    }
}
