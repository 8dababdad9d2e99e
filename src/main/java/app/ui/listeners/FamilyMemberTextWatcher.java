/*
 * After each edit to the name field, stores the field text without spaces as the activity's name.
 * It then removes characters before the cursor if one is flagged by UiUtils.isInvalidXmlChar, sets
 * the delete icon's visibility and refreshes the next button. The other two TextWatcher callbacks
 * do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class FamilyMemberTextWatcher implements TextWatcher {
    public final AddFamilyMemberActivity activity;

    public FamilyMemberTextWatcher(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim plus replaceAll(" ","") removes only plain spaces, so " a b " is stored as "ab".
        // The name is stored before the character check, and deleting text below fires
        // afterTextChanged again.
        AddFamilyMemberActivity.setName(activity, AddFamilyMemberActivity.getNameEdit(activity).getText().toString().trim().replaceAll(" ",""));
        // 判断是否输入非法字符
        int i = AddFamilyMemberActivity.getNameEdit(activity).getSelectionStart()-1;
        // i is the index of the character just before the cursor. With the cursor at 3, i is 2, so
        // s.charAt(2) is checked and indices 1 and 2 are deleted. A cursor at 0 or 1 gives i at or
        // below 0, so no check runs.
        if (i>0) {
            if (UiUtils.isInvalidXmlChar(s.charAt(i))){
                // Removes the two characters before the cursor and shows a toast.
                AddFamilyMemberActivity.getNameEdit(activity).getText().delete(i-1, i+1);
                UiUtils.showToast((CharSequence) "不支持输入表情符号");
            }
        }
        // The delete icon is visible only when the name is non-empty and the field has focus. The
        // next button is refreshed in both branches.
        if (!TextUtils.isEmpty(AddFamilyMemberActivity.getName(activity))) {
            if (AddFamilyMemberActivity.isNameFocused(activity)) {
                AddFamilyMemberActivity.getDeleteNameView(activity).setVisibility(View.VISIBLE);
            } else {
                AddFamilyMemberActivity.getDeleteNameView(activity).setVisibility(View.INVISIBLE);
            }
            AddFamilyMemberActivity.updateNextButton(activity);
        } else {
            AddFamilyMemberActivity.getDeleteNameView(activity).setVisibility(View.INVISIBLE);
            AddFamilyMemberActivity.updateNextButton(activity);
        }
    }
}
