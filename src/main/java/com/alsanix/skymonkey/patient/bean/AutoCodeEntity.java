/*
 * Holds a status number and a type string, both filled through setters.
 */
package com.alsanix.skymonkey.patient.bean;

public class AutoCodeEntity {

    public int status;
    public String type;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
