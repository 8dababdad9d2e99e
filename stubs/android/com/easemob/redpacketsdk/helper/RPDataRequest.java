// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// common answer handling of the SDK's requests: code "0000" with a "data" object is a success,
// anything else is reported with the server's code and message.
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RPBean;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public abstract class RPDataRequest<T> extends JsonObjectCallback<T> {

    public abstract T parseData(JSONObject data) throws JSONException;

    @Override
    public void onJsonResponse(JSONObject response) {
        if (response == null) {
            notifyError("Response error msg: ", "response is null!");
            return;
        }
        LogUtil.debug(getClass().getSimpleName(), response.toString());
        String code = response.optString("code");
        if (!code.equals("0000")) {
            notifyError(code, response.optString("message"));
        } else if (response.isNull("data")) {
            notifyError(code, "data is null");
        } else {
            try {
                notifySuccess(parseData(response.getJSONObject("data")));
            } catch (JSONException e) {
                notifyError("exception error :", "json parse error!");
            }
        }
    }

    /** A list answer: "head" (the packet), "page" and "list" (its items). */
    public static HashMap<String, Object> parseList(JSONObject data) {
        HashMap<String, Object> map = new HashMap<>();
        JSONObject head = data.optJSONObject("head");
        JSONObject page = data.optJSONObject("page");
        map.put("head", head == null ? new RedPacketInfo() : RPBean.fromJson(head, RedPacketInfo.class));
        map.put("page", page == null ? new PageInfo() : RPBean.fromJson(page, PageInfo.class));
        map.put("list", RPBean.listFromJson(data.optJSONArray("list"), RedPacketInfo.class));
        return map;
    }
}
