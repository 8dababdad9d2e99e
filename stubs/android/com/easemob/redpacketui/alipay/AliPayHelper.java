// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// pays an Alipay order through the Alipay SDK (PayTask) off the main thread; "9000" is paid.
package com.easemob.redpacketui.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayHelper {
    public interface AliPayCallback {
        void onAliPaySuccess();
    }

    private final Context context;
    private final AliPayCallback callback;

    public AliPayHelper(Context context, AliPayCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void pay(final String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
            if ("9000".equals(result.get("resultStatus"))) {
                new Handler(Looper.getMainLooper()).post(callback::onAliPaySuccess);
            }
        }).start();
    }
}
