/*
 * Runnable that, when run, finishes the activity held by its SetPayPwdCallback owner, read through
 * owner.activity at that moment.
 */
package app.ui.listeners;

/**
 * Finishes the confirm screen once the success toast has shown; the earlier reset steps have
 * already finished themselves.
 */
public class SetPayPwdSuccessRunnable implements Runnable {
    public final SetPayPwdCallback owner;

    public SetPayPwdSuccessRunnable(SetPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.finish();
    }
}
