// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the red-packet settings last loaded from the server, kept for the process (limits default to "0"
// until the settings are loaded).
package com.easemob.redpacketsdk.utils;

import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class RPPreferenceManager {
    private static RPPreferenceManager instance;

    private String greetings, randomGreeting, openUrl, bgUrl, limit, minLimit, ownerName, insuranceDes;
    private String minWithdrawMoney, maxWithdrawMoney, minTransferMoney, maxTransferMoney, jdMaxChargeMoney;
    private boolean sha256;
    private int maxPacketCount, recentPayType;
    private long settingExpiresTime;

    public static synchronized RPPreferenceManager getInstance() {
        if (instance == null) instance = new RPPreferenceManager();
        return instance;
    }

    private static String number(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /** The greetings array stored by setGreetings, as strings. */
    public String[] getGreetings() {
        try {
            JSONArray array = new JSONArray(TextUtils.isEmpty(greetings) ? "[]" : greetings);
            String[] result = new String[array.length()];
            for (int i = 0; i < result.length; i++) result[i] = array.getString(i);
            return result;
        } catch (JSONException e) {
            return new String[0];
        }
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    /** The fixed amount and greeting pairs stored by setRandomGreeting ("Amount", "Message"). */
    public ArrayList<RedPacketInfo> getRandomGreeting() {
        ArrayList<RedPacketInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(TextUtils.isEmpty(randomGreeting) ? "[]" : randomGreeting);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                RedPacketInfo info = new RedPacketInfo();
                info.redPacketAmount = item.getString("Amount");
                info.redPacketGreeting = item.getString("Message");
                list.add(info);
            }
        } catch (JSONException e) {
            LogUtil.debug("RPPreferenceManager", "random greetings: " + e.getMessage());
        }
        return list;
    }

    public void setRandomGreeting(String randomGreeting) {
        this.randomGreeting = randomGreeting;
    }

    public String getOpenUrl() { return openUrl; }
    public void setOpenUrl(String openUrl) { this.openUrl = openUrl; }
    public String getBgUrl() { return bgUrl; }
    public void setBgUrl(String bgUrl) { this.bgUrl = bgUrl; }
    public String getLimit() { return number(limit); }
    public void setLimit(String limit) { this.limit = limit; }
    public String getMinLimit() { return number(minLimit); }
    public void setMinLimit(String minLimit) { this.minLimit = minLimit; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    public String getInsuranceDes() { return insuranceDes; }
    public void setInsuranceDes(String insuranceDes) { this.insuranceDes = insuranceDes; }
    public boolean getSHA256() { return sha256; }
    public void setSHA256(boolean sha256) { this.sha256 = sha256; }
    public void setSettingExpiresTime(long time) { this.settingExpiresTime = time; }
    public String getMinWithdrawMoney() { return number(minWithdrawMoney); }
    public void setMinWithdrawMoney(String money) { this.minWithdrawMoney = money; }
    public String getMaxWithdrawMoney() { return number(maxWithdrawMoney); }
    public void setMaxWithdrawMoney(String money) { this.maxWithdrawMoney = money; }
    public String getMinTransferMoney() { return number(minTransferMoney); }
    public void setMinTransferMoney(String money) { this.minTransferMoney = money; }
    public String getMaxTransferMoney() { return number(maxTransferMoney); }
    public void setMaxTransferMoney(String money) { this.maxTransferMoney = money; }
    public String getJDMaxChargeMoney() { return number(jdMaxChargeMoney); }
    public void setJDMaxChargeMoney(String money) { this.jdMaxChargeMoney = money; }
    public int getMaxPacketCount() { return maxPacketCount; }
    public void setMaxPacketCount(int count) { this.maxPacketCount = count; }
    public void setRecentPayType(int payType) { this.recentPayType = payType; }
}
