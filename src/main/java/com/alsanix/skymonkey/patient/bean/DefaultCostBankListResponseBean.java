/*
 * One payment option with a mutable selected flag; every other value comes from the constructor
 * and has no setter. It carries the same values as DefaultCostWayVideoPayResBean plus selected, so
 * a list of these options can mark which one is chosen.
 */
package com.alsanix.skymonkey.patient.bean;

public class DefaultCostBankListResponseBean {

    public double balance;
    public String bankCardTailNo;
    public String bankCode;
    public String code;
    public String disabledLogo;
    public String logo;
    public String name;
    public boolean selected;
    public String type;

    /**
     * The argument order differs from the field order: code, type, logo, name, balance, bankCode,
     * bankCardTailNo, disabledLogo, selected. Swapping two of the String arguments still compiles,
     * so callers must match the positions exactly.
     */
    public DefaultCostBankListResponseBean(String code, String type, String logo, String name, double balance, String bankCode, String bankCardTailNo, String disabledLogo, boolean selected) {
        this.code = code;
        this.type = type;
        this.logo = logo;
        this.name = name;
        this.balance = balance;
        this.bankCode = bankCode;
        this.bankCardTailNo = bankCardTailNo;
        this.disabledLogo = disabledLogo;
        this.selected = selected;
    }

    public double getBalance() {
        return balance;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankCardTailNo() {
        return bankCardTailNo;
    }

    public String getDisabledLogo() {
        return disabledLogo;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type;
    }
}
