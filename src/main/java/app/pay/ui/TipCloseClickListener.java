/*
 * Closes the given Tip on click. Any exception from dismiss is printed and not rethrown, so the
 * click handler does not throw it.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.Tip;

/**
 * 关闭提示
 */
public class TipCloseClickListener implements View.OnClickListener {

    public final Tip tip;

    public TipCloseClickListener(Tip tip) {
        this.tip = tip;
    }

    @Override
    public void onClick(View v) {
        try {
            tip.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
