package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;

import d.C.a.g_2;

public class VerifiedFamilyMemberTextListener implements g_2.b_2 {

    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberTextListener(VerifiedFamilyMemberActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The body is empty, so the index and edit text passed in are ignored.
     */
    @Override
    public void f(int i, EditText editText) {
    }
}
