/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.alsanix.skymonkey.patient.bean;

public class HistroySearchBean {
}
