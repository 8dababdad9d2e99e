/*
 * Wraps a string in a SpannableString or builder carrying one style span. The style is a
 * foreground color resolved from a color resource through the app context, a relative text size,
 * or a strikethrough. Each style has a whole-string form and a range form, and strikeThroughConcat
 * strikes only the first of two joined strings.
 */
package com.alsanix.skymonkey.patient.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import com.alsanix.skymonkey.patient.base.MyApp;

/**
 * Span 相关的帮助类。
 */
public class SpanStringUtil {

    public static SpannableString colorSpan(String string, int colorId) {
        SpannableString spannedString = new SpannableString(string);
        // colorId is a color resource id, not a color value, and getResources().getColor converts
        // it. INCLUSIVE_EXCLUSIVE makes text inserted at the start take the style, but not text
        // added at the end.
        spannedString.setSpan(new ForegroundColorSpan(MyApp.mContext.getResources().getColor(colorId)), 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannedString;
    }

    public static SpannableString colorSpanRange(String string, int start, int end, int colorId) {
        SpannableString spannedString = new SpannableString(string);
        // start is inclusive and end is exclusive; a range outside the string makes setSpan throw
        // IndexOutOfBoundsException.
        spannedString.setSpan(new ForegroundColorSpan(MyApp.mContext.getResources().getColor(colorId)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannedString;
    }

    public static SpannableString sizeSpan(String string, float proportion) {
        SpannableString spannedString = new SpannableString(string);
        // proportion scales the current text size, e.g. 1.5f draws the text at 150%.
        spannedString.setSpan(new RelativeSizeSpan(proportion), 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannedString;
    }

    public static SpannableString sizeSpanRange(String string, int start, int end, float proportion) {
        SpannableString spannedString = new SpannableString(string);
        spannedString.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannedString;
    }

    public static SpannableString strikeThrough(String string) {
        SpannableString spannedString = new SpannableString(string);
        spannedString.setSpan(new StrikethroughSpan(), 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannedString;
    }

    public static SpannableString strikeThroughRange(String string, int start, int end) {
        SpannableString spannedString = new SpannableString(string);
        spannedString.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannedString;
    }

    public static SpannableStringBuilder strikeThroughConcat(String strike, String normalString) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(strike);
        spannable.append(normalString);
        // The strike ends at strike.length(), so "$99" + "$59" strikes only the first three
        // characters.
        spannable.setSpan(new StrikethroughSpan(), 0, strike.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
