package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

import ext.keyboard.KeyboardScrollHelper;

public class GetBackPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;
    public GetBackPwdInputListener(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    /**
     * Editor actions are ignored. The IME action code and the field are accepted but not read.
     */
    @Override
    public void onEditorAction(int ime, EditText editText) {

    }

}
