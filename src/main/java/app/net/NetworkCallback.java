/*
 * Callers in this package get failures as an Exception and successes as a JSON string.
 */
package app.net;

/**
 * 网络回调，传递请求结果等
 */
public interface NetworkCallback {
    void onError(Exception e);
    void onSuccess(String resultJson);
}
