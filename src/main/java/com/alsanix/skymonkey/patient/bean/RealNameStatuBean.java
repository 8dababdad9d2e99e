/*
 * Exposes only the realnameType code; Gson ignores any other keys in the JSON.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /account/v1/certification/realname/detail, parsed by Gson: field names are the JSON
 * keys.
 */
public class RealNameStatuBean {

    public int realnameType;

    public int getRealnameType() {
        return realnameType;
    }
}
