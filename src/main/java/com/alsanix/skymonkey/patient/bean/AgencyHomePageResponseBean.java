/*
 * Holds the agency home page data: profile and grade fields, earnings, recruit counts, image
 * addresses, one TaskPlansBean summary and a list of TaskPlanListBean rows. Amounts are typed as
 * Number, each paired with a String companion stored separately, so display text and numeric value
 * are never derived from each other here. Every member is a public field with a plain getter and
 * setter and nothing is validated, so null reaches callers unchanged.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class AgencyHomePageResponseBean {

    public String userId;
    public String nickname;
    public String headImage;
    /**
     * An int, so it reads 0 when unset; no code here assigns meaning to its values.
     */
    public int sex;
    public String gradeId;
    /**
     * Number is abstract, so the concrete type depends on whoever sets it; callers convert with
     * intValue or doubleValue.
     */
    public Number gradeIndex;
    public String gradeName;
    public String gradeIcon;
    public String gradeUserIcon;
    /**
     * Kept as a String; no constants here list its allowed values.
     */
    public String buyStatus;
    /**
     * availableAmt and availableAmtString are set separately; converting with intValue truncates,
     * so a value of 12.5 reads as 12, while doubleValue keeps 12.5.
     */
    public Number availableAmt;
    public String availableAmtString;
    /**
     * The today and total pairs follow the same rule: the Number holds the value for arithmetic,
     * the String holds the text, and no method links them.
     */
    public Number todayAmt;
    public String todayAmtString;
    public Number totalAmt;
    public String totalAmtString;
    /**
     * The recruit counts are Number too; calling intValue on a null field throws
     * NullPointerException, so check before converting.
     */
    public Number todayRecruitUsers;
    public Number totalRecruitUsers;
    public String recruitDetailImage;
    public String freeMaskIcon;
    /**
     * Separate image addresses for two platforms, each kept as given with no selection logic here.
     */
    public String androidFreeMaskImage;
    public String iOSfreeMaskImage;
    /**
     * A single summary object, distinct from taskPlanList; either may be null on its own.
     */
    public TaskPlansBean taskPlans;
    /**
     * Null and an empty list are both possible and must be handled apart.
     */
    public List<TaskPlanListBean> taskPlanList;

    public String getAndroidFreeMaskImage() {
        return androidFreeMaskImage;
    }

    public Number getAvailableAmt() {
        return availableAmt;
    }

    public String getAvailableAmtString() {
        return availableAmtString;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getFreeMaskIcon() {
        return freeMaskIcon;
    }

    public String getGradeIcon() {
        return gradeIcon;
    }

    public String getGradeId() {
        return gradeId;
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

    public String getRecruitDetailImage() {
        return recruitDetailImage;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean.
     */
    public List<TaskPlanListBean> getTaskPlanList() {
        return taskPlanList;
    }

    public TaskPlansBean getTaskPlans() {
        return taskPlans;
    }

    public Number getTodayAmt() {
        return todayAmt;
    }

    public String getTodayAmtString() {
        return todayAmtString;
    }

    public Number getTodayRecruitUsers() {
        return todayRecruitUsers;
    }

    public Number getTotalAmt() {
        return totalAmt;
    }

    public String getTotalAmtString() {
        return totalAmtString;
    }

    public Number getTotalRecruitUsers() {
        return totalRecruitUsers;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Spelled with a lowercase i after get so the text after the prefix matches the field name
     * exactly.
     */
    public String getiOSfreeMaskImage() {
        return iOSfreeMaskImage;
    }

    public void setAndroidFreeMaskImage(String androidFreeMaskImage) {
        this.androidFreeMaskImage = androidFreeMaskImage;
    }

    public void setAvailableAmt(Number availableAmt) {
        this.availableAmt = availableAmt;
    }

    public void setAvailableAmtString(String availableAmtString) {
        this.availableAmtString = availableAmtString;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setFreeMaskIcon(String freeMaskIcon) {
        this.freeMaskIcon = freeMaskIcon;
    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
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

    public void setRecruitDetailImage(String recruitDetailImage) {
        this.recruitDetailImage = recruitDetailImage;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTaskPlanList(List<TaskPlanListBean> taskPlanList) {
        this.taskPlanList = taskPlanList;
    }

    public void setTaskPlans(TaskPlansBean taskPlans) {
        this.taskPlans = taskPlans;
    }

    public void setTodayAmt(Number todayAmt) {
        this.todayAmt = todayAmt;
    }

    public void setTodayAmtString(String todayAmtString) {
        this.todayAmtString = todayAmtString;
    }

    public void setTodayRecruitUsers(Number todayRecruitUsers) {
        this.todayRecruitUsers = todayRecruitUsers;
    }

    public void setTotalAmt(Number totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalAmtString(String totalAmtString) {
        this.totalAmtString = totalAmtString;
    }

    public void setTotalRecruitUsers(Number totalRecruitUsers) {
        this.totalRecruitUsers = totalRecruitUsers;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setiOSfreeMaskImage(String iOSfreeMaskImage) {
        this.iOSfreeMaskImage = iOSfreeMaskImage;
    }

    /**
     * Pairs a task title with a task text; both are plain strings with no checks.
     */
    public static class TaskPlanListBean {

        public String taskTitle;
        public String task;

        public String getTask() {
            return task;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }
    }

    /**
     * Progress toward two targets, people and amount, each with a current value, a target value,
     * String companions and a finished flag.
     */
    public static class TaskPlansBean {

        public String title;
        public String taskPeopleTitle;
        /**
         * The counts are ints that read 0 when unset; their String companions are separate text
         * and need not match them.
         */
        public int taskPeopleCount;
        public String taskPeopleCountString;
        public int targetTaskPeopleCount;
        public String targetTaskPeopleCountString;
        /**
         * Set directly, not computed: a count of 3 against a target of 5 can still carry true,
         * since no code compares them.
         */
        public boolean taskFinishPeople;
        public String taskAmtTitle;
        /**
         * Number values like the outer amounts; comparing sumAmt with targetSumAmt needs a
         * conversion such as doubleValue, or a BigDecimal built from each value's string form for
         * exact decimals.
         */
        public Number sumAmt;
        public String sumAmtString;
        public Number targetSumAmt;
        public String targetSumAmtString;
        /**
         * Like taskFinishPeople, stored as given and never derived from sumAmt and targetSumAmt.
         */
        public boolean taskFinishPayAmt;

        public Number getSumAmt() {
            return sumAmt;
        }

        public String getSumAmtString() {
            return sumAmtString;
        }

        public Number getTargetSumAmt() {
            return targetSumAmt;
        }

        public String getTargetSumAmtString() {
            return targetSumAmtString;
        }

        public int getTargetTaskPeopleCount() {
            return targetTaskPeopleCount;
        }

        public String getTargetTaskPeopleCountString() {
            return targetTaskPeopleCountString;
        }

        public String getTaskAmtTitle() {
            return taskAmtTitle;
        }

        public int getTaskPeopleCount() {
            return taskPeopleCount;
        }

        public String getTaskPeopleCountString() {
            return taskPeopleCountString;
        }

        public String getTaskPeopleTitle() {
            return taskPeopleTitle;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The boolean getters use the is prefix, so the bean property names stay taskFinishPayAmt
         * and taskFinishPeople.
         */
        public boolean isTaskFinishPayAmt() {
            return taskFinishPayAmt;
        }

        public boolean isTaskFinishPeople() {
            return taskFinishPeople;
        }

        public void setSumAmt(Number sumAmt) {
            this.sumAmt = sumAmt;
        }

        public void setSumAmtString(String sumAmtString) {
            this.sumAmtString = sumAmtString;
        }

        public void setTargetSumAmt(Number targetSumAmt) {
            this.targetSumAmt = targetSumAmt;
        }

        public void setTargetSumAmtString(String targetSumAmtString) {
            this.targetSumAmtString = targetSumAmtString;
        }

        public void setTargetTaskPeopleCount(int targetTaskPeopleCount) {
            this.targetTaskPeopleCount = targetTaskPeopleCount;
        }

        public void setTargetTaskPeopleCountString(String targetTaskPeopleCountString) {
            this.targetTaskPeopleCountString = targetTaskPeopleCountString;
        }

        public void setTaskAmtTitle(String taskAmtTitle) {
            this.taskAmtTitle = taskAmtTitle;
        }

        public void setTaskFinishPayAmt(boolean taskFinishPayAmt) {
            this.taskFinishPayAmt = taskFinishPayAmt;
        }

        public void setTaskFinishPeople(boolean taskFinishPeople) {
            this.taskFinishPeople = taskFinishPeople;
        }

        public void setTaskPeopleCount(int taskPeopleCount) {
            this.taskPeopleCount = taskPeopleCount;
        }

        public void setTaskPeopleCountString(String taskPeopleCountString) {
            this.taskPeopleCountString = taskPeopleCountString;
        }

        public void setTaskPeopleTitle(String taskPeopleTitle) {
            this.taskPeopleTitle = taskPeopleTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
