/*
 * One no-argument method, called when a refresh is wanted.
 */
package app.net;

/**
 * 刷新回调
 */
public interface RefreshCallback {
    void onRefresh();
}
