/*
 * Gson fills these public fields straight from the login reply, and the getters only return them;
 * nothing here checks or converts a value. Tokens sit at the top level, with one nested object for
 * the doctor's review states and one for the user's profile. A key missing from the reply leaves
 * its field at the Java default: null for strings and objects, 0 for numbers.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /mem/v1/auth/login/authCode, /mem/v1/auth/login/bind/weChat, /mem/v1/auth/login/weChat,
 * parsed by Gson: field names are the JSON keys.
 */
public class LoginResponseBean {

    /**
     * These token fields use camelCase keys, unlike the snake_case keys of
     * LoginUseSmsResponseBean.TokenDataBean, so one class cannot parse both replies.
     */
    public String accessToken;
    public DoctorInfoBean doctorInfo;
    public long expiresIn;
    public String refreshToken;
    public String scope;
    public String tokenType;
    public UserInfoBean userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return tokenType;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * The three statuses are kept as raw ints; nothing here maps them to meanings.
     */
    public static class DoctorInfoBean {

        public int physicianAuthStatus;
        public int profileAuthStatus;
        public int titleAuthStatus;

        public int getPhysicianAuthStatus() {
            return physicianAuthStatus;
        }

        public int getProfileAuthStatus() {
            return profileAuthStatus;
        }

        public int getTitleAuthStatus() {
            return titleAuthStatus;
        }
    }

    public static class UserInfoBean {

        public int certificateStatus;
        public int certificateType;
        public String imageUrl;
        public String mobile;
        public String name;
        public String nickname;
        /**
         * patientCode is a String here but a long in LoginUseSmsResponseBean, so code that copies
         * between the two must convert.
         */
        public String patientCode;
        public int sex;
        public String uid;

        public int getCertificateStatus() {
            return certificateStatus;
        }

        public int getCertificateType() {
            return certificateType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPatientCode() {
            return patientCode;
        }

        public int getSex() {
            return sex;
        }

        public String getUid() {
            return uid;
        }
    }
}
