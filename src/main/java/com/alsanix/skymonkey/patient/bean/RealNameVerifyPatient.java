/*
 * Holds a list of patient entries, each a DataBean with an add status, image, name, nickname and
 * sex. After parsing, every field except sex can also be changed through a setter.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v2/patient/add-history, parsed by Gson: field names are the JSON keys.
 */
public class RealNameVerifyPatient {

    /**
     * Null when the reply has no data key. setData stores the given list reference as is and does
     * not copy it.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Numeric status, 0 when absent. Its getter and setter are spelled getaddStatus and
         * setaddStatus, so callers must use those names.
         */
        public int addStatus;
        public String image;
        public String name;
        public String nickName;
        /**
         * Has a getter only, so it changes only through parsing or direct field access.
         */
        public int sex;

        public int getaddStatus() {
            return addStatus;
        }

        public void setaddStatus(int addStatus) {
            this.addStatus = addStatus;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public int getSex() {
            return sex;
        }
    }
}
