/*
 * Bundles a timestamp, a nonce and a sign string, all fixed by the constructor and exposed as
 * public fields.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

public class GetKeepServerInfoReq {

    public int nonce;
    public String sign;
    public long timestamp;

    public GetKeepServerInfoReq(long timestamp, int nonce, String sign) {
        this.timestamp = timestamp;
        this.nonce = nonce;
        this.sign = sign;
    }
}
