/*
 * Bundles a doctor review: the order it belongs to, its score and its text, all fixed by the
 * constructor. score takes any int, with no range check.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /order/v1/order-comment/to-doctor.
 */
public class VideoOrderSubmitComment {

    public String content;
    public String orderNo;
    public int score;

    public VideoOrderSubmitComment(String orderNo, int score, String content) {
        this.orderNo = orderNo;
        this.score = score;
        this.content = content;
    }
}
