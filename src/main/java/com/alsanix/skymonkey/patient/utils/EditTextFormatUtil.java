/*
 * Formats and checks text typed into EditText fields. formatWithSpaces rebuilds the text as groups
 * of 3, 4 and the rest, split by spaces, then puts the cursor back. It only writes when the result
 * differs from the input, so a second pass through a text listener changes nothing. The other
 * methods check names character by character and strip spaces.
 */
package com.alsanix.skymonkey.patient.utils;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextFormatUtil {
    /**
     *  功能描述 格式化输入框的内容，每三位或每四位插入空格
     * @param o           输入框内容
     * @param editProduct 输入框
     * @param start       输入框起始索引
     * @param before      输入框上次变化前结束索引
     */
    public static void formatWithSpaces(EditText editProduct, CharSequence o, int start, int before) {
        if (o == null || o.length() == 0){
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < o.length(); i++) {
            // Spaces are kept only at index 3 and index 8, where the grouping puts them; any other
            // space is dropped.
            if (i != 3 && i != 8 && o.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(o.charAt(i));
                // A space goes in before the 4th and 9th characters, so "13812345678" becomes "138
                // 1234 5678".
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        if (!sb.toString().equals(o.toString())) {
            // The cursor starts just after the changed character. Typing the 4th digit of "1381"
            // (start 3, before 0) finds a space at index 3 in "138 1", so the index becomes 5,
            // just after the "1".
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            editProduct.setText(sb.toString());
            editProduct.setSelection(Math.min(index, sb.length()));
        }
    }

    /**
     * 功能描述  验证姓名格式
     */
    public static boolean isChineseName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Between 2 and 6 characters inclusive.
        if (name.length() < 2 || name.length() > 6) {
            return false;
        }
        char[] chars = name.toCharArray();
        for (int i = 0; i < name.length(); i++) {
            if (!isChineseChar(chars[i])) {
                return false;
            }
        }
        return true;
    }

    public static boolean isChineseChar(char c) {
        // The range is inclusive and tests a single UTF-16 char, so characters outside the Basic
        // Multilingual Plane always fail.
        return c >= 0x4E00 && c <= 0x9FBB;
    }

    /**
     *  功能描述 返回输入框中去空格的字符串
     */
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim().replaceAll(" ", "");
    }

    /**
     * 功能描述  去除字符串中的空格
     */
    public static String trimSpaces(String s) {
        // The string must not be null. trim also drops other leading and trailing control
        // characters, while replaceAll removes only ordinary spaces.
        return s.trim().replaceAll(" ", "");
    }
}
