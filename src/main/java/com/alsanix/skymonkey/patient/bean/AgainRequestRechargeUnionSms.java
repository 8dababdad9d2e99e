/*
 * Wraps one recharge bill number kept as a String, so every digit is carried as given; the only
 * constructor requires it, there is no no-argument form, and the setter can replace it later.
 */
package com.alsanix.skymonkey.patient.bean;

public class AgainRequestRechargeUnionSms {

    /**
     * rechargeBillNo : 201812201522422716
     */

    public String rechargeBillNo;

    public AgainRequestRechargeUnionSms(String rechargeBillNo) {
        this.rechargeBillNo = rechargeBillNo;
    }

    public String getRechargeBillNo() {
        return rechargeBillNo;
    }

    public void setRechargeBillNo(String rechargeBillNo) {
        this.rechargeBillNo = rechargeBillNo;
    }
}
