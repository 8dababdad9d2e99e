/*
 * Copies the cardholder name from its text field into the activity's cardNumber field on every
 * edit, then asks the activity to recompute whether the next button is enabled.
 */
package app.patient.common.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;

/**
 * Keeps the page's cardholder name (the cardNumber field) in step with the name view and
 * refreshes the next button, which needs both the name and the card digits.
 */
public class CardholderNameWatcher implements TextWatcher {
    public final AddBankInMyBindBankCardListActivity activity;

    public CardholderNameWatcher(AddBankInMyBindBankCardListActivity activity) {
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
        // Surrounding spaces are trimmed, so an input of "  Li  " is stored as "Li" and a field of
        // only spaces stores an empty value.
        activity.cardNumber = s.toString().trim();
        // This call must come after the assignment above, because the refresh reads the updated
        // field.
        AddBankInMyBindBankCardListActivity.refreshNextButton(activity);
    }
}
