/*
 * Carries a parent code and name and two boolean flags, set together through the only constructor
 * and changeable afterwards through setters. Because no no-argument constructor is declared, every
 * instance must be built with all four values.
 */
package com.alsanix.skymonkey.patient.bean;

public class RequestCityBean {

    public String parentCode;
    public String parentName;
    public boolean isCity;
    public boolean isIncludeNopItem;

    /**
     * Sole constructor, so every instance starts with all four values supplied by the caller; null
     * strings are accepted as passed.
     */
    public RequestCityBean(String parentCode, String parentName, boolean isCity, boolean isIncludeNopItem) {
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.isCity = isCity;
        this.isIncludeNopItem = isIncludeNopItem;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public boolean isCity() {
        return isCity;
    }

    public boolean isIncludeNopItem() {
        return isIncludeNopItem;
    }

    /**
     * The boolean setters assign the is-prefixed fields directly because their parameters have
     * different names, so no this qualifier is needed.
     */
    public void setCity(boolean city) {
        isCity = city;
    }

    public void setIncludeNopItem(boolean includeNopItem) {
        isIncludeNopItem = includeNopItem;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
