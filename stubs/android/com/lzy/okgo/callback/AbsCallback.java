// Stand-in for OkGo 2.x's callback.AbsCallback (com.lzy.net:okgo, not served): converts the OkHttp
// response on the background thread; the on* methods are then called on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Runs on the background thread: turns the response into the result. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /**
     * Unlike OkGo's AbsCallback, no onBefore or onAfter hook surrounds the request here.
     */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Download progress: bytes so far, total bytes (-1 if unknown), fraction 0..1, bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
