/*
 * Wraps a single boolean that is set by the constructor and read or changed only through accessors
 * whose names differ from the field name.
 */
package com.alsanix.skymonkey.patient.bean;

public class RequestDepartmentBean {

    public boolean isIncludeNopItem;

    public RequestDepartmentBean(boolean booleanisIncludeNopItem) {
        this.isIncludeNopItem = booleanisIncludeNopItem;
    }

    /**
     * Both accessors act on the isIncludeNopItem field even though their names spell it
     * differently.
     */
    public boolean isBooleanisIncludeNopItem() {
        return isIncludeNopItem;
    }

    public void setBooleanisIncludeNopItem(boolean booleanisIncludeNopItem) {
        this.isIncludeNopItem = booleanisIncludeNopItem;
    }
}
