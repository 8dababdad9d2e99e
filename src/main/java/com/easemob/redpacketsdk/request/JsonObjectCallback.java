/*
 * Base class for the helpers whose response is a JSON object. It builds a GET or POST request in
 * one of four forms, with itself as both the success and the error listener, and queues it on
 * RedPacket with an empty tag. The parsed object goes to the subclass's onJsonResponse, and Volley
 * errors are mapped to a code and a message by VolleyErrorHelper. Results reach the app only
 * through the RPValueCallback stored by setCallback, which must be set before the response
 * arrives, because both notify methods do nothing while it is null.
 */
package com.easemob.redpacketsdk.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.utils.LogUtil;
import com.easemob.redpacketsdk.utils.RequestUtil;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> json回调 super all
 */

public abstract class JsonObjectCallback<T> implements Response.ErrorListener, Response.Listener {
    public RPValueCallback<T> callback;

    /**
     * 创建get请求
     */
    public JsonObjectRequest createGetRequest(String url) {
        // Uses the SDK's own JsonObjectRequest with a null retry policy. It therefore gets the
        // 30-second, no-retry default, the upload check and the on-disk error log.
        return new JsonObjectRequest(Request.Method.GET, url, null, null, this, this);
    }

    /**
     * 创建post请求
     */
    public JsonObjectRequest createPostRequest(String url, Map<String, String> params) {
        // Volley form-encodes params as the body; the retry policy is again the 30-second default.
        return new JsonObjectRequest(Request.Method.POST, url, null, params, this, this);
    }

    /**
     * 创建表单请求
     */
    public com.android.volley.toolbox.JsonObjectRequest createFormRequest(String url, String encryptData) {
        // Headers come from RequestUtil only through this override. The request built in
        // createJsonRequest has none.
        // Volley 1.2.1 has no String-body JsonObjectRequest constructor: the body is sent as
        // encryptData's UTF-8 bytes, as that constructor did.
        return new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST, url, (JSONObject) null, this, this) {
            @Override
            public byte[] getBody() {
                // encryptData must be non-null, because this method encodes it each time Volley
                // asks for the body.
                return encryptData.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return RequestUtil.getInstance().getRequestHeader();
            }
        };
    }

    /**
     * 创建json请求
     */
    public com.android.volley.toolbox.JsonObjectRequest createJsonRequest(String url, JSONObject body) {
        // Like createFormRequest, this builds Volley's own JsonObjectRequest rather than the SDK
        // class. It keeps Volley's default retry policy, skips the upload check and the error-file
        // logging, and keeps networkResponse on a server error. As a result, VolleyErrorHelper
        // reports the HTTP status code, for example 500.
        return new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST, url, body, this, this);
    }

    /**
     * 设置回调接口
     */
    public void setCallback(RPValueCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * 成功回调
     */
    public void notifySuccess(T value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    /**
     * 错误回调
     */
    public void notifyError(String errorCode, String errorMsg) {
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }

    /**
     * Called with the parsed object for each successful response; implementations choose between
     * notifySuccess and notifyError.
     */
    public abstract void onJsonResponse(JSONObject response);

    public void sendGet(String url) {
        JsonObjectRequest request = createGetRequest(url);
        RedPacket.getInstance().addToRequestQueue(request, "");
    }

    public void sendForm(String url, String encrptData) {
        com.android.volley.toolbox.JsonObjectRequest request = createFormRequest(url, encrptData);
        RedPacket.getInstance().addToRequestQueue(request, "");
    }

    public void sendPost(String url, Map<String, String> params) {
        JsonObjectRequest request = createPostRequest(url, params);
        RedPacket.getInstance().addToRequestQueue(request, "");
    }

    public void sendJson(String url, JSONObject body) {
        com.android.volley.toolbox.JsonObjectRequest jsonRequest = createJsonRequest(url, body);
        RedPacket.getInstance().addToRequestQueue(jsonRequest, "");
    }

    public void handleResponse(JSONObject response) {
        onJsonResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // If the result is null, or the JSON lacks code or message, the exception is printed and
        // the callback never learns of the failure.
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
        // The cast holds because each request built here parses its body to a JSONObject.
        handleResponse((JSONObject) response);
    }
}
