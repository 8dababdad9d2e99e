/*
 * Carries a count pair and a list of user records, each with status, grade, image, name, phone, id
 * and sex values. Fields are public and mirrored by getters and setters that only read and assign
 * them, so both routes touch the same state. Nothing checks that successCount stays within
 * totalRecruitPeople or matches the list size.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class RecruitPeopleListBean {

    /**
     * successCount and totalRecruitPeople are stored separately from recruitUsers and are not
     * computed from it, so all three can disagree.
     */
    public int successCount;
    public int totalRecruitPeople;
    /**
     * setRecruitUsers keeps the given list reference without copying; the field is null until
     * assigned.
     */
    public List<RecruitUsersBean> recruitUsers;

    public List<RecruitUsersBean> getRecruitUsers() {
        return recruitUsers;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getTotalRecruitPeople() {
        return totalRecruitPeople;
    }

    public void setRecruitUsers(List<RecruitUsersBean> recruitUsers) {
        this.recruitUsers = recruitUsers;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setTotalRecruitPeople(int totalRecruitPeople) {
        this.totalRecruitPeople = totalRecruitPeople;
    }

    /**
     * Static nested record for one list element; it holds no reference to the enclosing bean.
     */
    public static class RecruitUsersBean {

        /**
         * buyStatus is a String rather than a number or enum, so any text value is accepted.
         */
        public String buyStatus;
        public String gradeIcon;
        public String gradeName;
        public String gradeUserIcon;
        public String headImage;
        public String nickname;
        public String phone;
        public String recruitUserId;
        /**
         * sex is a raw int with default 0; no mapping of its values is defined here.
         */
        public int sex;

        public String getBuyStatus() {
            return buyStatus;
        }

        public String getGradeIcon() {
            return gradeIcon;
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

        public String getPhone() {
            return phone;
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

        public void setGradeIcon(String gradeIcon) {
            this.gradeIcon = gradeIcon;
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

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRecruitUserId(String recruitUserId) {
            this.recruitUserId = recruitUserId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
