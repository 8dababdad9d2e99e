/*
 * Wraps the list of payment options; each PaymentListBean has the same fields as
 * DefaultCostWayVideoPayResBean. One parsed instance is delivered as the same object to every
 * EventBus subscriber, so they all share one paymentList, and a subscriber that modifies it
 * changes what the others see.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /account/v1/wallet/payment/list, parsed by Gson: field names are the JSON keys. Posted
 * on EventBus; received by RechargePopupWindow, WalletPayHelper, TransPayUiHelperActivity.
 */
public class DefaultCostWayWalletResponseBean {

    /**
     * Null when the reply lacks the key, so subscribers must check before iterating.
     */
    public List<PaymentListBean> paymentList;

    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public static class PaymentListBean {

        public double balance;
        public String bankCardTailNo;
        public String bankCode;
        public String code;
        public String disabledLogo;
        public String logo;
        public String name;
        public String type;

        public double getBalance() {
            return balance;
        }

        public String getBankCardTailNo() {
            return bankCardTailNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getCode() {
            return code;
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

        public String getType() {
            return type;
        }
    }
}
