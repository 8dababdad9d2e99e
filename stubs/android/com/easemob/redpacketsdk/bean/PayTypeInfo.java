// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// one row of the pay type list.
package com.easemob.redpacketsdk.bean;

public class PayTypeInfo extends RPBean {
    public int payType;
    public String singleLimit, singleDayLimit, bankName, cardSuffix, phoneNo, bankCardId, changeBalance;
    public boolean aliPayAvailable, wxPayAvailable, jdAvailable, changeAvailable;
}
