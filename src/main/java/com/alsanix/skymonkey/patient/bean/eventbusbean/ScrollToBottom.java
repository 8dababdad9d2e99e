/*
 * Carries one boolean, given at construction, with no accessors beyond the public field.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

public class ScrollToBottom {
    public boolean isBottom;
    public ScrollToBottom(boolean isBottom){
        this.isBottom = isBottom;
    }
}
