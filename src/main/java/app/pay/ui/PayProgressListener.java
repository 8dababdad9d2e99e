/*
 * Callback interface that receives a payment progress value as a float.
 */
package app.pay.ui;

public interface PayProgressListener {
    void onProgress(float progress);
}
