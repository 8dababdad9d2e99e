/*
 * Pairs a display text with a textcode string; both are public and also reachable through plain
 * accessors, with no checks.
 */
package com.alsanix.skymonkey.patient.bean;

public class AddDeptEventBean {
    public String text;
    public String textcode;

    public String getText() {
        return text;
    }

    public String getTextcode() {
        return textcode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextcode(String textcode) {
        this.textcode = textcode;
    }
}
