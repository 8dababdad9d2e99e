/*
 * Both methods return their input unchanged when it is null or too short; otherwise they build a
 * masked copy.
 */
package com.alsanix.skymonkey.patient.utils;

/**
 * Masks personal data for display.
 */
public class AddStarStringUtil {

    /**
     * A name with all but its first character starred: "张三丰" gives "张**".
     */
    public static String addStar(String name) {
        // Null, empty and one-character names come back as they are: "A" stays "A".
        if (name == null || name.length() < 2) {
            return name;
        }
        // Keeps the length: one star for each character after the first.
        StringBuilder masked = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    /**
     * A phone number with its middle four digits starred: "13812345678" gives "138****5678".
     */
    public static String maskPhone(String phone) {
        // Always exactly four stars, keeping 3 leading and 4 trailing characters, so 12 characters
        // such as "861381234567" give "861****4567".
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
