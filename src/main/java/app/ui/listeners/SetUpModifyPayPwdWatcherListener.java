package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;

import d.C.a.g_2;

/**
 * Receives the current length and the EditText; this implementation takes no action on either.
 */
public class SetUpModifyPayPwdWatcherListener implements g_2.a_2 {
    public final SetUpOfModifyPayPwdInputNewPwdActivity activity;

    public SetUpModifyPayPwdWatcherListener(SetUpOfModifyPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(int length, EditText input) {
    }
}
