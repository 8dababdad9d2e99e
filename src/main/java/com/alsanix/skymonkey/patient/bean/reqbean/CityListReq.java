/*
 * Describes a region lookup under a parent given by code and name, with the includeNopItem and
 * isCity flags. Each value is written by its own setter, and both flags default to false.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

public class CityListReq {

    public boolean includeNopItem;
    public boolean isCity;
    public String parentCode;
    public String parentName;

    public void setIncludeNopItem(boolean includeNopItem) {
        this.includeNopItem = includeNopItem;
    }

    public void setIsCity(boolean isCity) {
        this.isCity = isCity;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
