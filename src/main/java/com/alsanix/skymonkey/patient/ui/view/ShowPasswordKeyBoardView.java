/*
 * Declares a public class with no fields or methods of its own.
 */
package com.alsanix.skymonkey.patient.ui.view;

public class ShowPasswordKeyBoardView {
}
