// Stand-in for Umeng verify's UMTokenResultListener (com.umeng.umsdk:uverify), which is not served.
// Both methods receive a JSON text with code, msg and token (see UMTokenRet).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
