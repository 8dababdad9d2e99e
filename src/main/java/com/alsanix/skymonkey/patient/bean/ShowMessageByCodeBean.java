/*
 * Maps a numeric code to a fixed Chinese message. Only 400101 has a message, and every other code
 * returns null.
 */
package com.alsanix.skymonkey.patient.bean;

public class ShowMessageByCodeBean {

    public String getMessge(int code) {
        String message = null;
        switch (code) {
            case 400101:
                message = "用户已存在";
                break;
        }
        return message;
    }

}
