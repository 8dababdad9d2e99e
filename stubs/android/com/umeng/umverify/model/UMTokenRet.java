// Stand-in for Umeng verify's UMTokenRet (com.umeng.umsdk:uverify), which is not served: the token
// result that the listeners receive as JSON (parsed by the app with fastjson).
package com.umeng.umverify.model;

/**
 * Only code, msg and token; the real one holds more.
 */
public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
