/*
 * Extracts parts of strings: the text between two markers, the text after a marker, and a query
 * parameter's value from a URL. The first two catch exceptions and return an empty string on
 * failure.
 */
package com.alsanix.skymonkey.patient.utils;

import android.text.TextUtils;

public class StringUtils {

    //获取指定字符间的字符串
    public static String substringBetween(String originString, String s1, String s2) {
        String result = "";
        try {
            if (TextUtils.isEmpty(originString) || !originString.contains(s1) || !originString.contains(s2)) {
                //如果字符串异常，直接返回空
                return "";
            }
            int s1Index = originString.indexOf(s1);
            // Uses the first s1 and the last s2, e.g. "a[b][c]" with "[" and "]" gives "b][c". If
            // the last s2 starts before the first s1 ends, substring throws and the catch leaves
            // result empty.
            int s2Index = originString.lastIndexOf(s2);
            result = originString.substring(s1Index + s1.length(), s2Index);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("StringUtils", e.getMessage());
        }
        return result;
    }

    //获取指定字符之后的字符串
    public static String substringAfter(String originString, String s1) {
        String result = "";
        try {
            // This check runs before the empty check, so a null originString throws here and the
            // catch returns "". An empty s1 passes contains and is then rejected below.
            if (!originString.contains(s1)) {
                //如果关键字不存在，直接返回空字符串
                return "";
            }
            if (TextUtils.isEmpty(originString) || TextUtils.isEmpty(s1)) {
                //如果字符串或者关键字异常，返回空
                return "";
            }
            int s1Index = originString.indexOf(s1);
            result = originString.substring(s1Index + s1.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //获取URL中指定参数的值
    public static String getQueryParam(String urlString, String key) {
        String result = "";
        String[] tempArray;
        // Without a "?", indexOf gives -1 and the whole string is parsed as the query.
        String temp = urlString.substring(urlString.indexOf("?") + 1);
        // Checks the whole URL for "&". For example, "p?x=1&y=2" with key "y" splits into "x=1"
        // and "y=2" and returns "2". The first matching key wins, and a missing key gives "".
        if (urlString.contains("&")) {
            //如果多个参数
            tempArray = temp.split("&");
            for (String s : tempArray) {
                s = s.trim();
                Logger.logInfo("StringUtils : ", s);
                // Segments without "=" are skipped.
                if (s.indexOf("=") < 0) {
                    continue;
                }
                String tempKey = s.substring(0, s.indexOf("="));
                if (tempKey.equals(key)) {
                    result = s.substring(s.indexOf("=") + 1);
                    Logger.logInfo("StringUtils-key : ", key);
                    Logger.logInfo("StringUtils-result : ", result);
                    return result;
                }
            }
        } else {
            //只有一个参数
            String getString = temp.trim();
            if (getString.indexOf("=") < 0) {
                return result;
            }
            String tempKey = getString.substring(0, getString.indexOf("="));
            if (tempKey.equals(key)) {
                result = getString.substring(getString.indexOf("=") + 1);
                Logger.logInfo("StringUtils-key : ", key);
                Logger.logInfo("StringUtils-result : ", result);
            }
            return result;
        }

        return result;
    }
}
