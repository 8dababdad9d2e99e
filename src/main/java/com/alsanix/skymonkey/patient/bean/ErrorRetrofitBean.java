/*
 * Holds just an int errCode, which stays 0 until assigned.
 */
package com.alsanix.skymonkey.patient.bean;

public class ErrorRetrofitBean {

    public int errCode;
}
