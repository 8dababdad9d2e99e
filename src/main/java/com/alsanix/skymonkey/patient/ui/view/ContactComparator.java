/*
 * Sorts strings so those starting with an ASCII letter, in either case, come before all others,
 * and within each group compares the upper-cased text. So "b" precedes "#a" and "abc" precedes
 * "ABD"; a null string throws.
 */
package com.alsanix.skymonkey.patient.ui.view;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders pinyin names for the letter index: names starting with a letter come first, A to Z, then
 * the others; names with the same start are ordered as text.
 */
public class ContactComparator implements Comparator<String> {

    @Override
    public int compare(String a, String b) {
        boolean aLetter = startsWithLetter(a);
        boolean bLetter = startsWithLetter(b);
        if (aLetter != bLetter) {
            return aLetter ? -1 : 1;
        }
        return a.toUpperCase(Locale.ROOT).compareTo(b.toUpperCase(Locale.ROOT));
    }

    private static boolean startsWithLetter(String s) {
        // An empty string counts as not starting with a letter.
        return !s.isEmpty() && Character.toUpperCase(s.charAt(0)) >= 'A' && Character.toUpperCase(s.charAt(0)) <= 'Z';
    }
}
