/*
 * Normalises the number with getIdCardInfo, checks its shape, then compares the weighted digit sum
 * modulo 11 with the final check character.
 */
package com.alsanix.skymonkey.patient.utils;

/**
 * Chinese resident ID numbers: 18 characters, the 17 digits weighted and summed give the check
 * character (0-9 or X) at the end.
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isValidIdCard(String idCard) {
        String id = getIdCardInfo(idCard);
        // A null value, a wrong length, or any letter other than a final X fails here, before any
        // summing.
        if (id == null || !id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder picks the expected character from CHECK_CODES: remainder 2 expects X and
        // remainder 0 expects 1.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    /**
     * The number as it is kept: trimmed, a lower-case x made upper-case (null stays null).
     */
    public static String getIdCardInfo(String idCard) {
        return idCard == null ? null : idCard.trim().toUpperCase();
    }
}
