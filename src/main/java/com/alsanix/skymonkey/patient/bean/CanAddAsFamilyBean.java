/*
 * Carries the result fields of one lookup: the bound user's image, mobile and uid, four boolean
 * flags and a numeric patient code. Values are only stored and returned. No method combines or
 * checks them, so callers decide what each combination of flags means.
 */
package com.alsanix.skymonkey.patient.bean;

public class CanAddAsFamilyBean {

    public String bindUserImage;
    public String bindUserMobile;
    public String bindUserUid;
    public boolean isBind;
    public boolean isBindUserMyPatient;
    public boolean isExist;
    
    public boolean isValid;

    /**
     * Primitive long, so it reads 0 when never set rather than null. A caller cannot tell an unset
     * code from a real code of 0.
     */
    public long bindPatientCode;


    public long getBindPatientCode() {
        return bindPatientCode;
    }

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
     * The doubled "isIs" prefix comes from fields whose names already start with "is". The setters
     * follow the same pattern as setIsBind, setIsExist and so on.
     */
    public boolean isIsBind() {
        return isBind;
    }

    public boolean isIsBindUserMyPatient() {
        return isBindUserMyPatient;
    }

    public boolean isIsExist() {
        return isExist;
    }

    public boolean isIsValid() {
        return isValid;
    }

    public void setBindPatientCode(long bindPatientCode) {
        this.bindPatientCode = bindPatientCode;
    }

    public void setBindUserImage(String bindUserImage) {
        this.bindUserImage = bindUserImage;
    }

    public void setBindUserMobile(String bindUserMobile) {
        this.bindUserMobile = bindUserMobile;
    }

    public void setBindUserUid(String bindUserUid) {
        this.bindUserUid = bindUserUid;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public void setIsBindUserMyPatient(boolean isBindUserMyPatient) {
        this.isBindUserMyPatient = isBindUserMyPatient;
    }

    public void setIsExist(boolean isExist) {
        this.isExist = isExist;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public String toString() {
        // bindPatientCode is not part of this string, so logs built from toString never show it.
        return "CanAddAsFamilyBean{" +
                "bindUserImage='" + bindUserImage + '\'' +
                ", bindUserMobile='" + bindUserMobile + '\'' +
                ", bindUserUid='" + bindUserUid + '\'' +
                ", isBind=" + isBind +
                ", isBindUserMyPatient=" + isBindUserMyPatient +
                ", isExist=" + isExist +
                ", isValid=" + isValid +
                '}';
    }
}
