package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

/**
 * Keeps the name field's keyboard and clear button in step with its focus.
 */
public class AddFamilyFocusListener implements View.OnFocusChangeListener {

         public final AddFamilyMemberActivity activity;

         public AddFamilyFocusListener(AddFamilyMemberActivity activity) { this.activity = activity; }

         @Override
         public void onFocusChange(View view, boolean hasFocus) {
             AddFamilyMemberActivity.setNameFocused(activity, hasFocus);
             AddFamilyMemberActivity.setEditing(activity, false);
             if (hasFocus) {
                 AddFamilyMemberActivity.getInputHelper(activity).showKeyboard();
             } else {
                 AddFamilyMemberActivity.getInputHelper(activity).hideKeyboard();
             }
             // The clear button shows only while the field is focused and holds text; INVISIBLE
             // keeps its layout space otherwise.
             if (hasFocus && !TextUtils.isEmpty(AddFamilyMemberActivity.getNameText(activity))) {
                 AddFamilyMemberActivity.getClearView(activity).setVisibility(View.VISIBLE);
             } else {
                 AddFamilyMemberActivity.getClearView(activity).setVisibility(View.INVISIBLE);
             }
         }
     }
