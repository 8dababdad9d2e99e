// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry):
// red packet / transfer data, with the fields its callers read and write.
package com.easemob.redpacketsdk.bean;

public class RedPacketInfo extends RPBean {
    public String redPacketId, redPacketAmount, redPacketGreeting, groupMoneyType, moneyMsgDirect;
    public String fromUserId, fromNickName, fromAvatarUrl, toUserId, toNickName, toAvatarUrl, toGroupId;
    public String payPwd, tradeNo, myAmount, transferTime, date, moneyMessage, ownerName;
    public String bannerURL1st, bannerURL2nd, bannerURL3rd, logoURL, adBgColor, landingPage;
    public String shareMsg, shareUrl, campaignCode;
    public int chatType, status, totalCount, groupMemberCount, itemType;

    @Override
    public String toString() {
        return "RedPacketInfo{id=" + redPacketId + ", amount=" + redPacketAmount + ", type=" + groupMoneyType
                + ", chatType=" + chatType + ", count=" + totalCount + ", to=" + toUserId + ", group=" + toGroupId + "}";
    }
}
