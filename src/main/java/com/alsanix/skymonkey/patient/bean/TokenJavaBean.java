/*
 * Holds the access and refresh token strings. The snake_case field names exist because they must
 * match the JSON keys.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Parsed by Gson in TokenResponseCallback: field names are the JSON keys.
 */
public class TokenJavaBean {

    /**
     * Either token is null if the JSON does not contain it.
     */
    public String access_token;
    public String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
