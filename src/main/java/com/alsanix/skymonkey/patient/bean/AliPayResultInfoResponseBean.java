/*
 * Mirrors a nested payment result: an inner response object holds the trade fields, with sign and
 * sign_type kept beside it at the outer level rather than inside it. Field names keep snake_case
 * and the accessors follow them, as in getOut_trade_no, unlike the camelCase used by the other
 * beans in this package. Every field is a string or the inner object, and every method is a plain
 * accessor.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * 阿里支付获取到的订单信息
 */

public class AliPayResultInfoResponseBean {

    /**
     * Null until set, so reading getAlipay_trade_app_pay_response().getCode() without a check
     * throws NullPointerException when the inner object is absent.
     */
    public AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
    /**
     * Stored as plain text beside the inner object; no method here reads or combines them.
     */
    public String sign;
    public String sign_type;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public static class AlipayTradeAppPayResponseBean {

        public String app_id;
        public String charset;
        /**
         * code and msg are separate strings, and nothing here derives one from the other.
         */
        public String code;
        public String msg;
        public String out_trade_no;
        public String seller_id;
        public String timestamp;
        /**
         * Text, not a number. Parse it with new BigDecimal("9.90") to keep exact decimals, since
         * converting to double may not hold every decimal fraction exactly.
         */
        public String total_amount;
        public String trade_no;

        public String getApp_id() {
            return app_id;
        }

        public String getCharset() {
            return charset;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }
}
