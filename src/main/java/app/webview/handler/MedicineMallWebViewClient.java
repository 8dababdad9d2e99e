/*
 * Web view client for the medicine mall that follows page loads and routes links. Page start and
 * page finish both pass the URL to routeToDoctor; finish also reports to any Sonic session and
 * hides the loading HUD. A main-frame error reloads the activity's page URL, and any SSL error
 * cancels the load. shouldOverrideUrlLoading sends payment-app and jdmobile links out as intents,
 * adds a Referer header for one payment check page, and loads every other URL into mWebBase.
 */
package app.webview.handler;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 商城WebView客户端
 */
public class MedicineMallWebViewClient extends WebViewClient {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallWebViewClient(JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    // 页面加载完毕
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The Sonic session may be null, so it is checked before pageFinish is reported to its
        // session client.
        if (JKMedicineMallWebViewActivity.getSonicSession(activity) != null) {
            JKMedicineMallWebViewActivity.getSonicSession(activity).getSessionClient().pageFinish(url);
        }
        LoadingUtils.dismissLoadingHud();
        Logger.logInfo("JKMedicineMallWebViewActivity", "finish");
        Logger.logInfo("JKMedicineMallWebViewActivity", "title = " + view.getTitle());
        Logger.logInfo("JKMedicineMallWebViewActivity", "url = " + view.getUrl());
        // view.getUrl() is passed rather than the url argument, so routing sees the address the
        // web view currently holds.
        JKMedicineMallWebViewActivity.routeToDoctor(activity, view.getUrl());
    }

    // 页面加载开始
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        Logger.logInfo("JKMedicineMallWebViewActivity", "onPageStarted url = " + url);
        // For URLs with this item-page prefix, an ACTION_VIEW intent is started when
        // isJdAppInstalled is false, and the web view goes on loading the page as well.
        if (url.startsWith("https://mitem.jd")) {
            //判断是否安装京东app
            if (!JKMedicineMallWebViewActivity.isJdAppInstalled(activity)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        }
        JKMedicineMallWebViewActivity.routeToDoctor(activity, url);
    }

    // SSL证书验证
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling the handler stops the load on any certificate error, whatever its type.
        handler.cancel();
    }

    // 页面加载出错时调用
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger.logInfo("webview_tag", "JKMedicineMallWebView —— onReceivedError()");
        // A main-frame error reloads the activity's starting URL in its main WebView.
        if (request.isForMainFrame()) {
            activity.mWebBase.loadUrl(JKMedicineMallWebViewActivity.getPageUrl(activity));
        }
    }

    // 在跳转链接时强制在当前webView中加载
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL returns false and leaves the load to the WebView.
        if (null == url) {
            return false;
        }
        try {
            // Payment-app URLs go to an ACTION_VIEW intent; if startActivity throws, for example
            // when no app handles the intent, a toast asks for the app and the load is still
            // consumed.
            if (url.startsWith("alipays://") || url.startsWith("https://mclient.alipay.com")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            ToastUtil.showToast("请下载安装最新版支付宝APP");
            return true;
        }
        // 判断微信支付
        try {
            // The wap pay scheme follows the same pattern, except that a failure shows a message
            // dialog whose listener does nothing on either button.
            if (url.contains("weixin://wap/pay")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 调用微信支付
            DialogHelp.showMessageDialog("您尚未安装微信APP,请先安装微信APP再来支付", "", "确定",
                    new WechatPayDialogListener(MedicineMallWebViewClient.this));
            return true;
        }
        // This check page is loaded again in the same view with a Referer header, and true is
        // returned so the plain load without the header does not run as well.
        if (url.contains("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://shop.example");
            view.loadUrl(url, extraHeaders);
            return true;
        }

        // jdmobile links open outside the app only when isJdAppInstalled is true; otherwise they
        // fall through to the load below.
        if (url.contains("jdmobile") && JKMedicineMallWebViewActivity.isJdAppInstalled(activity)) {
            JKMedicineMallWebViewActivity.openExternalUrl(activity, url, view);
            return true;
        }

        // Every remaining URL is loaded into mWebBase, the activity's main web view, and returning
        // false also lets the asking view carry on with its own load.
        activity.mWebBase.loadUrl(url);
        return false;
    }
}
