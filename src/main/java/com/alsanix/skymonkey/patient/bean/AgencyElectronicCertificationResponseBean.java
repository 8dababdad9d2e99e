/*
 * Holds the fields of an agency certificate response: nickname, grade, company, certificate code
 * and date, validity, remark and a recruit QR value. Every value is a String stored and returned
 * unchanged through public fields or plain accessors, with no parsing or checks.
 */
package com.alsanix.skymonkey.patient.bean;

public class AgencyElectronicCertificationResponseBean {

    public String nickname;
    public String gradeName;
    public String companyName;
    public String certificateCode;
    /**
     * certificateDate and validity stay as text, so any date comparison must parse them first;
     * nothing here fixes a format.
     */
    public String certificateDate;
    public String validity;
    public String remark;
    /**
     * A plain string; this class does not render or decode it into an image.
     */
    public String recruitQR;

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getCertificateDate() {
        return certificateDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRecruitQR() {
        return recruitQR;
    }

    public String getRemark() {
        return remark;
    }

    public String getValidity() {
        return validity;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setCertificateDate(String certificateDate) {
        this.certificateDate = certificateDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRecruitQR(String recruitQR) {
        this.recruitQR = recruitQR;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
