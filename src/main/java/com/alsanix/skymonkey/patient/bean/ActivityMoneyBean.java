/*
 * Carries three values for one activity, a code, an image address and a reward amount, each read
 * and written through public fields or plain accessors.
 */
package com.alsanix.skymonkey.patient.bean;

public class ActivityMoneyBean {

    /**
     * activityCode : activityCode
     * imageUrl : imageUrl
     * rewardAmount : 0
     */

    public String activityCode;
    public String imageUrl;
    /**
     * An int, so a fractional amount cannot be held; it reads 0 when unset.
     */
    public int rewardAmount;

    public  String getActivityCode() {
        return activityCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
