/*
 * Pairs an IM group id with a question code as two public strings, both null until set.
 */
package com.alsanix.skymonkey.patient.bean;

public class JKOrderCenterBean {

    public String imGroupId;
    public String questionCode;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }
}
