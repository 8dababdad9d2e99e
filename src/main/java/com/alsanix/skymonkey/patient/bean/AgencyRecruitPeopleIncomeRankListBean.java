/*
 * Holds a count plus a list of recruited-user entries, each entry being a plain record of display
 * and income fields with no logic. Every field is public and every method only reads or writes one
 * field, so values can be set directly or through the setters, and nothing is validated.
 */
package com.alsanix.skymonkey.patient.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 经纪人关联用户
 */

public class AgencyRecruitPeopleIncomeRankListBean {

    /**
     * Kept as text, so a caller needing a number must parse it: Integer.parseInt("12") gives 12,
     * while null or non-digit text throws NumberFormatException. Nothing here ties it to the size
     * of recruitUsers.
     */
    public String count;
    /**
     * Null until assigned, so callers iterating it should check for null as well as for an empty
     * list.
     */
    public List<RecruitUsersBean> recruitUsers;

    public String getCount() {
        return count;
    }

    public List<RecruitUsersBean> getRecruitUsers() {
        return recruitUsers;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRecruitUsers(List<RecruitUsersBean> recruitUsers) {
        this.recruitUsers = recruitUsers;
    }

    public static class RecruitUsersBean {

        public String buyStatus;
        /**
         * Exact decimal amount, null when unset. Compare values with compareTo rather than equals,
         * because equals also checks scale and treats 1.0 and 1.00 as different.
         */
        public BigDecimal forMeIncomeAmt;
        public String gradeIcon;
        /**
         * Declared as the abstract Number, so the concrete type is whatever was stored; read it
         * through intValue() or doubleValue() after a null check.
         */
        public Number gradeIndex;
        public String gradeName;
        public String gradeUserIcon;
        public String headImage;
        public String nickname;
        public String recruitUserId;
        public int sex;

        public String getBuyStatus() {
            return buyStatus;
        }

        public BigDecimal getForMeIncomeAmt() {
            return forMeIncomeAmt;
        }

        public String getGradeIcon() {
            return gradeIcon;
        }

        public Number getGradeIndex() {
            return gradeIndex;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGradeUserIcon() {
            return gradeUserIcon;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRecruitUserId() {
            return recruitUserId;
        }

        public int getSex() {
            return sex;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setForMeIncomeAmt(BigDecimal forMeIncomeAmt) {
            this.forMeIncomeAmt = forMeIncomeAmt;
        }

        public void setGradeIcon(String gradeIcon) {
            this.gradeIcon = gradeIcon;
        }

        public void setGradeIndex(Number gradeIndex) {
            this.gradeIndex = gradeIndex;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradeUserIcon(String gradeUserIcon) {
            this.gradeUserIcon = gradeUserIcon;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRecruitUserId(String recruitUserId) {
            this.recruitUserId = recruitUserId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
