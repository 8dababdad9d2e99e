/*
 * Collects balance, pay-password flag, bank card count, real-name codes and a list of recharge
 * activity entries, all as public fields with plain accessors and no derived values.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * <pre>
 *     desc   : 用户预存款首页实体类
 * </pre>
 */
public class Wallet9KHomeDataBean {

    public double balance; //用户当前余额
    public boolean isSetPayPassword; //是否设置支付密码
    public int bankCardNum; //银行卡数量
    /**
     * realnameType and realnameStatus are int codes with no constants defined in this class.
     */
    public int realnameType;
    public int realnameStatus;
    public List<RechargeActivityListBean> rechargeActivityList;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * The isIsSetPayPassword name gives accessor-based mappers a property called isSetPayPassword,
     * matching the field.
     */
    public boolean isIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(boolean isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    public int getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(int bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    /**
     * Returns the stored list itself, not a copy; null until set.
     */
    public List<RechargeActivityListBean> getRechargeActivityList() {
        return rechargeActivityList;
    }

    public void setRechargeActivityList(List<RechargeActivityListBean> rechargeActivityList) {
        this.rechargeActivityList = rechargeActivityList;
    }

    public int getRealnameType() {
        return realnameType;
    }

    public void setRealnameType(int realnameType) {
        this.realnameType = realnameType;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    /**
     * rechargeAmount and rewardAmount are separate ints and nothing here adds them, so any total
     * for an entry has to be computed by the caller; balance is a double, so adding these to it
     * promotes them.
     */
    public static class RechargeActivityListBean {

        public String code;
        public String name;
        public int rewardAmount;
        public int rechargeAmount;
        public boolean isRecommend;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public int getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(int rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        /**
         * isRecommend is a per-entry flag; nothing here limits how many entries carry it.
         */
        public boolean isIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(boolean isRecommend) {
            this.isRecommend = isRecommend;
        }
    }
}
