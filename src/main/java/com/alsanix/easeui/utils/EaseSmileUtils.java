/*
 * Turns message text into a Spannable in which every occurrence of each key from the emoji
 * provider's mapping is covered by an ImageSpan. The plain string is scanned once per mapping
 * entry. A mapped value is either a drawable resource id or an image file path decoded with
 * Drawable.createFromPath. Any other value type, or a path that fails to decode, leaves that key
 * as plain text.
 */
package com.alsanix.easeui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.alsanix.easeui.controller.EaseUI;

import java.util.Map;

/**
 * Shows the emoji texts of a message (e.g. "[smile]") as their pictures, from the emoji provider's
 * mapping (a drawable resource id or an image path); the text stays as it is without a provider.
 */
public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // A null text becomes an empty spannable, so callers always get a non-null result, even
        // when no provider is set.
        Spannable spannable = new SpannableString(text == null ? "" : text);
        EaseUI.EaseEmojiconInfoProvider provider = EaseUI.getInstance().getEmojiconInfoProvider();
        Map<String, Object> mapping = provider != null ? provider.getTextEmojiconMapping() : null;
        if (mapping == null) {
            return spannable;
        }
        // Searches run on a plain-string copy. Spans never change characters, so indices found in
        // content line up with the spannable.
        String content = spannable.toString();
        for (Map.Entry<String, Object> entry : mapping.entrySet()) {
            String key = entry.getKey();
            int index = content.indexOf(key);
            while (index >= 0) {
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    spannable.setSpan(new ImageSpan(context, (Integer) value), index, index + key.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (value instanceof String) {
                    Drawable drawable = Drawable.createFromPath((String) value);
                    if (drawable != null) {
                        // An ImageSpan built from a drawable needs bounds set to take up space;
                        // the intrinsic size keeps the image at its natural size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        spannable.setSpan(new ImageSpan(drawable), index, index + key.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Searching resumes after the current match, so matches never overlap. For
                // example, in "[a][a]" with key "[a]" the matches are at 0 and then 3.
                index = content.indexOf(key, index + key.length());
            }
        }
        return spannable;
    }
}
