// Stand-in for Umeng share's WXCallbackActivity (com.umeng.umsdk:share-wx), which is not served.
// The real page takes WeChat's answer and hands it to the share SDK. Here no WeChat app answers,
// so it is a plain Activity that closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
