/*
 * Closes the given TipImage on click. Any exception from dismiss is printed and not rethrown, so
 * the click handler does not throw it.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.TipImage;

/**
 * 关闭图片提示
 */
public class TipImageCloseClickListener implements View.OnClickListener {

    public final TipImage image;

    public TipImageCloseClickListener(TipImage image) {
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        try {
            image.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
