/*
 * Runnable that hides the soft keyboard for owner.parent.activity, so the owner's parent must
 * still be set when it runs.
 */
package app.pay.ui;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardShowRunnable2 implements Runnable {
    public final VerificationCodeListener owner;

    public KeyboardShowRunnable2(VerificationCodeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KeyboardUtils.hideSoftInput(owner.parent.activity);
    }
}
