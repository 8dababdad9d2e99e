// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the token and request id sent as headers with every request.
package com.easemob.redpacketsdk.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RequestUtil {
    private static RequestUtil instance;
    private String token;
    private String requestId = UUID.randomUUID().toString();

    public static synchronized RequestUtil getInstance() {
        if (instance == null) instance = new RequestUtil();
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRequestId() {
        return requestId;
    }

    /** A new request id per header set, so a logged error names the request that failed. */
    public Map<String, String> getRequestHeader() {
        requestId = UUID.randomUUID().toString();
        Map<String, String> headers = new HashMap<>();
        if (token != null) headers.put("x-auth-token", token);
        headers.put("request-id", requestId);
        return headers;
    }
}
