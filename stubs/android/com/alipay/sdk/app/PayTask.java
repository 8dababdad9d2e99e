// Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android), which is not served and pays
// through the Alipay app and Alipay's servers. This billing stand-in answers "unpaid": resultStatus
// "6001" (the user cancelled), no return page, unless a test's own call has set the answer with
// setAnswerForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";

    private static String answerStatus;
    private static String answerResult;
    private static String answerReturnUrl;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the answer every later payment gets (e.g. "9000" for paid, with the result
     * text and, for H5 payments, the page to return to). A null status goes back to "unpaid".
     */
    public static synchronized void setAnswerForTest(String resultStatus, String result, String returnUrl) {
        answerStatus = resultStatus;
        answerResult = result;
        answerReturnUrl = returnUrl;
    }

    /** Pays the order; the map has resultStatus, result and memo, as the real one's has. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        synchronized (PayTask.class) {
            if (answerStatus != null) {
                answer.put("resultStatus", answerStatus);
                answer.put("result", answerResult == null ? "" : answerResult);
                answer.put("memo", "");
            } else {
                answer.put("resultStatus", STATUS_CANCELLED);
                answer.put("result", "");
                answer.put("memo", "用户取消");
            }
        }
        return answer;
    }

    /**
     * The order info of an Alipay cashier page URL (an alipay.com URL with a query), or "" for any
     * other page, which the web view then loads itself.
     */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String host = uri.getHost();
        if (host != null && (host.equals("alipay.com") || host.endsWith(".alipay.com"))
                && uri.getEncodedQuery() != null) {
            return uri.getEncodedQuery();
        }
        return "";
    }

    /** Pays from an H5 payment page; an empty return URL leaves the page where it is. */
    public H5PayResultModel h5Pay(String url, boolean showLoading) {
        H5PayResultModel model = new H5PayResultModel();
        synchronized (PayTask.class) {
            if (answerStatus != null) {
                model.setResultCode(answerStatus);
                model.setReturnUrl(answerReturnUrl == null ? "" : answerReturnUrl);
            } else {
                model.setResultCode(STATUS_CANCELLED);
                model.setReturnUrl("");
            }
        }
        return model;
    }
}
