/*
 * Holds one boolean flag, readable through the public field or the is-style getter; it defaults to
 * false.
 */
package com.alsanix.skymonkey.patient.bean;

public class OnlyBalancePayBean {
    public boolean onlyBalancePay;

    public boolean isOnlyBalancePay() {
        return onlyBalancePay;
    }

    public void setOnlyBalancePay(boolean onlyBalancePay) {
        this.onlyBalancePay = onlyBalancePay;
    }
}
