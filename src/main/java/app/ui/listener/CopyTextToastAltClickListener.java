/*
 * Shows the bound TextView's current text through ToastUtil whenever the listened view is clicked.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * Click listener that shows toast with TextView's text (duplicate implementation)
 */
public final class CopyTextToastAltClickListener implements View.OnClickListener {
    public final TextView textView;

    public CopyTextToastAltClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, so later edits to the TextView are shown.
        ToastUtil.showToast(textView.getText());
    }
}
