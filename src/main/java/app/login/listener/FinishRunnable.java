/*
 * Finishes the LoginPwdModifyInputNewActivity held by a PwdModifySuccessCallback, which posts this
 * runnable one second after success.
 */
package app.login.listener;

public class FinishRunnable implements Runnable {

    public final PwdModifySuccessCallback activity;

    public FinishRunnable(PwdModifySuccessCallback activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.finish();
    }
}
