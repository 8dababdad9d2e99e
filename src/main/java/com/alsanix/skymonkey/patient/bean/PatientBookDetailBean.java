/*
 * Describes one page of case-record detail: paging numbers, the patient the records belong to, and
 * a list of record entries. Each entry nests an offline doctor, a service doctor, an image list
 * and a suggestion list, so reaching a suggestion goes from data to an entry, then to its
 * suggestList, then to an item. Every accessor only reads or writes its public field. Nothing
 * checks that page, pageSize and totalCount agree with the size of data, and all object and list
 * fields stay null until set.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * 病案 详情
 */
public class PatientBookDetailBean {


    /**
     * page, pageSize and totalCount are plain ints defaulting to 0, and no code here relates them.
     * A caller wanting the page count must compute it: for example, 25 records at 10 per page
     * round up to 3 pages.
     */
    public int page;
    public int pageSize;
    public PatientBean patient;
    public int totalCount;
    /**
     * Holds this page's record entries in the order stored; null until set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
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

    /**
     * One record entry. offlineDoctor and serviceDoctor are separate objects with overlapping
     * fields, and either is null if never set.
     */
    public static class DataBean {

        public String caseCode;
        public String diagnose;
        /**
         * isPublic defaults to false, and its getter is named isIsPublic.
         */
        public boolean isPublic;
        public OfflineDoctorBean offlineDoctor;
        public ServiceDoctorBean serviceDoctor;
        public String symptom;
        public String uploaderName;
        /**
         * With the wildcard element type, elements read back as Object, and a caller cannot add
         * any element through this reference except null.
         */
        public List<?> imageList;
        public List<SuggestListBean> suggestList;


        /**
         * Doctor details for the offline visit; treatTime is stored as text with no parsing.
         */
        public static class OfflineDoctorBean {

            public String departName;
            public String doctorName;
            public String hospitalName;
            public String treatTime;

            public String getDepartName() {
                return departName;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getTreatTime() {
                return treatTime;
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

            public void setTreatTime(String treatTime) {
                this.treatTime = treatTime;
            }
        }

        /**
         * Same fields as OfflineDoctorBean, except serviceTime takes the place of treatTime and a
         * title string is added.
         */
        public static class ServiceDoctorBean {

            public String departName;
            public String doctorName;
            public String hospitalName;
            public String serviceTime;
            public String title;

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
        }

        /**
         * One suggestion: content text plus an int type code that defaults to 0; nothing here
         * defines or checks which type values are valid.
         */
        public static class SuggestListBean {

            public String content;
            public int type;

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public String getCaseCode() {
            return caseCode;
        }

        public String getDiagnose() {
            return diagnose;
        }

        /**
         * Returns the stored list itself, so edits through it change this entry; null if never
         * set.
         */
        public List<?> getImageList() {
            return imageList;
        }

        public OfflineDoctorBean getOfflineDoctor() {
            return offlineDoctor;
        }

        public ServiceDoctorBean getServiceDoctor() {
            return serviceDoctor;
        }

        public List<SuggestListBean> getSuggestList() {
            return suggestList;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getUploaderName() {
            return uploaderName;
        }

        public boolean isIsPublic() {
            return isPublic;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        public void setImageList(List<?> imageList) {
            this.imageList = imageList;
        }

        public void setIsPublic(boolean isPublic) {
            this.isPublic = isPublic;
        }

        public void setOfflineDoctor(OfflineDoctorBean offlineDoctor) {
            this.offlineDoctor = offlineDoctor;
        }

        public void setServiceDoctor(ServiceDoctorBean serviceDoctor) {
            this.serviceDoctor = serviceDoctor;
        }

        public void setSuggestList(List<SuggestListBean> suggestList) {
            this.suggestList = suggestList;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setUploaderName(String uploaderName) {
            this.uploaderName = uploaderName;
        }
    }

    /**
     * The patient the page's records belong to. sex is an int code and age an int, both 0 when
     * unset, and image is a String here, whereas the realname entries in PatientBookAndDetailBean
     * store it as Object.
     */
    public static class PatientBean {

        public int age;
        public String image;
        public String name;
        public int sex;
        public String uid;

        public int getAge() {
            return age;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getUid() {
            return uid;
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

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
