// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// withdraw (card and identity) data.
package com.easemob.redpacketsdk.bean;

public class WithdrawInfo extends RPBean {
    public String balance, withdraw, bankCardId, bankName, bankNo, cardNo, branchName, branchCode, province, city;
    public String CertificationMessage;
    public int certificationStatus, isBindCard;
    public boolean isCompleteCard, isPayPwd;
}
