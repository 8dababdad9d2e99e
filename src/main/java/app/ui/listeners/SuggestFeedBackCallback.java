/*
 * Reports the outcome of submitting user feedback from SettingSuggestFeedBackActivity. Success
 * thanks the user with a toast and closes the screen; errors are decoded from the exception
 * message into a toast.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SettingSuggestFeedBackActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import app.net.NetworkCallback;

public class SuggestFeedBackCallback implements NetworkCallback {
    public final SettingSuggestFeedBackActivity activity;

    public SuggestFeedBackCallback(SettingSuggestFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null) {
            // Code 900400 shows "Illegal characters are not supported", and any other code shows
            // the network-exception image toast. An unparseable message shows nothing, and the
            // screen stays open in all error cases.
            if (TextUtils.equals(errorBean.getErrCode(), "900400")) {
                UiUtils.showToast((CharSequence) "不支持非法字符");
            } else {

                ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
            }
        }
    }

    @Override
    public void onSuccess(String content) {
        UiUtils.showToast((CharSequence) "您的意见我们已经收到");
        activity.finish();
    }
}
