/*
 * Has the same image, mobile and uid fields and four boolean flags as CanAddAsFamilyBean, but
 * without the patient code. Its accessors are named isBind, setBind and so on instead of isIsBind.
 */
package com.alsanix.skymonkey.patient.bean;

public class CheckCanBePatientBean {

    public String bindUserImage;
    public String bindUserMobile;
    public String bindUserUid;
    public boolean isBind;
    public boolean isBindUserMyPatient;
    public boolean isExist;
    public boolean isValid;

    public String getBindUserImage() {
        return bindUserImage;
    }

    public String getBindUserMobile() {
        return bindUserMobile;
    }

    public String getBindUserUid() {
        return bindUserUid;
    }

    /**
     * The accessor drops the "is" from the field name, so isBind() reads the field isBind and
     * setBind writes it. JavaBeans introspection therefore sees a property named bind.
     */
    public boolean isBind() {
        return isBind;
    }

    public boolean isBindUserMyPatient() {
        return isBindUserMyPatient;
    }

    public boolean isExist() {
        return isExist;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setBindUserImage(String bindUserImage) {
        this.bindUserImage = bindUserImage;
    }

    public void setBindUserMobile(String bindUserMobile) {
        this.bindUserMobile = bindUserMobile;
    }

    public void setBindUserMyPatient(boolean bindUserMyPatient) {
        isBindUserMyPatient = bindUserMyPatient;
    }

    public void setBindUserUid(String bindUserUid) {
        this.bindUserUid = bindUserUid;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
