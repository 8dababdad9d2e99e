/*
 * Event type with no fields, so it carries meaning only through its class.
 */
package com.alsanix.skymonkey.patient.bean.push;

public class ExpertRestingMsg {
}
