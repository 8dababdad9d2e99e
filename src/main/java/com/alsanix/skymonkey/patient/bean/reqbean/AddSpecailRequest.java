/*
 * Collects a patient's name, ID card and mobile, plus bank card details and an SMS code, for one
 * request. Each setter writes one public field, and any field left unset goes out as null, or as
 * false for myFamily.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /mem/v2/patient/bank-realname/create-or-add-special.
 */
public class AddSpecailRequest {

    public String bankCardMobile;
    public String bankCardNo;
    public String idCard;
    public String mobile;
    /**
     * Primitive, so it is never null and defaults to false.
     */
    public boolean myFamily;
    public String name;
    public String smsCode;

    public void setBankCardMobile(String bankCardMobile) {
        this.bankCardMobile = bankCardMobile;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMyFamily(boolean myFamily) {
        this.myFamily = myFamily;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
