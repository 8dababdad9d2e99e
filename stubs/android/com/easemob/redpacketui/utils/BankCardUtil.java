// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// display forms of card and phone numbers.
package com.easemob.redpacketui.utils;

public class BankCardUtil {
    /** The card number in groups of four: "6222 0000 1234". */
    public static String formatCardNo(String cardNo) {
        if (cardNo == null) return "";
        return cardNo.replaceAll("\\s", "").replaceAll("(.{4})(?=.)", "$1 ");
    }

    /** A phone number as 3-4-4 groups: "138 0013 8000". */
    public static String formatPhoneNo(String phoneNo) {
        if (phoneNo == null || phoneNo.length() != 11) return phoneNo;
        return phoneNo.substring(0, 3) + " " + phoneNo.substring(3, 7) + " " + phoneNo.substring(7);
    }

    /** All but the first three and the last four digits masked: "138****8000". */
    public static String maskPhoneNumber(String phoneNo) {
        if (phoneNo == null || phoneNo.length() < 8) return phoneNo;
        return phoneNo.substring(0, 3) + "****" + phoneNo.substring(phoneNo.length() - 4);
    }
}
