/*
 * Holds a list of grade options and a gradeProtocol string. Each AgentLevelItemBean carries an
 * amount, id, icon, name and remark from the reply. It also has a selected flag that calling code
 * can flip with setSelected, which is the only state here that changes after parsing.
 */
package com.alsanix.skymonkey.patient.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Reply of /mem/v1/recruit/grade/list, parsed by Gson: field names are the JSON keys.
 */
public class SelectAgentLevelItemResponseBean {

    public List<AgentLevelItemBean> gradeList;
    public String gradeProtocol;

    public List<AgentLevelItemBean> getGradeList() {
        return gradeList;
    }

    public String getGradeProtocol() {
        return gradeProtocol;
    }

    public static class AgentLevelItemBean {

        /**
         * BigDecimal keeps the amount exact. Compare with compareTo rather than equals, because
         * equals also compares scale, so 1.0 and 1.00 are not equal under equals.
         */
        public BigDecimal amt;
        public String gradeId;
        public String icon;
        public String name;
        public String remark;
        /**
         * False by default when the reply omits it. Nothing here makes sure that only one item in
         * gradeList is selected at a time.
         */
        public boolean selected;

        public BigDecimal getAmt() {
            return amt;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
