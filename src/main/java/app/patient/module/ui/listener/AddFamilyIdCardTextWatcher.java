/*
 * On every edit, stores the trimmed ID number on the add-family screen, shows or hides the clear
 * button and the encryption hint to match, and refreshes the next button.
 */
package app.patient.module.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

/**
 * Keeps the ID card value, its clear button, the encrypt hint and the next button in step with the field.
 */
public class AddFamilyIdCardTextWatcher implements TextWatcher {
    public final AddFamilyMemberActivity activity;

    public AddFamilyIdCardTextWatcher(AddFamilyMemberActivity activity) {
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
        // The value is read back from the field and trimmed, so a field of only spaces counts as
        // empty in the checks below.
        AddFamilyMemberActivity.setIdCard(activity, AddFamilyMemberActivity.getIdCardEdit(activity).getText().toString().trim());
        boolean empty = TextUtils.isEmpty(AddFamilyMemberActivity.getIdCard(activity));
        // The clear button shows only for a non-empty value while the ID field has focus;
        // INVISIBLE keeps its space, so the row does not shift.
        AddFamilyMemberActivity.getDeleteIdCardView(activity).setVisibility(!empty && AddFamilyMemberActivity.isIdCardFocused(activity) ? View.VISIBLE : View.INVISIBLE);
        // The hint and the clear button are never both visible: the hint shows only for an empty
        // value, and the button only for a non-empty one.
        AddFamilyMemberActivity.getEncryptHintView(activity).setVisibility(empty ? View.VISIBLE : View.GONE);
        // This runs last, so the button is evaluated against the ID number stored just above.
        AddFamilyMemberActivity.updateNextButton(activity);
    }
}
