/*
 * Gson fills a list of recruited users, each with an income amount and display fields, plus two
 * totals; the getters only return them.
 */
package com.alsanix.skymonkey.patient.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Reply of /mem/v1/recruit/inviter/ta-home, parsed by Gson: field names are the JSON keys.
 */
public class NextLevelAgencyHomePageBean {

    public List<RecruitUsersBean> recruitUsers;
    /**
     * BigDecimal keeps the amount exactly as written in the reply, with no floating-point
     * rounding; null if the key is absent.
     */
    public BigDecimal totalForMeIncomeAmt;
    /**
     * An Integer rather than an int, so a missing key leaves null and unboxing it then throws.
     */
    public Integer totalRecruitPeople;

    public List<RecruitUsersBean> getRecruitUsers() {
        return recruitUsers;
    }

    public BigDecimal getTotalForMeIncomeAmt() {
        return totalForMeIncomeAmt;
    }

    public Integer getTotalRecruitPeople() {
        return totalRecruitPeople;
    }

    public static class RecruitUsersBean {

        public BigDecimal forMeIncomeAmt;
        public String gradeUserIcon;
        public String headImage;
        public String nickname;

        public BigDecimal getForMeIncomeAmt() {
            return forMeIncomeAmt;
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
    }
}
