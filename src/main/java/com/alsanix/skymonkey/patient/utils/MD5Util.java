/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 */
package com.alsanix.skymonkey.patient.utils;

import java.security.MessageDigest;

public class MD5Util {
    /**
     * 计算字符串的MD5摘要，返回小写十六进制字符串
     */
    public static String computeMd5(String inStr) {
        StringBuffer sb = new StringBuffer();
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("md5");
            // The platform default charset encodes the text. A null input throws here and is
            // caught below, so the result is an empty string.
            byte[] md5Byte = md5.digest(inStr.getBytes());
            for (int i = 0; i < md5Byte.length; i++) {
                String hex = Integer.toHexString(md5Byte[i] & 0xFF);
                // Pads single-digit values so each byte gives two characters; e.g. byte 0x0A gives
                // "a", written as "0a".
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
