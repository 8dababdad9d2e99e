/*
 * Carries two strings, bankCardNo and htmlDate, as public fields with plain getters and setters;
 * nothing is checked, so either may stay null until set.
 */
package com.alsanix.skymonkey.patient.bean;

public class OpenUnionPayInterfaceBean {

    public String bankCardNo;
    public String htmlDate;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getHtmlDate() {
        return htmlDate;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setHtmlDate(String htmlDate) {
        this.htmlDate = htmlDate;
    }
}
