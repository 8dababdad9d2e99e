// Stand-in for Umeng verify's UMPreLoginResultListener (com.umeng.umsdk:uverify), which is not served.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
