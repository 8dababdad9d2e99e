/*
 * Delayed last step after a rejected verification code: toggles the soft keyboard through
 * KeyboardUtils.
 */
package app.listeners;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardHideTask implements Runnable {
    public final RechargeOrderCallback owner;

    public KeyboardHideTask(RechargeOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KeyboardUtils.toggleSoftInput();
    }
}
