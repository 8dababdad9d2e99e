/*
 * Payment way parsed in two callbacks, with the fields of DefaultCostWayResponseBean plus a double
 * balance. The balance stays 0.0 when its key is absent, so a missing balance and a zero balance
 * cannot be told apart.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Parsed by Gson in PayMethodCallback, TransPayResponseCallback: field names are the JSON keys.
 */
public class DefaultCostWayVideoPayResBean {

    public double balance;
    public String bankCardTailNo;
    public String bankCode;
    public String code;
    public String disabledLogo;
    public String logo;
    public String name;
    public String type;

    public double getBalance() {
        return balance;
    }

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
