/*
 * Holds task-plan progress: a current sum and a target sum as BigDecimal, current and target
 * people counts as int, each with a parallel string form, plus titles and two completion flags.
 * The numeric and string forms are set separately and neither is derived from the other, so
 * updating sumAmt leaves sumAmtString unchanged unless it is set too. Likewise taskFinishPayAmt
 * and taskFinishPeople are stored flags. They are not computed by comparing sumAmt with
 * targetSumAmt or taskPeopleCount with targetTaskPeopleCount.
 */
package com.alsanix.skymonkey.patient.bean;

import java.math.BigDecimal;

public class TaskPlansResponseBean {
    /**
     * BigDecimal keeps decimal amounts exact; for example, 0.10 plus 0.20 gives exactly 0.30,
     * which double arithmetic does not. It is null until set.
     */
    public BigDecimal sumAmt;
    public String sumAmtString;
    public BigDecimal targetSumAmt;
    public String targetSumAmtString;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a target that was set to zero.
     */
    public int targetTaskPeopleCount;
    public String targetTaskPeopleCountString;
    public String taskAmtTitle;
    /**
     * Set directly rather than derived, so it stays false until set, even when sumAmt already
     * reaches targetSumAmt.
     */
    public boolean taskFinishPayAmt;
    public boolean taskFinishPeople;
    public int taskPeopleCount;
    public String taskPeopleCountString;
    public String taskPeopleTitle;
    public String title;

    public BigDecimal getSumAmt() {
        return sumAmt;
    }

    public String getSumAmtString() {
        return sumAmtString;
    }

    public BigDecimal getTargetSumAmt() {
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

    public boolean isTaskFinishPayAmt() {
        return taskFinishPayAmt;
    }

    public boolean isTaskFinishPeople() {
        return taskFinishPeople;
    }

    /**
     * Stores the caller's reference. BigDecimal is immutable, so sharing that reference cannot
     * change the stored amount.
     */
    public void setSumAmt(BigDecimal sumAmt) {
        this.sumAmt = sumAmt;
    }

    public void setSumAmtString(String sumAmtString) {
        this.sumAmtString = sumAmtString;
    }

    public void setTargetSumAmt(BigDecimal targetSumAmt) {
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
