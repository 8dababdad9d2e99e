/*
 * Picks a label color from a doctor type by substring tests, and the 特需 test wins, so "特需主任" gets
 * #FF7964. Any type containing 主任 also covers 副主任, and a null type throws.
 */
package com.alsanix.skymonkey.patient.utils;

import android.graphics.Color;
import android.widget.TextView;

public class DoctorUtils {

    /**
     * 特需 ---FF7964
     * 主任/副主任 ---2DBF78
     * 其他 ---5B98FF
     */
    public static void setDoctorTypeColor(TextView textView, String type) {

        if (type.contains("特需")) {
            textView.setTextColor(Color.parseColor("#FF7964"));

        } else if (!type.contains("主任") && !type.contains("副主任")) {
            textView.setTextColor(Color.parseColor("#5B98FF"));

        } else {
            textView.setTextColor(Color.parseColor("#2DBF78"));
        }
    }
}
