/*
 * Default payment way as parsed: code, type, name, bank code and card tail number, plus a logo and
 * a disabledLogo image. Unlike the video-pay and wallet shapes it has no balance field, so a
 * balance key in the reply is ignored.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /account/v1/payment/default/bank, parsed by Gson: field names are the JSON keys.
 */
public class DefaultCostWayResponseBean {

    public String bankCardTailNo;
    public String bankCode;
    public String code;
    public String disabledLogo;
    public String logo;
    public String name;
    public String type;

    public String getBankCardTailNo() {
        return bankCardTailNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCode() {
        return code;
    }

    public String getDisabledLogo() {
        return disabledLogo;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
