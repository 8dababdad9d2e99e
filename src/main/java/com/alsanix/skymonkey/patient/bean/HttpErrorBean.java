/*
 * Describes one failed request: a top-level error code and message, plus an errors list with one
 * entry per field problem naming the resource, the field, a code and a message.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * The error body the server sends with a failed request (the callbacks get it as the exception
 * message): {"errCode": "...", "errMessage": "...", "errors": [{resource, field, code, message}]}.
 */
public class HttpErrorBean {

    public String errCode;
    public String errMessage;
    /**
     * This is null, not empty, when the body has no errors key.
     */
    public List<ErrorsBean> errors;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public List<ErrorsBean> getErrors() {
        return errors;
    }

    /**
     * Each entry carries its own code and message, separate from the top-level errCode and
     * errMessage.
     */
    public static class ErrorsBean {
        public String resource;
        public String field;
        public String code;
        public String message;

        public String getResource() {
            return resource;
        }

        public String getField() {
            return field;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
