/*
 * Checks phone strings against fixed regular expressions and opens the system dialer with a number
 * filled in.
 */
package com.alsanix.skymonkey.patient.utils;

import android.content.Intent;
import android.net.Uri;

import com.alsanix.skymonkey.patient.base.MyApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 电话工具
 */
public class PhoneUtil {

    public static boolean isEightDigitPhone(String phone) throws PatternSyntaxException {
        // Eight digits whose first is 5, 6, 8 or 9: "61234567" matches, while "71234567" and
        // "612345678" do not.
        String regExp = "^(5|6|8|9)\\d{7}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:".concat(phone));
        intent.setData(data);
        // Needed because the intent is started from an application-wide context rather than from
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.mContext.startActivity(intent);
    }

    /**
     * 判断是否是手机号
     */
    public static boolean isValidPhone(String phone) throws PatternSyntaxException {
        // True if either the 11-character mobile form or the 8-digit form matches.
        return PhoneUtil.isMainlandMobile(phone) || PhoneUtil.isEightDigitPhone(phone);
    }

    public static boolean isMainlandMobile(String phone) throws PatternSyntaxException {
        // Eleven characters: a three-character prefix from the listed groups, then eight digits,
        // e.g. "13812345678" matches.
        String regExp = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0135678])|(14[57])|(19[89])|(16[6]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static boolean isMobilePhone(String phone) {
        return PhoneUtil.isMainlandMobile(phone);
    }
}
