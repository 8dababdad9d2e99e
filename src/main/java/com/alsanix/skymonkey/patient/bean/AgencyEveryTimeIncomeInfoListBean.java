/*
 * Describes the income an agency earns from its inviters: a count plus a list of InvitersBean
 * rows, each holding who the income came from, its level, time and amount. All members are public
 * fields with plain accessors, so values pass through as set and nothing is computed.
 */
package com.alsanix.skymonkey.patient.bean;

import java.math.BigDecimal;
import java.util.List;

public class AgencyEveryTimeIncomeInfoListBean {

    /**
     * inviters : [{"inviterLevel":1,"updateTime":"updateTime","fromUserId":"fromUserId","sex":1,"incomeDetailId":"incomeDetailId","forMeIncomeAmt":1.1,"headImage":"headImage","forMeIncomeAmtString":"forMeIncomeAmtString","username":"username"}]
     * inviterCount : 4
     */

    public int inviterCount;
    /**
     * Null until set, so iterate only after a null check.
     */
    public List<InvitersBean> inviters;

    /**
     * inviterCount is stored apart from inviters and need not equal inviters.size(): a count of 4
     * alongside a list of two rows is kept as is, since nothing reconciles them.
     */
    public int getInviterCount() {
        return inviterCount;
    }

    public List<InvitersBean> getInviters() {
        return inviters;
    }

    public void setInviterCount(int inviterCount) {
        this.inviterCount = inviterCount;
    }

    public void setInviters(List<InvitersBean> inviters) {
        this.inviters = inviters;
    }

    public static class InvitersBean {
        /**
         * inviterLevel : 1
         * updateTime : updateTime
         * fromUserId : fromUserId
         * sex : 1
         * incomeDetailId : incomeDetailId
         * forMeIncomeAmt : 1.1
         * headImage : headImage
         * forMeIncomeAmtString : forMeIncomeAmtString
         * username : username
         */

        public int inviterLevel;
        public String updateTime;
        public String fromUserId;
        /**
         * The level and sex ints read 0 when unset, and no constant or range check here gives
         * their meaning.
         */
        public int sex;
        public String incomeDetailId;
        /**
         * BigDecimal keeps the decimal exact: 1.1 stays 1.1, whereas a double would hold the
         * nearest binary value, so arithmetic should use BigDecimal methods such as add rather
         * than a conversion to double.
         */
        public BigDecimal forMeIncomeAmt;
        public String headImage;
        /**
         * Separate preformatted text, not produced from forMeIncomeAmt, so the two can differ if
         * only one is updated.
         */
        public String forMeIncomeAmtString;
        public String username;

        public int getInviterLevel() {
            return inviterLevel;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public int getSex() {
            return sex;
        }

        public String getIncomeDetailId() {
            return incomeDetailId;
        }

        public BigDecimal getForMeIncomeAmt() {
            return forMeIncomeAmt;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getForMeIncomeAmtString() {
            return forMeIncomeAmtString;
        }

        public String getUsername() {
            return username;
        }

        public void setInviterLevel(int inviterLevel) {
            this.inviterLevel = inviterLevel;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setIncomeDetailId(String incomeDetailId) {
            this.incomeDetailId = incomeDetailId;
        }

        public void setForMeIncomeAmt(BigDecimal forMeIncomeAmt) {
            this.forMeIncomeAmt = forMeIncomeAmt;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setForMeIncomeAmtString(String forMeIncomeAmtString) {
            this.forMeIncomeAmtString = forMeIncomeAmtString;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
