/*
 * Gson fills two lists of invited users, both typed with the same QrCodeUsersBean, and two counts
 * taken as sent; the getters only return the fields.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v1/recommend/list-all, parsed by Gson: field names are the JSON keys.
 */
public class MyInvitationListResBean {

    public List<QrCodeUsersBean> qrCodeUsers;
    /**
     * Neither count is computed here from the list sizes, so they may differ from them.
     */
    public int recruitSuccessCount;
    /**
     * Shares QrCodeUsersBean with qrCodeUsers, so entries of both lists have the same fields.
     */
    public List<QrCodeUsersBean> recruitUsers;
    public int totalPeople;

    public List<QrCodeUsersBean> getQrCodeUsers() {
        return qrCodeUsers;
    }

    public int getRecruitSuccessCount() {
        return recruitSuccessCount;
    }

    public List<QrCodeUsersBean> getRecruitUsers() {
        return recruitUsers;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public static class QrCodeUsersBean {

        /**
         * buyStatus is a raw string; nothing here maps its values.
         */
        public String buyStatus;
        public String gradeIcon;
        public String gradeUserIcon;
        public String headImage;
        /**
         * A long whose unit is whatever the reply uses; nothing here converts it.
         */
        public long inviteTime;
        public String nickname;
        public String phone;
        public String recruitUserId;

        public String getBuyStatus() {
            return buyStatus;
        }

        public String getGradeIcon() {
            return gradeIcon;
        }

        public String getGradeUserIcon() {
            return gradeUserIcon;
        }

        public String getHeadImage() {
            return headImage;
        }

        public long getInviteTime() {
            return inviteTime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getRecruitUserId() {
            return recruitUserId;
        }
    }
}
