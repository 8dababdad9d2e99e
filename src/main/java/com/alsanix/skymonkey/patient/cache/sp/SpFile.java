/*
 * Fixes the file name of each store the factory hands out; the factory keys its cache by these
 * names.
 */
package com.alsanix.skymonkey.patient.cache.sp;

/**
 * Sp 文件名
 */
public enum SpFile {

    /**
     * 用户偏好
     */
    USER_CONFIG("patient.cfg"),

    /**
     * app 级别
     */
    APP_CONFIG("app"),

    /**
     * 临时数据
     */
    TEMP_VAR("temp_data"),;


    public String mSpFileName;

    SpFile(String spFileName) {
        this.mSpFileName = spFileName;
    }

    /**
     *
     * @return sp 文件名
     */
    public String getSpFileName() {
        return mSpFileName;
    }
}
