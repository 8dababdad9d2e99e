/*
 * Receives the result of the follow-up chat history request. On success it starts a
 * BackVisitHistoryParser thread. On failure, whether from the network or passed back from that
 * parser, it hides loading, shows a toast chosen by the error text and installs a retry listener
 * on the activity's status view helper.
 */
package app.im.callback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.instantmessage.BackVisitImActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

/**
 * Network callback context for the follow-up IM chat history.
 */
public class BackVisitHistoryCallback implements NetworkCallback {
    public final BackVisitImActivity activity;

    public BackVisitHistoryCallback(BackVisitImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.hideLoading();
        int type;
        String message = e.getMessage();
        // an exception without message falls through to the default case
        switch (message == null ? "" : message) {
            case "网络不太顺畅哦~":
                type = 0;
                break;
            case "网络连接超时~":
                type = 1;
                break;
            case "没有token":
                type = 2;
                break;
            case "服务器返回json解析错误":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }
        // Types 0 and 1 share one toast, and types 2 and 3 show nothing. Every other type shows
        // the network exception drawable toast.
        if (type == 0 || type == 1) {
            UiUtils.showToast((CharSequence) "网络不稳定，请您稍后再试");
        } else if (type == 2) {
            // 没有token
        } else if (type == 3) {
            // 后台返回json解析错误
        } else {
            ToastUtils.showSuccessToast(MyApp.mContext, R.drawable.iv_toast_network_exception);
        }

        // The helper is created over the IM container on the first failure and kept on the
        // activity, so later failures only replace its listener.
        if (BackVisitImActivity.getMultiViewHelper(activity) == null) {
            BackVisitImActivity.setMultiViewHelper(activity, new MultiViewHelper(BackVisitImActivity.getImContainer(activity)));
        }
        BackVisitImActivity.getMultiViewHelper(activity).setStatusViewListener(new BackVisitRetryListener(this));
    }

    @Override
    public void onSuccess(String result) {
        // Parsing runs off the UI thread, and its outcome comes back through runOnUiThread.
        BackVisitHistoryParser parser = new BackVisitHistoryParser(this, result);
        parser.start();
    }
}
