/*
 * Declares an empty class with no fields or methods.
 */
package com.alsanix.skymonkey.patient.manager;

public class EasemobHelp {
}
