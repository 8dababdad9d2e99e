/*
 * Holds the bill number and result data returned when a payment starts. The getters return both
 * unchanged, and each is null if the reply lacks its key.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /account/v1/predeposit/recharge/weixin-pay, /srv/v2/order/video-consultation/weixin-pay,
 * parsed by Gson: field names are the JSON keys.
 */
public class WxPayEntryResponseBeanTest {

    public String rechargeBillNo;
    public String resultData;

    public String getRechargeBillNo() {
        return rechargeBillNo;
    }

    public String getResultData() {
        return resultData;
    }
}
