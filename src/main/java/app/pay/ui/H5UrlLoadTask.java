/*
 * UI-thread step for H5PayTask that loads the payment result's return URL into that task's
 * WebView. H5PayTask only posts it when the URL is non-empty.
 */
package app.pay.ui;

import com.alipay.sdk.util.H5PayResultModel;

public class H5UrlLoadTask implements Runnable {
    public final H5PayTask task;
    public final H5PayResultModel model;

    public H5UrlLoadTask(H5PayTask task, H5PayResultModel resultModel) {
        this.task = task;
        this.model = resultModel;
    }

    @Override
    public void run() {
        task.webView.loadUrl(model.getReturnUrl());
    }
}
