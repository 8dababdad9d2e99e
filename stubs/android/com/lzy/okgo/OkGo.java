// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served by any registry): the entry class of the
// OkHttp wrapper. Requests are sent through the served OkHttp 3 client; callbacks run on the main thread.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkGo {

    public static final int DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo instance;
    private static Application context;

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private final OkHttpClient.Builder okHttpClientBuilder;
    private OkHttpClient okHttpClient;

    private OkGo() {
        okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) instance = new OkGo();
            }
        }
        return instance;
    }

    /** Called once from Application.onCreate. */
    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("call OkGo.init(Application) first");
        return context;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Handler of the main thread, where the callbacks are delivered. */
    public Handler getDelivery() {
        return mDelivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) okHttpClient = okHttpClientBuilder.build();
        return okHttpClient;
    }

    /** Adds an application interceptor to the client used by all later requests. */
    public synchronized OkGo addInterceptor(Interceptor interceptor) {
        okHttpClientBuilder.addInterceptor(interceptor);
        okHttpClient = null;
        return this;
    }

    /** Cancels the queued and running requests that were given this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
