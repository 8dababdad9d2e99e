/*
 * Gson fills these fields from a member-login reply, with the profile at the top level and the
 * tokens in a nested object, and the getters only return them. The same parsed object is then
 * passed over EventBus, so receivers read exactly the values Gson set.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Reply of /mem/v1/member/login, /mem/v1/member/wechat-login, /mem/v2/member/sms-login, parsed by
 * Gson: field names are the JSON keys. Posted on EventBus by SetUpActivity; received by
 * BaseFragment, BaseManagerStackActivity, HomeMainFragment.
 */
public class LoginUseSmsResponseBean {

    public String image;
    public boolean isSetLoginPassword;
    public String mobile;
    public String name;
    /**
     * Parsed as a long, so a non-numeric patientCode in the reply makes Gson fail instead of
     * yielding 0.
     */
    public long patientCode;
    public int realnameStatus;
    public String resultCode;
    /**
     * Null when the reply has no tokenData key, so callers reading tokens must check it first.
     */
    public TokenDataBean tokenData;
    public String uid;

    public String getImage() {
        return image;
    }

    public boolean isIsSetLoginPassword() {
        return isSetLoginPassword;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public TokenDataBean getTokenData() {
        return tokenData;
    }

    public String getUid() {
        return uid;
    }

    public static class TokenDataBean {

        /**
         * Snake_case field names because Gson matches them to the reply's keys by name.
         */
        public String access_token;
        public long expires_in;
        public String refresh_token;
        public String scope;
        public String token_type;

        public String getAccess_token() {
            return access_token;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getScope() {
            return scope;
        }

        public String getToken_type() {
            return token_type;
        }
    }
}
