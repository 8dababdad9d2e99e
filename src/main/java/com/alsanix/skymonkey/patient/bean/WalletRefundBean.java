/*
 * The outer class has no fields of its own and contains only the nested LogListBean, which is one
 * content line with its creation time.
 */
package com.alsanix.skymonkey.patient.bean;

public class WalletRefundBean {

    public static class LogListBean {

        /**
         * Both fields are null when their keys are absent, and neither has a setter.
         */
        public String content;
        public String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
