/*
 * Models a response holding page, pageSize and totalCount integers, a PatientBean, a
 * lastTimestamp, a modifiedCount and a list of DataBean records, each with its symptom, diagnosis,
 * visibility, uploader, doctors, images and suggestion list. The list is a CopyOnWriteArrayList,
 * so iterating it while entries are added or removed does not throw; each iterator sees the list
 * as it was when it started. ServiceDoctorBean, nested in DataBean, is Serializable and is also
 * the type IntentToUpLoadBean uses for its online doctor.
 */
package com.alsanix.skymonkey.patient.bean;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseSuggesionMessageReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MedicalBookBean {

    public int page;
    public int pageSize;
    public int totalCount;
    /**
     * Null until set; toString prints it through PatientBean.toString.
     */
    public PatientBean patient;
    /**
     * 最后修改时间
     */
    public long lastTimestamp;
    /**
     * 修改次数
     */
    public int modifiedCount;

    /**
     * CopyOnWriteArrayList copies its backing array on every add, set or remove, so each write
     * costs the whole list's length while reads need no lock; the field is null until set.
     */
    public CopyOnWriteArrayList<DataBean> data;

    /**
     * Returns the live list, not a copy, so adding to it changes this bean.
     */
    public CopyOnWriteArrayList<DataBean> getData() {
        return data;
    }

    /**
     * lastTimestamp and modifiedCount are plain values; this class never changes them itself, so
     * keeping them in step with data is up to the caller.
     */
    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public int getModifiedCount() {
        return modifiedCount;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setData(CopyOnWriteArrayList<DataBean> data) {
        this.data = data;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public void setModifiedCount(int modifiedCount) {
        this.modifiedCount = modifiedCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Leaves out lastTimestamp and modifiedCount, so output built from it doesn't show them;
        // data prints each DataBean through its own toString.
        return "MedicalBookBean{" +
                "page=" + page +
                ", pageSize=" + pageSize +
                ", totalCount=" + totalCount +
                ", patient=" + patient +
                ", data=" + data +
                '}';
    }

    /**
     * The only constructor takes all six fields, so this type has no no-arg constructor.
     */
    public static class PatientBean {

        public String name;
        public int age;
        /**
         * Plain int; this class does not fix which numbers stand for which sex.
         */
        public int sex;
        public String image;
        public long patientCode;
        /**
         * Read through isSelf and written through setSelf, so JavaBeans introspection names the
         * property "self".
         */
        public boolean isSelf;

        public PatientBean(String name, int age, int sex, String image, long patientCode, boolean isSelf) {
            this.name = name;
            this.age = age;
            this.sex = sex;
            this.image = image;
            this.patientCode = patientCode;
            this.isSelf = isSelf;
        }

        public int getAge() {
            return age;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public long getPatientCode() {
            return patientCode;
        }

        public int getSex() {
            return sex;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPatientCode(long patientCode) {
            this.patientCode = patientCode;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        @Override
        public String toString() {
            // patientCode, a long, is printed in quotes like the strings.
            return "PatientBean{" +
                    "name='" + name + '\'' +
                    ", age=" + age +
                    ", sex=" + sex +
                    ", image='" + image + '\'' +
                    ", patientCode='" + patientCode + '\'' +
                    ", isSelf=" + isSelf +
                    '}';
        }
    }

    /**
     * One record; its fields match IntentToUpLoadBean's record fields plus updateTime, uploaderUid
     * and suggestList, and it has no patient code or name of its own.
     */
    public static class DataBean {
        /**
         * 最后修改时间
         */
        public long updateTime;
        /**
         * 病历编号
         */
        public String caseCode;
        /**
         * 症状描述
         */
        public String symptom;
        /**
         * 术后诊断
         */
        public String diagnose;
        /**
         * 是否是公开对其他人可见
         */
        public boolean isPublic;
        /**
         * 上传人名称
         */
        public String uploaderName;
        /**
         * 上传人id
         */
        public String uploaderUid;
        /**
         * 智能客服在线医生
         */
        public ServiceDoctorBean serviceDoctor;
        /**
         * 本地名称,所要设置的医生
         */
        public OfflineDoctorBean offlineDoctor;
        /**
         * 图片列表
         */
        public ArrayList<String> imageList;
        /*
        * 病情建议列表
        * */
        public List<EaseSuggesionMessageReq> suggestList;

        public String getCaseCode() {
            return caseCode;
        }

        public String getDiagnose() {
            return diagnose;
        }

        public ArrayList<String> getImageList() {
            return imageList;
        }

        public OfflineDoctorBean getOfflineDoctor() {
            return offlineDoctor;
        }

        public ServiceDoctorBean getServiceDoctor() {
            return serviceDoctor;
        }

        /**
         * Returns the list itself, so changes made through it show in this record.
         */
        public List<EaseSuggesionMessageReq> getSuggestList() {
            return suggestList;
        }


        public String getSymptom() {
            return symptom;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUploaderName() {
            return uploaderName;
        }

        public String getUploaderUid() {
            return uploaderUid;
        }

        /**
         * isIsPublic and isPublic both return the same field, and setIsPublic and setPublic both
         * write it, so either naming reaches one value.
         */
        public boolean isIsPublic() {
            return isPublic;
        }

        public boolean isPublic() {
            return isPublic;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        /**
         * Stores the given list itself, so later changes by the caller show here.
         */
        public void setImageList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        public void setIsPublic(boolean isPublic) {
            this.isPublic = isPublic;
        }

        public void setOfflineDoctor(OfflineDoctorBean offlineDoctor) {
            this.offlineDoctor = offlineDoctor;
        }

        public void setPublic(boolean aPublic) {
            isPublic = aPublic;
        }

        public void setServiceDoctor(ServiceDoctorBean serviceDoctor) {
            this.serviceDoctor = serviceDoctor;
        }

        public void setSuggestList(List<EaseSuggesionMessageReq> suggestList) {
            this.suggestList = suggestList;
        }


        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUploaderName(String uploaderName) {
            this.uploaderName = uploaderName;
        }

        public void setUploaderUid(String uploaderUid) {
            this.uploaderUid = uploaderUid;
        }

        @Override
        public String toString() {
            // Prints the record fields but not updateTime or uploaderUid; the nested doctors and
            // each suggestion print through their own toString.
            return "DataBean{" +
                    "caseCode='" + caseCode + '\'' +
                    ", symptom='" + symptom + '\'' +
                    ", diagnose='" + diagnose + '\'' +
                    ", isPublic=" + isPublic +
                    ", uploaderName='" + uploaderName + '\'' +
                    ", serviceDoctor=" + serviceDoctor +
                    ", offlineDoctor=" + offlineDoctor +
                    ", imageList=" + imageList +
                    ", suggestList=" + suggestList +
                    '}';
        }

        /**
         * Serializable so it can be written as part of an IntentToUpLoadBean; all six fields are
         * Strings, which are Serializable too.
         */
        public static class ServiceDoctorBean implements Serializable {

            public String doctorName;
            public String title;
            public String departName;
            public String hospitalName;
            /**
             * A plain string; no time format is parsed or checked here.
             */
            public String serviceTime;
            public String uid;
            public String getDepartName() {
                return departName;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public String getTitle() {
                return title;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                // Leaves uid out, so two doctors that differ only by uid print alike.
                return "ServiceDoctorBean{" +
                        "doctorName='" + doctorName + '\'' +
                        ", title='" + title + '\'' +
                        ", departName='" + departName + '\'' +
                        ", hospitalName='" + hospitalName + '\'' +
                        ", serviceTime='" + serviceTime + '\'' +
                        '}';
            }
        }

    }
}
