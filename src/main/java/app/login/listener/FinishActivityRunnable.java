/*
 * Runnable that SetPasswordCallback posts with a delay, so the set-password activity finishes
 * after the success toast.
 */
package app.login.listener;

public class FinishActivityRunnable implements Runnable {

    public final SetPasswordCallback callback;

    public FinishActivityRunnable(SetPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.finish();
    }
}
