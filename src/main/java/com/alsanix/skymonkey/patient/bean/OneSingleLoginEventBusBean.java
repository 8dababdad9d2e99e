package com.alsanix.skymonkey.patient.bean;

/**
 * Posted on EventBus by HttpUtil, SetUpActivity; received by MainPersonalCenterFragment.
 */
public class OneSingleLoginEventBusBean {
}
