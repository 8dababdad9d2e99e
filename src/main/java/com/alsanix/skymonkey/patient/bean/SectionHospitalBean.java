/*
 * One row of a sectioned list, either a header or a hospital. The constructor used decides which
 * kind through SectionEntity.
 */
package com.alsanix.skymonkey.patient.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the sectioned hospital list: either a category header (header is the category name,
 * code its category code) or a hospital (t).
 */
public class SectionHospitalBean extends SectionEntity<TypeHospitalBean.DataBean> {

    /**
     * Set only by the header constructor; it stays null for hospital rows built from a DataBean.
     */
    public String code;

    public SectionHospitalBean(boolean isHeader, String header, String code) {
        super(isHeader, header);
        this.code = code;
    }

    public SectionHospitalBean(TypeHospitalBean.DataBean hospital) {
        super(hospital);
    }
}
