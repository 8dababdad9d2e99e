/*
 * Read-only carrier of a real-name verification result: identity number, name, type, remark and
 * status, reached through getters with no setters.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /account/v1/certification/realname/verify-detail, parsed by Gson: field names are the
 * JSON keys.
 */
public class PersonAuthInfoResponseBean {

    public String idCard;
    public String name;
    /**
     * This and status are ints that default to 0 when the reply omits the key, so a real 0 cannot
     * be told apart from a missing value.
     */
    public int realnameType;
    public String remark;
    public int status;

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public int getRealnameType() {
        return realnameType;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }
}
