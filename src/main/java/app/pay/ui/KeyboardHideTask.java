/*
 * Runnable that hides the soft keyboard for the activity reached through the cancel listener's
 * host; CancelClickListener posts it 200 ms after a cancel click.
 */
package app.pay.ui;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardHideTask implements Runnable {

    public final CancelClickListener listener;

    public KeyboardHideTask(CancelClickListener cancelClickListener) {
        this.listener = cancelClickListener;
    }

    @Override
    public void run() {
        KeyboardUtils.hideSoftInput(listener.host.activity);
    }
}
