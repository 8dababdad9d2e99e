package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;

import d.C.a.g_2;

public class VerifiedFamilyMemberListener implements g_2.a_2 {

    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberListener(VerifiedFamilyMemberActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The body is empty; the index and edit text supplied to this callback are ignored.
     */
    @Override
    public void f(int i, EditText editText) {
    }
}
