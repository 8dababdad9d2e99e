/*
 * Password-input listener for the identity-info name-authentication screen. Its onInputChanged is
 * empty, so input changes reported through KeyboardScrollHelper cause no reaction here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * Input change listener for HomeMainLoginIdentityInfoInAuthNameActivity
 *
 */
public class HomeMainLoginIdentityInfoInputChangeListener implements KeyboardScrollHelper.PasswordInputListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public HomeMainLoginIdentityInfoInputChangeListener(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int position, EditText editText) {
    }
}
