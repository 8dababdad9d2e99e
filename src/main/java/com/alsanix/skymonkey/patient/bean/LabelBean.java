/*
 * Adds a selection flag to the department type it extends, which receives the id, name and pic.
 */
package com.alsanix.skymonkey.patient.bean;

public class LabelBean extends HospitalDetailBean.HospitalBean.DeptListBean {

    public boolean isSelect;

    /**
     * Leaves isSelect false, the default for a boolean field.
     */
    public LabelBean(int deptId, String deptName, String pic) {
        super(deptId, deptName, pic);
    }

    public LabelBean(int deptId, String deptName, String pic, boolean isSelect) {
        super(deptId, deptName, pic);
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
