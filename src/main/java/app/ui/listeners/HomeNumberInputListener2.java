package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;

import d.C.a.g_2;

/**
 * 添加家人 - 输入监听（空实现）
 */
public class HomeNumberInputListener2 implements g_2.a_2 {
    public final AddHomeNumberActivity activity;

    public HomeNumberInputListener2(AddHomeNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body: every call is ignored, whatever the position or field.
     */
    @Override
    public void f(int position, EditText editText) {
    }
}
