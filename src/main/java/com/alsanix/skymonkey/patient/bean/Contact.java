/*
 * Selectable list entry holding mName, mType and code from the constructor. Only the select flag
 * can be changed through a method, and it starts false.
 */
package com.alsanix.skymonkey.patient.bean;

public class Contact {

    public String code;
    public String mName;
    public int mType;
    public boolean select;

    public Contact(String mName, int mType, String code) {
        this.mName = mName;
        this.mType = mType;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
