/*
 * UI-thread task that passes a history parsing exception to the owning ImErrorCallback's onError.
 */
package app.im.callback;

/**
 * Response for handling the error.
 */
public class JKImFailureNotifier implements Runnable {
    public final JKImHistoryParser parent;
    public final Exception error;

    public JKImFailureNotifier(JKImHistoryParser parent, Exception e) {
        this.parent = parent;
        this.error = e;
    }

    @Override
    public void run() {
        parent.owner.onError(error);
    }
}
