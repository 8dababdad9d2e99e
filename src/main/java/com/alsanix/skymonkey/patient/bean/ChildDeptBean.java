/*
 * Describes one department by its code, name and parent bigCode, together with a selection flag.
 */
package com.alsanix.skymonkey.patient.bean;

public class ChildDeptBean {

    /**
     * bigCode :
     * code :
     * name :
     */

    public String bigCode;
    public String code;
    public String name;
    /**
     * Not among the keys in the sample comment above. It starts false and changes only through
     * setSelect or the public field.
     */
    public boolean isSelect;

    public String getBigCode() {
        return bigCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBigCode(String bigCode) {
        this.bigCode = bigCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
