/*
 * Event object holding one open flag, which stays false until setOpen is called.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

public class PictureToogleBean {

    public boolean open;

    public void setOpen(boolean open) {
        this.open = open;
    }
}
