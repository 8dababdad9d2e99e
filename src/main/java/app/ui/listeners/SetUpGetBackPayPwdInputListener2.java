package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;

import d.C.a.g_2;

/**
 * Accepts every length and field update without acting on it.
 */
public class SetUpGetBackPayPwdInputListener2 implements g_2.a_2 {
    public final SetUpOfGetBackPayPwdActivity activity;

    public SetUpGetBackPayPwdInputListener2(SetUpOfGetBackPayPwdActivity activity) { this.activity = activity; }

    @Override public void f(int textLength, EditText editText) { }
}
