/*
 * Runnable that passes the pay info to the Alipay SDK's h5Pay. When the result carries a return
 * URL, it posts an H5UrlLoadTask to the outer activity's UI thread to load that URL.
 */
package app.pay.ui;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.alsanix.skymonkey.patient.ui.view.H5AliPayActivity;

public class H5PayTask implements Runnable {
    public final H5AliPayActivity.H5PayCallback activity;
    public final String payInfo;
    public final PayTask payTask;
    public final WebView webView;

    public H5PayTask(H5AliPayActivity.H5PayCallback activity, String payInfo, PayTask task, WebView view) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.payTask = task;
        this.webView = view;
    }

    @Override
    public void run() {

        System.out.println("payTask:::" + payInfo);
        H5PayResultModel result = payTask.h5Pay(payInfo, true);
        // A null or empty return URL leaves the WebView untouched.
        if (!TextUtils.isEmpty(result.getReturnUrl())) {
            // WebView calls must happen on the UI thread, so the load is posted rather than done
            // here.
            activity.outerActivity.runOnUiThread(new H5UrlLoadTask(this, result));
        }
    }
}
