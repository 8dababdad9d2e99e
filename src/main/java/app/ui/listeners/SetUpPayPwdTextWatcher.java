/*
 * Watches the name field on SetUpOfGetBackPayPwdOfIdentityActivity. After each edit it stores the
 * trimmed name on the activity and shows the name delete icon only when the name is non-empty and
 * the activity's ID-valid flag is set. It then asks the activity to refresh its next-step state.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

public class SetUpPayPwdTextWatcher implements TextWatcher {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

    public SetUpPayPwdTextWatcher(SetUpOfGetBackPayPwdOfIdentityActivity activity) { this.activity = activity; }

    /**
     * Only afterTextChanged reacts, and the other two callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The name is trimmed, so a name of only spaces counts as empty and hides the icon.
        SetUpOfGetBackPayPwdOfIdentityActivity.setName(activity, SetUpOfGetBackPayPwdOfIdentityActivity.getEtName(activity).getText().toString().trim());
        if (TextUtils.isEmpty(SetUpOfGetBackPayPwdOfIdentityActivity.getName(activity))) {
            SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteName(activity).setVisibility(View.GONE);
        } else {
            // Even with a name present, the icon stays hidden while getIsIdValid returns false.
            if (SetUpOfGetBackPayPwdOfIdentityActivity.getIsIdValid(activity)) {
                SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteName(activity).setVisibility(View.VISIBLE);
            } else {
                SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteName(activity).setVisibility(View.GONE);
            }
        }
        // This runs after every edit, empty or not, once the new name has been stored.
        SetUpOfGetBackPayPwdOfIdentityActivity.refreshNextState(activity);
    }
}
