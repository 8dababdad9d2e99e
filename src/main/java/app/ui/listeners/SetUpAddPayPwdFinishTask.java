/*
 * Delayed task that finishes the pay-password confirmation activity held by its owner callback.
 */
package app.ui.listeners;

public class SetUpAddPayPwdFinishTask implements Runnable  {
    public final SetUpAddPayPwdResultCallback owner;

    public SetUpAddPayPwdFinishTask(SetUpAddPayPwdResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.finish();
    }
}
