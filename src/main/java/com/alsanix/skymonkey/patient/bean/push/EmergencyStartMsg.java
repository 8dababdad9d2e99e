package com.alsanix.skymonkey.patient.bean.push;

/**
 * Parsed by Gson in MyReciver: field names are the JSON keys.
 */
public class EmergencyStartMsg {
}
