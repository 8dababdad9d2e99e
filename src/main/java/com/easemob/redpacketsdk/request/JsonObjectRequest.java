/*
 * Volley request used by JsonObjectCallback's GET and POST builders: it parses the response body
 * as a JSON object and passes it to the listener. Headers come from RequestUtil, and the form body
 * comes from params. A retry policy supplied by the caller is used when given, and otherwise a
 * 30-second, no-retry default applies. Construction triggers FileUtil's upload check, and any
 * network error is rewritten from its body and logged to disk before delivery.
 */
package com.easemob.redpacketsdk.request;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.easemob.redpacketsdk.bean.ErrorLogBean;
import com.easemob.redpacketsdk.utils.FileUtil;
import com.easemob.redpacketsdk.utils.RequestUtil;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import java.util.Map;

import org.json.JSONObject;

/**
 * <p> json请求 发请求用这个类
 */

public class JsonObjectRequest extends Request<JSONObject> {


    public Map<String, String> params;
    public Response.Listener<JSONObject> listener;
    public Response.ErrorListener errorListener;
    public String url;

    public JsonObjectRequest(int method, String url, RetryPolicy policy, Map<String, String> params,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // 请求超时处理
        if (policy != null) {
            setRetryPolicy(policy);
        } else {
            // A timeout of 30000 ms, no retries and a backoff multiplier of 1.0.
            setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        }
        this.params = params;
        this.listener = listener;
        this.errorListener = errorListener;
        this.url = url;
        // 检查是否需要上传bug文件
        FileUtil.getInstance().checkUpload(System.currentTimeMillis());

    }

    @Override
    public void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return RequestUtil.getInstance().getRequestHeader();
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // For GET this is null and Volley sends no body; for POST, Volley form-encodes the map.
        return params;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        JSONObject jsonObject = null;
        try {
            // The body is always decoded as UTF-8. A body that is not a JSON object, such as an
            // array or plain text, becomes a ParseError and is delivered to the error listener.
            String body = new String(response.data, "UTF-8");
            jsonObject = new JSONObject(body);
            return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // When a body is present, the error becomes a plain VolleyError that carries the body's
        // text, decoded with the platform default charset. The subtype and the status code are
        // lost, so VolleyErrorHelper parses the body as JSON instead of reporting the status. A
        // TimeoutError, or a failure with no body, keeps its type.
        if (networkResponse != null && networkResponse.data != null) {
            volleyError = new VolleyError(new String(networkResponse.data));
        }
        // 创建error对象,写入磁盘文件
        ErrorLogBean errorLogBean = FileUtil.getInstance().createObject("rp.error.be", url,
                String.valueOf(System.currentTimeMillis()),
                volleyError.getMessage(), RequestUtil.getInstance().getRequestId());
        // Writes the ErrorLogBean built above, with its tag, URL, timestamp, message and request
        // id, before Volley delivers the returned error.
        FileUtil.getInstance().writeObjectToFile(errorLogBean);
        return volleyError;
    }
}
