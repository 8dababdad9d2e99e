/*
 * Input filter for the hot search field that cancels an insertion made of a single space and lets
 * any other input through as typed.
 */
package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;

public class HotSearchSpaceInputFilter implements InputFilter {
    public final HotSearchActivity activity;
    public HotSearchSpaceInputFilter(HotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Reject a typed space, keep everything else unchanged
        if (source.equals(" ")) {
            // Only a source equal to " " matches, so pasting "a b" or two spaces passes through.
            // Returning empty text cancels just this insertion.
            return "";
        }
        return null;
    }
}
