/*
 * Callback that reports progress as an integer percent.
 */
package app.net;

public interface ProgressCallback {
    void onProgress(int percent);
}
