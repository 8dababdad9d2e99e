/*
 * Models a patient record book built from two lists, first-visit cases and real-name patients,
 * plus a list of ModifyBean entries, mirroring the JSON shape in the comments. Each case nests a
 * ServiceDoctorBean and an OfflineDoctorBean along with image and suggestion lists, while each
 * patient carries identity fields, default and self flags and counters. Every field is public and
 * paired with a plain getter and setter, so values pass through unchanged, and the toString
 * overrides build readable dumps. No method validates input, and any list stays null until it is
 * set.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.ArrayList;
import java.util.List;

public class AddPatientBookBean {


    /**
     * firstPatientCaseList : [{"caseCode":"本病历编号","symptom":"病历正文","diagnose":"医生诊断","isPublic":true,"uploaderName":"上传人名字","uploaderUid":"上传人ID","serviceDoctor":{"uid":"主服务医生ID","doctorName":"主服务医生名字","title":"21","departName":"感染血液科","hospitalName":"厦门中山医院","serviceTime":"主服务开始服务时间"},"offlineDoctor":{"uid":"线下医生ID","doctorName":"线下医生名字","title":"21","departName":"感染血液科","hospitalName":"厦门中山医院"},"imageList":["病历图片1路径","病历图片2路径","病历图片3路径","病历图片4路径"],"suggestList":["病历建议1","病历建议2","病历建议3"]}]
     * realnamePatientList : [{"nickName":"我的","name":"张三","isSelf":true,"patientCode":"352932758753","isDefault":true,"gang":"","gang2":"","image":"如果是自己就是头像路径,如果不是就是兴趣路径","gang3":"","realnameStatus": 1, "modifiedCount":10,"lastTimestamp":15423542625,"uid":"我的UID"}]
     */

    public List<FirstPatientCaseListBean> firstPatientCaseList;
    /**
     * The setters store the caller's list reference as is, with no copy, so later changes the
     * caller makes to that list show through here.
     */
    public List<RealnamePatientListBean> realnamePatientList;
    /**
     * Not listed in the sample above; it is filled only through setModify or direct field access,
     * and toString prints it last.
     */
    public List<ModifyBean> modify;

    public List<FirstPatientCaseListBean> getFirstPatientCaseList() {
        return firstPatientCaseList;
    }

    public List<RealnamePatientListBean> getRealnamePatientList() {
        return realnamePatientList;
    }

    public List<ModifyBean> getModify() {
        return modify;
    }

    public void setModify(List<ModifyBean> modify) {
        this.modify = modify;
    }

    public void setFirstPatientCaseList(List<FirstPatientCaseListBean> firstPatientCaseList) {
        this.firstPatientCaseList = firstPatientCaseList;
    }

    public void setRealnamePatientList(List<RealnamePatientListBean> realnamePatientList) {
        this.realnamePatientList = realnamePatientList;
    }

    @Override
    public String toString() {
        // Prints realnamePatientList before firstPatientCaseList, the reverse of field order; each
        // list prints through its elements' toString, and a null list prints as "null".
        return "AddPatientBookBean{" +
                "realnamePatientList=" + realnamePatientList +
                ", firstPatientCaseList=" + firstPatientCaseList +
                ", modify=" + modify +
                '}';
    }

    public static class FirstPatientCaseListBean {
        /**
         * caseCode : 本病历编号
         * symptom : 病历症状
         * diagnose : 医生诊断
         * isPublic : true
         * uploaderName : 上传人名字
         * uploaderUid : 上传人ID
         * serviceDoctor : {"uid":"主服务医生ID","doctorName":"主服务医生名字","title":"21","departName":"感染血液科","hospitalName":"厦门中山医院","serviceTime":"主服务开始服务时间"}
         * offlineDoctor : {"uid":"线下医生ID","doctorName":"线下医生名字","title":"21","departName":"感染血液科","hospitalName":"厦门中山医院"}
         * imageList : ["病历图片1路径","病历图片2路径","病历图片3路径","病历图片4路径"]
         * suggestList : ["病历建议1","病历建议2","病历建议3"]
         */

        public String caseCode;
        public String symptom;
        public String diagnose;
        /**
         * Reads false when never set, so an unset case looks the same as one that is not public.
         */
        public boolean isPublic;
        public String uploaderName;
        public String uploaderUid;
        public ServiceDoctorBean serviceDoctor;
        public OfflineDoctorBean offlineDoctor;
        /**
         * Declared as ArrayList rather than List, so the setter only accepts an ArrayList; a
         * caller holding another List type must copy it into one first.
         */
        public ArrayList<String> imageList;
        public ArrayList<String> suggestList;

        public String getCaseCode() {
            return caseCode;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getDiagnose() {
            return diagnose;
        }

        /**
         * The isIsPublic name keeps isPublic as the bean property under JavaBeans naming, where a
         * boolean getter's "is" prefix is dropped once.
         */
        public boolean isIsPublic() {
            return isPublic;
        }

        public String getUploaderName() {
            return uploaderName;
        }

        public String getUploaderUid() {
            return uploaderUid;
        }

        public ServiceDoctorBean getServiceDoctor() {
            return serviceDoctor;
        }

        public OfflineDoctorBean getOfflineDoctor() {
            return offlineDoctor;
        }

        public ArrayList<String> getImageList() {
            return imageList;
        }

        public ArrayList<String> getSuggestList() {
            return suggestList;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        public void setIsPublic(boolean isPublic) {
            this.isPublic = isPublic;
        }

        public void setUploaderName(String uploaderName) {
            this.uploaderName = uploaderName;
        }

        public void setUploaderUid(String uploaderUid) {
            this.uploaderUid = uploaderUid;
        }

        public void setServiceDoctor(ServiceDoctorBean serviceDoctor) {
            this.serviceDoctor = serviceDoctor;
        }

        public void setOfflineDoctor(OfflineDoctorBean offlineDoctor) {
            this.offlineDoctor = offlineDoctor;
        }

        public void setImageList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        public void setSuggestList(ArrayList<String> suggestList) {
            this.suggestList = suggestList;
        }


        /**
         * Plain holder for the main serving doctor; every value, including title and serviceTime,
         * is kept as a string exactly as set, with no parsing.
         */
        public  static class ServiceDoctorBean {
            /**
             * uid : 主服务医生ID
             * doctorName : 主服务医生名字
             * title : 21
             * departName : 感染血液科
             * hospitalName : 厦门中山医院
             * serviceTime : 主服务开始服务时间
             */

            public String uid;
            public String doctorName;
            /**
             * A String even though the sample shows digits, so callers compare it as text, not
             * numerically.
             */
            public String title;
            public String departName;
            public String hospitalName;
            public String serviceTime;

            public String getUid() {
                return uid;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getTitle() {
                return title;
            }

            public String getDepartName() {
                return departName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

        }

        @Override
        public String toString() {
            // serviceDoctor and offlineDoctor are printed through their own toString methods;
            // ServiceDoctorBean defines none, so it appears in the default class-name-and-hash
            // form.
            return "FirstPatientCaseListBean{" +
                    "caseCode='" + caseCode + '\'' +
                    ", symptom='" + symptom + '\'' +
                    ", diagnose='" + diagnose + '\'' +
                    ", isPublic=" + isPublic +
                    ", uploaderName='" + uploaderName + '\'' +
                    ", uploaderUid='" + uploaderUid + '\'' +
                    ", serviceDoctor=" + serviceDoctor +
                    ", offlineDoctor=" + offlineDoctor +
                    ", imageList=" + imageList +
                    ", suggestList=" + suggestList +
                    '}';
        }
    }

    /**
     * One patient entry. Only the sample keys that have a matching field below are held; gang,
     * gang2 and gang3 have none.
     */
    public static class RealnamePatientListBean {
        /**
         * nickName : 我的
         * name : 张三
         * isSelf : true
         * patientCode : 352932758753
         * isDefault : true
         * gang :
         * gang2 :
         * image : 如果是自己就是头像路径,如果不是就是兴趣路径
         * gang3 :
         * realnameStatus : 1
         * modifiedCount : 10
         * lastTimestamp : 15423542625
         * uid : 我的UID
         */

        public long patientCode;
        public String nickName;
        public String name;
        public boolean isDefault;
        public boolean isSelf;
        /**
         * Declared as Object so any value type can be assigned; callers must check its runtime
         * type before casting. It does not appear in the sample.
         */
        public Object id;
        public String image;
        /**
         * The status and modifiedCount ints both read 0 when unset, and no code here limits their
         * range.
         */
        public int realnameStatus;
        public int modifiedCount;
        /**
         * A long, which holds values past the int limit of 2147483647, such as the sample's
         * eleven-digit 15423542625.
         */
        public long lastTimestamp;
        public String uid;

        /**
         * patientCode is a long, so the digits are stored as a number and any leading zero would
         * be lost.
         */
        public long getPatientCode() {
            return patientCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getName() {
            return name;
        }

        /**
         * Same naming as isIsPublic: the getter keeps isDefault as the property name, and isIsSelf
         * does the same for isSelf.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public boolean isIsSelf() {
            return isSelf;
        }

        public Object getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getRealnameStatus() {
            return realnameStatus;
        }

        public int getModifiedCount() {
            return modifiedCount;
        }

        public long getLastTimestamp() {
            return lastTimestamp;
        }

        public String getUid() {
            return uid;
        }

        public void setPatientCode(long patientCode) {
            this.patientCode = patientCode;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRealnameStatus(int realnameStatus) {
            this.realnameStatus = realnameStatus;
        }

        public void setModifiedCount(int modifiedCount) {
            this.modifiedCount = modifiedCount;
        }

        /**
         * Overload for int arguments: a call such as setLastTimestamp(5) picks this exact match
         * over the long version and widens 5 to 5L; both overloads write the same field, so the
         * stored result is the same.
         */
        public void setLastTimestamp(int lastTimestamp) {
            this.lastTimestamp = lastTimestamp;
        }

        public void setLastTimestamp(long lastTimestamp) {
            this.lastTimestamp = lastTimestamp;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            // Wraps patientCode in quotes though it is a long, and leaves out uid, so two patients
            // that differ only in uid print identically.
            return "RealnamePatientListBean{" +
                    "patientCode='" + patientCode + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", name='" + name + '\'' +
                    ", isDefault=" + isDefault +
                    ", isSelf=" + isSelf +
                    ", id=" + id +
                    ", image='" + image + '\'' +
                    ", realnameStatus=" + realnameStatus +
                    ", modifiedCount=" + modifiedCount +
                    ", lastTimestamp=" + lastTimestamp +
                    '}';
        }
    }

}
