/*
 * Asks for one page of help documents in the category given by cateCode. The page defaults to 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /help/v1/help-doc/list.
 */
public class HelpServiceDetailRequest {

    public String cateCode;
    public int page;

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
