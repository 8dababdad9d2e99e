/*
 * Holds the result of a real-name status query as an envelope of errorCode, errorMsg and a data
 * object, which nests a certification object of four strings, following the JSON shape in the
 * field comment below. Public fields and plain getters and setters reach the same values, and no
 * method checks or changes anything.
 */
package com.alsanix.skymonkey.patient.bean;

public class AccSecRealNameAuthStatueBean {


    /**
     * data : {"certification":{"idCard":"","idCardXX":"","name":"","nameXX":""}}
     * errorCode : 0
     * errorMsg :
     */

    public DataBean data;

    /**
     * As a primitive int it reads 0 when never set, so an absent code cannot be told apart from a
     * code of 0.
     */
    public int errorCode;
    public String errorMsg;

    /**
     * Returns null until data is set, so callers must check it before reaching getCertification.
     */
    public DataBean getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static class DataBean {
        /**
         * certification : {"idCard":"","idCardXX":"","name":"","nameXX":""}
         */

        public CertificationBean certification;

        public CertificationBean getCertification() {
            return certification;
        }

        public void setCertification(CertificationBean certification) {
            this.certification = certification;
        }

        public static class CertificationBean {
            /**
             * idCard :
             * idCardXX :
             * name :
             * nameXX :
             */

            public String idCard;
            /**
             * Held as a plain string beside idCard with no link between them; nothing here derives
             * one from the other.
             */
            public String idCardXX;
            public String name;
            public String nameXX;

            public String getIdCard() {
                return idCard;
            }

            public String getIdCardXX() {
                return idCardXX;
            }

            public String getName() {
                return name;
            }

            public String getNameXX() {
                return nameXX;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setIdCardXX(String idCardXX) {
                this.idCardXX = idCardXX;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameXX(String nameXX) {
                this.nameXX = nameXX;
            }
        }
    }
}
