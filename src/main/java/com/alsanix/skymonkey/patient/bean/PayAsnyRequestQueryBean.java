package com.alsanix.skymonkey.patient.bean;

/**
 * Posted on EventBus by AlipayResultHandler, WXPayEntryActivity; received by AppointFormPayV231,
 * AppointReferralFormPayActivity, AppointmentPayActivity.
 */
public class PayAsnyRequestQueryBean {
}
