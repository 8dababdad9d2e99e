/*
 * Mutable department entry with a code and a name, plus a select flag that callers toggle to mark
 * the entry as chosen; select starts false.
 */
package com.alsanix.skymonkey.patient.bean;

public class BigDeptBean {

    public String code;
    public String name;
    public boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
