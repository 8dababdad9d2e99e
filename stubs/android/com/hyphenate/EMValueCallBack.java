// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMValueCallBack (not served): the result of an
// asynchronous IM call that returns a value (e.g. the chat room joined). Called on the main thread.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
