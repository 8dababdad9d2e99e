/*
 * When run, closes the activity held by the given SetLoginPwdCallback, reaching it through the
 * callback's activity field.
 */
package app.ui.listeners;

public class FinishActivityRunnable implements Runnable {
    public final SetLoginPwdCallback holder;

    public FinishActivityRunnable(SetLoginPwdCallback holder) { this.holder = holder; }

    @Override
    public void run() {
        holder.activity.finish();
    }
}
