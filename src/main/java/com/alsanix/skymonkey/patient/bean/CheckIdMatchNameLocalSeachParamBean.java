/*
 * Request fields for checking a name against an ID card for a uid. The constructor takes name,
 * idCard and uid in that order.
 */
package com.alsanix.skymonkey.patient.bean;

public class CheckIdMatchNameLocalSeachParamBean {

    public String idCard;
    public String name;
    public String uid;

    public CheckIdMatchNameLocalSeachParamBean(String name, String idCard, String uid) {
        this.name = name;
        this.idCard = idCard;
        this.uid = uid;
    }
}
