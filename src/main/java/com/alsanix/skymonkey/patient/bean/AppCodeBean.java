/*
 * Carries one int, app, set by the constructor and read from the public field when the body is
 * built.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /account/v1/wallet/member-index. Posted on EventBus by
 * LoginSaveBaseInfoPresenter.
 */
public class AppCodeBean {

    public int app;

    public AppCodeBean(int app) {
        this.app = app;
    }
}
