/*
 * Request body with type, app and page, all set once in the constructor.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/predeposit/list.
 */
public class WalletTradeInfoListParam {

    public int app;
    public int page;
    public int type;

    /**
     * Arguments come in the order type, app, page, which differs from the order the fields are
     * declared in. Swapping two of these ints still compiles.
     */
    public WalletTradeInfoListParam(int type, int app, int page) {
        this.type = type;
        this.app = app;
        this.page = page;
    }
}
