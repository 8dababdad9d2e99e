/*
 * Holds a bridge and a page function name together so that JavascriptCallRunnable can later call
 * that function in the bridge's WebView.
 */
package app.ui.listeners;

/**
 * A page's JS callback: the function name to call and the bridge whose WebView runs it.
 */
public class JsCallback {
    public final SonicJsBridge jsBridge;
    public final String callbackName;

    public JsCallback(SonicJsBridge jsBridge, String callbackName) {
        this.jsBridge = jsBridge;
        this.callbackName = callbackName;
    }
}
