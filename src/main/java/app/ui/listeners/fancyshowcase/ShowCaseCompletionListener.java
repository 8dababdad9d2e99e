/*
 * Single-method callback run when a show-case signals completion.
 */
package app.ui.listeners.fancyshowcase;

public interface ShowCaseCompletionListener {
    void onComplete();
}
