/*
 * Wraps a single string given at construction. There is no no-arg constructor, so every instance
 * starts from a value the caller supplies, which may be null.
 */
package com.alsanix.skymonkey.patient.bean;

public class CallToRefresh {
    public String refreshString;

    public CallToRefresh(String refreshString) {
        this.refreshString = refreshString;
    }

    public String getRefreshString() {
        return refreshString;
    }

    public void setRefreshString(String refreshString) {
        this.refreshString = refreshString;
    }
}
