/*
 * Input filter that blocks a typed space in the hot search field.
 */
package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;

public class SpaceBlockInputFilter implements InputFilter {
    public final HospitalHotSearchActivity activity;

    public SpaceBlockInputFilter(HospitalHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning "" drops the input and returning null keeps it as typed. Only a source equal
        // to " " is dropped, so pasted "a b" passes unchanged.
        if(source.equals(" ")){
            return "";
        }
        return null;
    }
}
