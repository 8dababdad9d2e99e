/*
 * Input listener for the add-family-member screen that holds the activity but ignores every input
 * change, because onInputChanged has an empty body.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class AddFamilyMemberInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final AddFamilyMemberActivity activity;
    public AddFamilyMemberInputListener(AddFamilyMemberActivity activity) {this.activity = activity;}
    @Override public void onInputChanged(int position, EditText editText) {}
}
