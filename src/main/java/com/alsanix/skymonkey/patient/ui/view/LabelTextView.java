/*
 * Declares an empty class with no fields or methods.
 */
package com.alsanix.skymonkey.patient.ui.view;

public class LabelTextView {
}
