/*
 * Callback contract reporting an integer state change and an integer progress value.
 */
package app.pay.ui;

public interface StatusListener {
    void onStateChanged(int state);

    void onProgressUpdated(int progress);
}
