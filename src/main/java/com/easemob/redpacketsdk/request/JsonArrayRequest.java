/*
 * Volley request whose response body is parsed as a JSON array and handed to the listener given at
 * construction. Each construction triggers FileUtil's upload check. Each network error is
 * rewritten and written to disk as an ErrorLogBean before it reaches the error listener. Headers
 * come from RequestUtil, and the body comes from params.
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

import java.util.Map;

import org.json.JSONArray;

/**
 * <p> Jsonarray请求
 */

public class JsonArrayRequest extends Request<JSONArray> {

    public Map<String, String> params;
    public Response.Listener<JSONArray> listener;
    public Response.ErrorListener errorListener;
    public String url;

    public JsonArrayRequest(int method, String url, Map<String, String> params,
                            Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // A socket timeout of 30000 ms, zero retries and a backoff multiplier of 1.0: the request
        // fails once after 30 seconds and is not attempted again.
        setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        this.params = params;
        this.listener = listener;
        this.errorListener = errorListener;
        this.url = url;
        // 检查是否需要上传bug文件
        FileUtil.getInstance().checkUpload(System.currentTimeMillis());
    }

    @Override
    public void deliverResponse(JSONArray response) {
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
        // params is null for requests built by JsonArrayCallback, in which case Volley sends no
        // body.
        return this.params;
    }

    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        JSONArray jsonArray = null;
        try {
            // The body is always decoded as UTF-8, whatever charset the headers declare. Invalid
            // JSON or any other exception becomes a ParseError, which reaches onErrorResponse
            // through deliverError.
            String body = new String(response.data, "UTF-8");
            jsonArray = new JSONArray(body);
            // The cache entry is derived from the response headers.
            return Response.success(jsonArray, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        // When the server returned a body, the error is replaced by a plain VolleyError whose
        // message is that body, decoded with the platform default charset. The original subtype
        // and networkResponse are dropped, and that decides which branch VolleyErrorHelper takes.
        if (networkResponse != null && networkResponse.data != null) {
            error = new VolleyError(new String(networkResponse.data));
        }
        // 创建error对象,写入磁盘文件
        ErrorLogBean errorLogBean = FileUtil.getInstance().createObject("rp.error.be", url,
                String.valueOf(System.currentTimeMillis()),
                error.getMessage(), RequestUtil.getInstance().getRequestId());
        // The entry built above holds the tag rp.error.be, the request URL, the current time in
        // milliseconds, the error message and the request id from RequestUtil. It is written to a
        // file before the returned error goes on to deliverError.
        FileUtil.getInstance().writeObjectToFile(errorLogBean);
        return error;
    }
}
