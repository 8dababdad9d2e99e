/*
 * Base class for responses whose body is a JSON array. It builds a GET JsonArrayRequest that uses
 * itself as both listeners, queues it on RedPacket, and passes the parsed array to the subclass's
 * onArrayResponse. Network and server failures go through VolleyErrorHelper to notifyError.
 * setCallback must be called before the response arrives, because both notify methods do nothing
 * while callback is null.
 */
package com.easemob.redpacketsdk.request;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.utils.LogUtil;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> jsonarray回调
 */

public abstract class JsonArrayCallback<T> implements Response.ErrorListener, Response.Listener {
    public RPValueCallback<T> callback;

    /**
     * 创建请求
     */
    public JsonArrayRequest createRequest(String url) {
        // No params are passed, so the GET carries no body.
        return new JsonArrayRequest(Request.Method.GET, url, null, this, this);
    }

    /**
     * 请求
     */
    public void sendRequest(String url) {
        JsonArrayRequest request = createRequest(url);
        // Queued with an empty tag.
        RedPacket.getInstance().addToRequestQueue(request, "");
    }

    public void setCallback(RPValueCallback<T> callback) {
        this.callback = callback;
    }

    public void notifySuccess(T value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    public abstract void onArrayResponse(JSONArray response);

    public void handleArrayResponse(JSONArray response) {
        onArrayResponse(response);
    }


    /**
     * 回调处理代码
     */
    public void notifyError(String errorCode, String errorMsg) {
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // If conversion returns null, no callback runs. If the JSON lacks a code or message key,
        // the exception is printed and the callback never learns of the failure.
        JSONObject errObj = VolleyErrorHelper.toErrorJson(error);
        if (errObj != null) {
            LogUtil.debug("RPRequestHelper", errObj.toString());
            try {
                notifyError(errObj.getString("code"), errObj.getString("message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Object response) {
        // The listener is registered as a raw type, so Volley passes an Object; the cast relies on
        // JsonArrayRequest delivering only a JSONArray.
        handleArrayResponse((JSONArray) response);
    }
}
