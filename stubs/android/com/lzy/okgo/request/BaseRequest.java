// Stand-in for OkGo 2.x's request.BaseRequest (com.lzy.net:okgo, not served): builder of one HTTP
// request; execute(callback) sends it through OkGo's OkHttpClient on OkHttp's background threads and
// delivers the result to the callback on the main thread. Cancelled calls get no callback.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /** Adds the parameters; with isReplace false an existing key is kept. */
    public R params(Map<String, String> params, boolean... isReplace) {
        // With isReplace false, an existing key keeps its single value and the new one is dropped
        // here, whereas OkGo's params keep a list per key and add the new value beside the old
        // one.
        boolean replace = isReplace.length == 0 || isReplace[0];
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (replace || !this.params.containsKey(e.getKey())) this.params.put(e.getKey(), e.getValue());
        }
        return (R) this;
    }

    /** Builds the OkHttp request (method, url and body) for this builder. */
    protected abstract Request generateRequest(Request.Builder builder);

    public <T> void execute(final AbsCallback<T> callback) {
        Request.Builder builder = new Request.Builder().headers(headers.build()).tag(tag);
        Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(builder));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (call.isCanceled()) {
                    response.close();
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverError(callback, call, buffered(response), new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                try {
                    final T result = callback.convertSuccess(response);
                    deliverSuccess(callback, result, call, response);
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                }
            }
        });
    }

    /** Reads an error body here, so the callback can read it on the main thread. */
    private static Response buffered(Response response) {
        ResponseBody body = response.body();
        if (body == null) return response;
        try {
            byte[] bytes = body.bytes();
            return response.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
        } catch (IOException e) {
            return response;
        } finally {
            body.close();
        }
    }

    private static <T> void deliverSuccess(final AbsCallback<T> callback, final T result, final Call call, final Response response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, call, response);
            }
        });
    }

    private static <T> void deliverError(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
