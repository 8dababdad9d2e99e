/*
 * Mutable record of one service order: business type, order number, start and end times, status, a
 * patient object from ConsultRecorderResponseBean, and a selected flag. Every field has a getter
 * and a setter, so calling code can build or edit instances in place.
 */
package com.alsanix.skymonkey.patient.bean;

public class ServiceOrderData {

    /**
     * bizType and status are int codes; nothing here checks their range.
     */
    public int bizType;
    /**
     * Start and end times are plain strings; nothing here parses them or checks that the end comes
     * after the start.
     */
    public String endTime;
    public String orderNo;
    /**
     * setPatient keeps the given reference rather than a copy, so later changes to that patient
     * object show up here too.
     */
    public ConsultRecorderResponseBean.DataBean.PatientBean patient;
    /**
     * False by default and not tied to any other field.
     */
    public boolean selected;
    public String startTime;
    public int status;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public ConsultRecorderResponseBean.DataBean.PatientBean getPatient() {
        return patient;
    }

    public void setPatient(ConsultRecorderResponseBean.DataBean.PatientBean patient) {
        this.patient = patient;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
