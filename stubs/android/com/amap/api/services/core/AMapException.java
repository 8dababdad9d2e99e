// Stand-in for AMap search (com.amap.api:search), which is not served and asks AMap's servers.
// Result codes of the searches.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
