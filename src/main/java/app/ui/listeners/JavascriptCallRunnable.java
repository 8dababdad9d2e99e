/*
 * Holds the bridge and the payload until run, when it builds the script and loads it. As a
 * Runnable it can be posted to the thread that owns the WebView.
 */
package app.ui.listeners;

/**
 * 在 WebView 中调用 JS 回调函数并传入数据
 */
public class JavascriptCallRunnable implements Runnable {
    public final JsCallback bridge;
    public final String payload;

    public JavascriptCallRunnable(JsCallback jsCallback, String payload) {
        this.bridge = jsCallback;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Escaping keeps the payload inside the single quotes: callback "cb" with escaped text X
        // gives "javascript:cb('X')".
        String script = "javascript:" + bridge.callbackName + "(\'" + SonicJsBridge.escapeForJs(payload) + "\')";
        SonicJsBridge.getWebViewHolder(bridge.jsBridge).getWebView().loadUrl(script);
    }
}
