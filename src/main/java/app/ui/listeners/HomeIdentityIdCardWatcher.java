/*
 * Watches the ID card field on the identity-info screen. After each edit it stores the trimmed
 * text on the activity, then syncs the delete icon, the encryption hint and the next button. A
 * non-empty number hides the hint and shows the delete icon only while the checking flag is true.
 * HomeIdentityNameFocusListener sets that flag from focus. An empty number hides the icon and
 * shows the hint again.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.IdCardUtils;

public class HomeIdentityIdCardWatcher implements TextWatcher {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public HomeIdentityIdCardWatcher(HomeMainLoginIdentityInfoInAuthNameActivity activity) { this.activity = activity; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override public void afterTextChanged(Editable s) {
        // The text is read from the activity's edit view rather than from the Editable argument
        // and trimmed. For example, "  1101 " is stored as "1101".
        HomeMainLoginIdentityInfoInAuthNameActivity.setIdCardNumber(activity, HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).getText().toString().trim());
        if (!TextUtils.isEmpty(HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardNumber(activity))) {
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout when it is hidden.
            if (HomeMainLoginIdentityInfoInAuthNameActivity.getChecking(activity))
                HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteIdCardIcon(activity).setVisibility(View.VISIBLE);
            else HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteIdCardIcon(activity).setVisibility(View.INVISIBLE);
            HomeMainLoginIdentityInfoInAuthNameActivity.getEncryptHintView(activity).setVisibility(View.GONE);
            HomeMainLoginIdentityInfoInAuthNameActivity.refreshNextButtonState(activity);
            // When the number passes IdCardUtils.isValidIdCard, the next-button state is refreshed
            // a second time.
            if (IdCardUtils.isValidIdCard(HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardNumber(activity))) {
                HomeMainLoginIdentityInfoInAuthNameActivity.refreshNextButtonState(activity);
            }
        } else {
            // Empty text, including whitespace only since it was trimmed, hides the icon and
            // brings back the hint.
            HomeMainLoginIdentityInfoInAuthNameActivity.getDeleteIdCardIcon(activity).setVisibility(View.INVISIBLE);
            HomeMainLoginIdentityInfoInAuthNameActivity.getEncryptHintView(activity).setVisibility(View.VISIBLE);
            HomeMainLoginIdentityInfoInAuthNameActivity.refreshNextButtonState(activity);
        }
    }
}
