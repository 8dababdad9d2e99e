/*
 * Has no fields and no behaviour. Its only member is an explicit empty no-argument constructor.
 */
package com.alsanix.skymonkey.patient.bean;

public class ShowDialogUser {
    public ShowDialogUser() {
    }
}
