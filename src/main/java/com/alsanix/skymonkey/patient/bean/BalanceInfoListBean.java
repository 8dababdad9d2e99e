/*
 * Only the doubly nested OrdersBean holds data: one order's amount, business id, creation time,
 * order number, service type and sign, exposed read-only through getters. The outer class and
 * DataBean declare no fields, so they serve only as namespaces for the nested type.
 */
package com.alsanix.skymonkey.patient.bean;

public class BalanceInfoListBean {

    public static class DataBean {

        public static class OrdersBean {

            public int amount;
            public int businessId;
            public long createTime;
            public String orderNo;
            public String serviceType;
            public String sign;

            public int getAmount() {
                return amount;
            }

            public int getBusinessId() {
                return businessId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
