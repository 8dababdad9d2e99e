package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Posted on EventBus; received by NewAddPatientBookActivity.
 */
public class CallTabShowRed {
}
