/*
 * Holds a doctor's display details as six Strings set once through the constructor.
 */
package com.alsanix.skymonkey.patient.bean;

public class ExpertProfile {
    public String avatar;
    public String hospital;
    public String hospitalLevel;
    public String name;
    public String dept;
    public String level;

    /**
     * The parameters take level before dept, the reverse of the field order, so callers must pass
     * level fifth and dept sixth.
     */
    public ExpertProfile(String avatar,String hospital,String hospitalLevel,String name,String level,String dept) {
        this.avatar=avatar;
        this.hospital=hospital;
        this.hospitalLevel=hospitalLevel;
        this.name=name;
        this.dept=dept;
        this.level=level;
    }
}
