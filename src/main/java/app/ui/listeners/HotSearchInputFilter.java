/*
 * Filters what is typed into the search box so that a space does not get in.
 */
package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;

/**
 * Input filter of the search box in {@link FadeHotSearchActivity}: a typed space is dropped.
 */
public class HotSearchInputFilter implements InputFilter {
    public final FadeHotSearchActivity activity;

    public HotSearchInputFilter(FadeHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a source that is exactly one space is dropped; pasted text that contains spaces
        // passes unchanged.
        if (source.equals(" ")) {
            return "";
        }
        // Returning null tells Android to keep the input as typed, while returning "" replaces it
        // with nothing.
        return null;
    }
}
