package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

import d.C.a.g_2;

public class AddFamilyMemberInputListener implements g_2.a_2 {
    public final AddFamilyMemberActivity activity;
    public AddFamilyMemberInputListener(AddFamilyMemberActivity activity) {this.activity = activity;}
    /**
     * Every position and EditText passed here is ignored.
     */
    @Override public void f(int position, EditText editText) {}
}
