/*
 * On each click, passes the bound TextView's text to ToastUtil for display.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * Click listener that shows toast with TextView's text
 */
public final class CopyTextToastClickListener implements View.OnClickListener {
    public final TextView textView;

    public CopyTextToastClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The text is read when the click happens, not when the listener is built.
        ToastUtil.showToast(textView.getText());
    }
}
