package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

/**
 * Input callback for the identity step of pay password recovery.
 */
public class GetBackPayPwdInputCallback implements d.C.a.g_2.a_2 {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

    public GetBackPayPwdInputCallback(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(int i, EditText editText) {
        // The ID number is stored before updateNextStateOf runs, so that update sees the text just
        // entered.
        SetUpOfGetBackPayPwdOfIdentityActivity.setIdNumber(this.activity, SetUpOfGetBackPayPwdOfIdentityActivity.getIdNumberEdit(this.activity).getText().toString());
        SetUpOfGetBackPayPwdOfIdentityActivity.updateNextStateOf(this.activity);
    }
}
