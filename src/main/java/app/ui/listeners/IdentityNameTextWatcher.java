/*
 * Watches the ID card field, not a name field. After each edit it stores the trimmed text in the
 * activity, toggles the delete icon and the encryption hint, and asks the activity to update the
 * next button.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.IdCardUtils;

public class IdentityNameTextWatcher implements TextWatcher {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityNameTextWatcher(IdentityInfoInAuthNameActivity activity) {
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
        // trim removes only leading and trailing whitespace, so " 1234 " is stored as "1234".
        IdentityInfoInAuthNameActivity.setIdCard(activity, IdentityInfoInAuthNameActivity.getIdCardEdit(activity).getText().toString().trim());
        if (!TextUtils.isEmpty(IdentityInfoInAuthNameActivity.getIdCard(activity))) {
            // Here the delete icon depends on the getBackFromRealName flag rather than on focus.
            if (IdentityInfoInAuthNameActivity.getBackFromRealName(activity)) {
                IdentityInfoInAuthNameActivity.getIdCardDeleteIcon(activity).setVisibility(View.VISIBLE);
            } else {
                IdentityInfoInAuthNameActivity.getIdCardDeleteIcon(activity).setVisibility(View.INVISIBLE);
            }
            // The encryption hint shows only while the field is empty and hides as soon as any
            // text is present.
            IdentityInfoInAuthNameActivity.getEncryptHint(activity).setVisibility(View.GONE);
            IdentityInfoInAuthNameActivity.callUpdateNextButton(activity);
            // A number that passes IdCardUtils.isValidIdCard leads to a second
            // callUpdateNextButton in the same callback.
            if (IdCardUtils.isValidIdCard(IdentityInfoInAuthNameActivity.getIdCard(activity))) {
                IdentityInfoInAuthNameActivity.callUpdateNextButton(activity);
            }
        } else {
            // Empty field: the icon is hidden but keeps its space, the hint shows again, and the
            // button is still updated.
            IdentityInfoInAuthNameActivity.getIdCardDeleteIcon(activity).setVisibility(View.INVISIBLE);
            IdentityInfoInAuthNameActivity.getEncryptHint(activity).setVisibility(View.VISIBLE);
            IdentityInfoInAuthNameActivity.callUpdateNextButton(activity);
        }
    }
}
