package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * Keyboard input listener for {@link HomeMainLoginIdentityInfoInAuthNameActivity}; does nothing.
 *
 * @see HomeMainLoginIdentityInfoInAuthNameActivity
 * @see KeyboardScrollHelper.EditTextActionListener
 */
public class HomeMainLoginIdentityInfoInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    /**
     * Constructs a new HomeMainLoginIdentityInfoInputListener
     * @param activity The HomeMainLoginIdentityInfoInAuthNameActivity instance
     */
    public HomeMainLoginIdentityInfoInputListener(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        // The activity reference is stored but never read by the empty handler below.
        this.activity = activity;
    }

    /**
     * Input changes reported by the keyboard helper cause no action here; position and EditText
     * are ignored.
     */
    @Override
    public void onInputStateChanged(int position, EditText editText) {
    }
}
