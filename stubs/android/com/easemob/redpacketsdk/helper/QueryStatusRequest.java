// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the answer of a red packet status query: the packet, the page and the received items.
package com.easemob.redpacketsdk.helper;

import org.json.JSONObject;

import java.util.HashMap;

public class QueryStatusRequest extends RPDataRequest<HashMap<String, Object>> {
    @Override
    public HashMap<String, Object> parseData(JSONObject data) {
        return parseList(data);
    }
}
