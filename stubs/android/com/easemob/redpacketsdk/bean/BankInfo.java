// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// bank card / bank place data.
package com.easemob.redpacketsdk.bean;

public class BankInfo extends RPBean {
    public String bankCardId, bankName, cardNo, cardSuffix, phoneNo, realName, IDNo, billRef, smsCode, payPassword;
    public String province, provinceNo, city, cityNo, branchName, branchCode;
}
