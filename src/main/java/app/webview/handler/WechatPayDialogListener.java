/*
 * Confirm-dialog listener used when the wap pay intent fails to start; both buttons do nothing and
 * leave the mall page as it is.
 */
package app.webview.handler;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 微信支付对话框监听器
 */
public class WechatPayDialogListener implements DialogHelp.ConfirmListener {
    private final MedicineMallWebViewClient webClient;

    public WechatPayDialogListener(MedicineMallWebViewClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
