/*
 * Focus listener for the ID card field of the add-family-member screen. On each focus change it
 * records the new focus state on the activity and clears the name-focused flag. It then swaps
 * between hiding the system keyboard and hiding the keyboard layout, and shows the delete button
 * only while the field is focused and holds text.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

/**
 * Keeps the ID card field's keyboard and clear button in step with its focus.
 */
public class AddFamilyFocusListener implements View.OnFocusChangeListener {

         public final AddFamilyMemberActivity activity;

         public AddFamilyFocusListener(AddFamilyMemberActivity activity) { this.activity = activity; }

         @Override
         public void onFocusChange(View view, boolean hasFocus) {
             AddFamilyMemberActivity.setIdCardFocused(activity, hasFocus);
             // The name flag is cleared on both gaining and losing focus, so after any focus
             // change of this field it reads false.
             AddFamilyMemberActivity.setNameFocused(activity, false);
             if (hasFocus) {
                 AddFamilyMemberActivity.getKeyboardHelper(activity).hideSystemKeyboard();
             } else {
                 AddFamilyMemberActivity.getKeyboardHelper(activity).hideKeyboardLayout();
             }
             // Empty or null text keeps the delete icon INVISIBLE, which, unlike GONE, still
             // reserves its space in the layout.
             if (hasFocus && !TextUtils.isEmpty(AddFamilyMemberActivity.getIdCard(activity))) {
                 AddFamilyMemberActivity.getDeleteIdCardView(activity).setVisibility(View.VISIBLE);
             } else {
                 AddFamilyMemberActivity.getDeleteIdCardView(activity).setVisibility(View.INVISIBLE);
             }
         }
     }
