/*
 * Handles the IM history request for JKImActivity. On failure it hides loading, picks a toast from
 * the exception message, and always shows the error view with a retry listener built from this
 * callback. On success it hands the raw result, along with this callback, to a JKImHistoryParser
 * and calls start on it.
 */
package app.im.callback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

/**
 * 处理网络请求的结果
 *
 */
public class ImErrorCallback implements NetworkCallback {
    public final JKImActivity activity;

    public ImErrorCallback(JKImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.hideLoading();
        int type;
        // A null message is read as the text "null", because switching on a null String throws
        // NullPointerException. Known texts map to codes 0 to 3, and anything else maps to -1.
        switch (String.valueOf(e.getMessage())) {
            case "网络不太顺畅哦~":
                type = 0;
                break;
            case "没有token":
                type = 2;
                break;
            case "网络连接超时~":
                type = 1;
                break;
            case "服务器返回json解析错误":
                type = 3;
                break;
            default:
                type = -1;
        }
        // Codes 0 and 1 show the unstable-network toast, codes 2 and 3 show no toast, and -1 shows
        // the network-exception image toast.
        switch (type){
            case 0:
            case 1:
                UiUtils.showToast("网络不稳定，请您稍后再试");
                break;
            case 2:
            case 3:
                break;
            default:
                ToastUtils.showSuccessToast(MyApp.mContext, R.drawable.iv_toast_network_exception);
        }
        // The helper is built over the IM container on the first error and stored on the activity,
        // so later errors reuse it.
        if (JKImActivity.getMultiViewHelper(activity) == null) {
            JKImActivity.setMultiViewHelper(activity, new MultiViewHelper(JKImActivity.getImContainer(activity)));
        }
        // The error view is shown whichever toast branch ran above.
        JKImActivity.getMultiViewHelper(activity).showError(new JKImRetryListener(this));
    }

    @Override
    public void onSuccess(String result) {
        new JKImHistoryParser(this, result).start();
    }
}
