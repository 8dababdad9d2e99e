/*
 * Empty class: it declares no fields or methods.
 */
package com.alsanix.skymonkey.patient.utils;

public class ShowRedPointBadgeUtil {
}
