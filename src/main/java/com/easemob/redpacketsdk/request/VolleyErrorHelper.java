/*
 * Maps a Volley error to a JSON object with code and message keys. Both callback base classes read
 * these keys with getString and pass them to notifyError. Timeouts, server or auth failures,
 * network failures and all other errors each get their own branch. When an error's message is the
 * server's JSON body, the server's own object is passed through.
 */
package com.easemob.redpacketsdk.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> 错误信息转json
 */

public class VolleyErrorHelper {

    public static boolean isNetworkError(VolleyError volleyError) {
        return (volleyError instanceof NetworkError);
    }

    public static boolean isServerError(VolleyError volleyError) {
        // An AuthFailureError is handled the same way as a ServerError and goes to
        // networkResponseToJson.
        return (volleyError instanceof ServerError) || (volleyError instanceof AuthFailureError);
    }

    public static JSONObject toErrorJson(VolleyError volleyError) {
        try {
            JSONObject errorJson = new JSONObject();
            // Checked first, so a timeout always reports "-100" with the server-busy-or-timeout
            // message.
            if (volleyError instanceof TimeoutError) {
                errorJson.put("code", "-100");
                errorJson.put("message", "服务器太忙或请求超时");
            } else if (VolleyErrorHelper.isServerError(volleyError)) {
                // Replaces the empty object; the code is the HTTP status as an int, for example
                // 500, or "-102" when there is no response.
                errorJson = networkResponseToJson(volleyError);
            } else if (VolleyErrorHelper.isNetworkError(volleyError)) {
                // No-connection failures are NetworkError subclasses, so they are reported here as
                // "-101".
                errorJson.put("code", "-101");
                errorJson.put("message", "未连接到网络，请稍后重试");
            } else {
                // 判断是不是json格式
                String errMsg = volleyError.getMessage();
                // parseNetworkError replaces the error with a plain VolleyError whose message is
                // the response body. Such bodies land in this branch and are parsed as the
                // server's JSON. Text with "{" that is not valid JSON is reported with code "-103".
                if (errMsg.contains("{")) {
                    try {
                        // The parsed object is returned as it is, so whatever keys the server sent
                        // are the keys the callbacks read.
                        errorJson = new JSONObject(errMsg);
                    } catch (JSONException e) {
                        errorJson.put("code", "-103");
                        errorJson.put("message", errMsg);
                    }
                } else {
                    // A message without a brace gets code "-103", with the raw message.
                    errorJson.put("code", "-103");
                    errorJson.put("message", volleyError.getMessage());
                }
            }
            return errorJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws JSONException; the callers then report nothing.
        return null;
    }

    /**
     * Uses the HTTP status and the error's message when a response exists, and the fixed "-102"
     * connection-failed pair otherwise.
     */
    public static JSONObject networkResponseToJson(VolleyError volleyError) {
        JSONObject errorJson = new JSONObject();
        try {
            NetworkResponse errorResponse = volleyError.networkResponse;
            if (errorResponse != null) {
                errorJson.put("code", errorResponse.statusCode);
                errorJson.put("message", volleyError.getMessage());
            } else {
                errorJson.put("code", "-102");
                errorJson.put("message", "连接服务器失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorJson;
    }
}
