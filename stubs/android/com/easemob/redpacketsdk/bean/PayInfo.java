// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// the wallet / pay options of the current user.
package com.easemob.redpacketsdk.bean;

import java.util.ArrayList;

public class PayInfo extends RPBean {
    public int payType;
    public double balance, remain, maxJdAvailable;
    public String singleRemain, transferRemain;
    public String aliPayTotal, aliPayRemain, wxPayTotal, wxPayRemain;
    public String bankCardId, bankName, cardNo, cardSuffix, phoneNo, realName, IDNo, billRef, smsCode;
    public boolean hasPwd, isBindCard, isShowNoPwdPrompt, isRecharge, isTransfer;
    public boolean isChangeSupported, isChangeAvailable, isAliPaySupported, isAliPayAvailable;
    public boolean isWxPaySupported, isWxPayAvailable, isJdPaySupported;
    public ArrayList<PayTypeInfo> bankInfoList = new ArrayList<>();
    public ArrayList<String> payModeList = new ArrayList<>();
}
