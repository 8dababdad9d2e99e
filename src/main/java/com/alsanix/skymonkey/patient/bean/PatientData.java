/*
 * Wraps a patient profile bean together with a list of modification records. When setModify is
 * called, it also builds a second list in which each record becomes a one-entry string map from
 * its type to its timestamp. The two lists are kept in step only through setModify: writing the
 * public modify field directly, or calling setModifyBeans, leaves the other list unchanged.
 * PatientDataBean is a flat set of account and profile values whose toString lists them all.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientData {
    /**
     * Derived list filled by setModify; it has the same length and order as modify had at the time
     * of that call.
     */
    public List<ModifyItem> mModifyBeans;
    public PatientDataBean patientData;

    /**
     * Raw modification records; toString prints this list, not mModifyBeans.
     */
    public List<ModifyBean> modify;

    public List<ModifyBean> getModify() {
        return modify;
    }

    /**
     * Stores the list, then walks it by index so that item i of the derived list matches record i.
     * An empty list yields an empty derived list. A null argument throws NullPointerException at
     * the size call, after the field has already been assigned.
     */
    public void setModify(List<ModifyBean> modify) {
        this.modify = modify;

          // This local list shadows the field of the same name; the field is only replaced at the
          // end, through setModifyBeans.
          List<ModifyItem> mModifyBeans=new ArrayList<>();

            for (int i=0;i<modify.size();i++){
                ModifyItem modifyItem=new ModifyItem();
                // A fresh map per record, so each ModifyItem holds exactly one key.
                Map<String,String> map=new HashMap<>();
                // Both ints become strings by concatenation with an empty string. For example,
                // type 3 with timestamp 1500 gives the entry "3" mapped to "1500".
                map.put(modify.get(i).getType()+"",modify.get(i).getTimestamp()+"");
                // Prints to standard output once per record, and again after each add below.
                System.out.println(modify.get(i).getType()+"");
                modifyItem.setMap(map);
                mModifyBeans.add(modifyItem);
                System.out.println(mModifyBeans.get(i).getMap()+"");
            }

        System.out.println(mModifyBeans.toString());

        // Replaces the whole derived list at once, so a list built by an earlier call is discarded
        // rather than added to.
        setModifyBeans(mModifyBeans);
    }

    public List<ModifyItem> getModifyBeans() {
        return mModifyBeans;
    }

    public void setModifyBeans(List<ModifyItem> modifyBeans) {
        mModifyBeans = modifyBeans;
    }

    public PatientDataBean getPatientData() {
        return patientData;
    }

    public void setPatientData(PatientDataBean patientData) {
        this.patientData = patientData;
    }

    @Override
    public String toString() {
        return "PatientData{" +
                "patientData=" + patientData +
                ", modify=" + modify +
                '}';
    }
    /**
     * Private and non-static, so each instance is tied to an enclosing PatientData; it wraps one
     * map.
     */
    private class  ModifyItem{
         public Map<String ,String> map;

        public Map<String, String> getMap() {
            return map;
        }

        public void setMap(Map<String, String> map) {
            this.map = map;
        }
    }


    public static class ModifyBean {

        /**
         * Both are ints. The timestamp is only turned into text by setModify, with no unit or
         * conversion applied.
         */
        public int timestamp;
        public int type;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "Modify{" +
                    "type=" + type +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }

    /**
     * toString quotes the String fields in single quotes and prints the int and boolean fields
     * bare.
     */
    public static class PatientDataBean {

        @Override
        public String toString() {
            return "PatientDataBean{" +
                    "balance=" + balance +
                    ", bankCardNum=" + bankCardNum +
                    ", image='" + image + '\'' +
                    ", isSetLoginPassword=" + isSetLoginPassword +
                    ", isSetPayPassword=" + isSetPayPassword +
                    ", location='" + location + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", name='" + name + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", officialCaseNum=" + officialCaseNum +
                    ", patientNum=" + patientNum +
                    ", realnameStatus=" + realnameStatus +
                    ", realnameType=" + realnameType +
                    ", servicePhone='" + servicePhone + '\'' +
                    ", unofficialCaseNum=" + unofficialCaseNum +
                    '}';
        }

        /**
         * balance and the counts are ints defaulting to 0, and the two password flags default to
         * false when unset.
         */
        public int balance;
        public int bankCardNum;
        public String image;
        public boolean isSetLoginPassword;
        public boolean isSetPayPassword;
        public String location;
        public String mobile;
        public String name;
        public String nickName;
        public int officialCaseNum;
        public int patientNum;
        public int realnameStatus;
        public int realnameType;
        public String servicePhone;
        public int unofficialCaseNum;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(int bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * The boolean getters put "is" in front of field names that already start with "is".
         */
        public boolean isIsSetLoginPassword() {
            return isSetLoginPassword;
        }

        public void setIsSetLoginPassword(boolean isSetLoginPassword) {
            this.isSetLoginPassword = isSetLoginPassword;
        }

        public boolean isIsSetPayPassword() {
            return isSetPayPassword;
        }

        public void setIsSetPayPassword(boolean isSetPayPassword) {
            this.isSetPayPassword = isSetPayPassword;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getOfficialCaseNum() {
            return officialCaseNum;
        }

        public void setOfficialCaseNum(int officialCaseNum) {
            this.officialCaseNum = officialCaseNum;
        }

        public int getPatientNum() {
            return patientNum;
        }

        public void setPatientNum(int patientNum) {
            this.patientNum = patientNum;
        }

        public int getRealnameStatus() {
            return realnameStatus;
        }

        public void setRealnameStatus(int realnameStatus) {
            this.realnameStatus = realnameStatus;
        }

        public int getRealnameType() {
            return realnameType;
        }

        public void setRealnameType(int realnameType) {
            this.realnameType = realnameType;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public int getUnofficialCaseNum() {
            return unofficialCaseNum;
        }

        public void setUnofficialCaseNum(int unofficialCaseNum) {
            this.unofficialCaseNum = unofficialCaseNum;
        }
    }

}
