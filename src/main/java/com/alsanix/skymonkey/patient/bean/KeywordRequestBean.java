/*
 * Wraps one keyword string; the only constructor sets it, and toString prints it in single quotes.
 */
package com.alsanix.skymonkey.patient.bean;

public class KeywordRequestBean {

    @Override
    public String toString() {
        return "KeywordRequestBean{" +
                "keyword='" + keyword + '\'' +
                '}';
    }

    /**
     * keyword : wo
     */

    public String keyword;

    public KeywordRequestBean(String keyword) {
        this.keyword = keyword;
    }
}
