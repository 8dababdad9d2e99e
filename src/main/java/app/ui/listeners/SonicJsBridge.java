/*
 * JavaScript bridge for Sonic pages: getPerformance builds the timing JSON, its callback form
 * posts a JavascriptCallRunnable with that JSON and a JsCallback to the main thread, and
 * escapeForJs prepares text for a quoted JS string.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alsanix.skymonkey.patient.ui.SonicSessionClientImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "sonic" object the pages call: tells a page when the app started loading it (the intent's
 * "loadUrlTime") and answers through a named JS callback on the page's WebView.
 */
public class SonicJsBridge {
    public final SonicSessionClientImpl sessionClient;
    public final Intent intent;

    public SonicJsBridge(SonicSessionClientImpl sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }

    /**
     * Static accessor for the session client, whose WebView runs the page callbacks.
     */
    public static SonicSessionClientImpl getWebViewHolder(SonicJsBridge bridge) {
        return bridge.sessionClient;
    }

    /** The page's load timing as JSON: {"loadUrlTime": millis}. */
    @JavascriptInterface
    public String getPerformance() {
        JSONObject result = new JSONObject();
        try {
            // A missing intent or extra gives 0, so the page always gets a number, e.g.
            // {"loadUrlTime":0}.
            result.put("loadUrlTime", intent == null ? 0L : intent.getLongExtra("loadUrlTime", 0L));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /** Calls the page's function jsCallbackFuncName with the load timing, on the main thread. */
    @JavascriptInterface
    public void getPerformance(String jsCallbackFuncName) {
        // Without a session client or WebView there is nowhere to run the callback, so the call is
        // dropped with no answer.
        if (sessionClient == null || sessionClient.getWebView() == null) {
            return;
        }
        // JavascriptInterface methods run on a background WebView thread, so the call moves to the
        // main looper, where WebView calls must be made; the JSON is built before posting.
        new Handler(Looper.getMainLooper()).post(new JavascriptCallRunnable(new JsCallback(this, jsCallbackFuncName), getPerformance()));
    }

    /** Escapes text for a single-quoted JS string literal. */
    public static String escapeForJs(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                // U+2028 and U+2029 end a line inside a JS string literal, so they are written as
                // escapes, the same as the newline and carriage return.
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
