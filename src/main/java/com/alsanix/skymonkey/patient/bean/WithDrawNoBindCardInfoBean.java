/*
 * Carries the banks a user can pick from, each with a code, a display name and a selected flag.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * The banks offered for a withdrawal to a card that is not bound yet.
 */
public class WithDrawNoBindCardInfoBean {

    public List<BankCardListBean> bankCardList;

    public static class BankCardListBean {

        public String bankCode;
        public String bankName;
        /**
         * Read through isSelected. Nothing in this class limits how many entries are selected.
         */
        public boolean selected;

        public String getBankName() {
            return bankName;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
