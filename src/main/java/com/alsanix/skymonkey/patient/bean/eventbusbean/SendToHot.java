/*
 * Wraps one text payload passed to the constructor; the public field and the setter allow
 * replacing it later.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

public class SendToHot {
    public String sendToHotContent;

    public SendToHot(String sendToHotContent) {
        this.sendToHotContent = sendToHotContent;
    }

    public String getSendToHotContent() {
        return sendToHotContent;
    }

    public void setSendToHotContent(String sendToHotContent) {
        this.sendToHotContent = sendToHotContent;
    }
}
