// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the result callback of a red-packet request.
package com.easemob.redpacketsdk;

public interface RPValueCallback<T> {
    void onSuccess(T value);

    void onError(String code, String message);
}
