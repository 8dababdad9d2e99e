/*
 * Runs the same forgot-password step as PayWindowResetTask, but is reached through
 * PasswordCancelListener, which posts it 400 ms after dismissing the popup.
 */
package app.listeners;

public class PayWindowResetTaskAlt implements Runnable {
    public final PasswordCancelListener owner;
    public PayWindowResetTaskAlt(PasswordCancelListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //忘记密码，跳转重置页面
        UnionPayHelper.callForgetPayPassword(owner.owner.tradeHolder);
    }
}
