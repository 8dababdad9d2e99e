package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;

import d.C.a.g_2;

/**
 * Accepts every length and field update without acting on it, for the old-password screen.
 */
public class SetUpModifyPayPwdInputListener2 implements g_2.a_2 {
    public final SetUpOfModifyPayPwdInputOldPwdActivity activity;

    public SetUpModifyPayPwdInputListener2(SetUpOfModifyPayPwdInputOldPwdActivity activity) { this.activity = activity; }

    @Override public void f(int textLength, EditText view) { }
}
