/*
 * Input filter for the hot-search field that drops an insert equal to a single space.
 */
package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;

public class SpaceBlockingInputFilter implements InputFilter {
    public SpaceBlockingInputFilter(OnlineHotSearchActivity activity) {
        this.activity = activity;
    }

    public final OnlineHotSearchActivity activity;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning "" discards the insert and null accepts it as typed; a longer insert such as
        // "a b" is not equal to " " and passes whole.
        if (source.equals(" ")) return "";
        return null;
    }
}
