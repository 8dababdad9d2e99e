/*
 * Carries one int bind status, left at 0 when the key is absent.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /account/v1/bank-card/bind/query, parsed by Gson: field names are the JSON keys.
 */
public class BindBankCardResponseBean {

    public int bindStatus;

    public int getBindStatus() {
        return bindStatus;
    }
}
