/*
 * Runs on the UI thread to hand a history parsing exception back to the owning callback's onError,
 * so parse failures get the same error handling as network failures.
 */
package app.im.callback;

/**
 * Response for handling the error.
 */
public class BackVisitFailureNotifier implements Runnable {
    public final BackVisitHistoryParser parent;
    public final Exception error;

    public BackVisitFailureNotifier(BackVisitHistoryParser parent, Exception e) {
        this.parent = parent;
        this.error = e;
    }

    @Override
    public void run() {
        parent.owner.onError(error);
    }
}
