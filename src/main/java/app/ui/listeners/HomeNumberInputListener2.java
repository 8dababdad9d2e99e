/*
 * Input-change callback for the add-home-number keyboard helper. It keeps the activity but takes
 * no action on any change.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * 添加家人 - 输入监听（空实现）
 */
public class HomeNumberInputListener2 implements KeyboardScrollHelper.PasswordInputListener {
    public final AddHomeNumberActivity activity;

    public HomeNumberInputListener2(AddHomeNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * The position and the edited field are both ignored.
     */
    @Override
    public void onInputChanged(int position, EditText editText) {
    }
}
