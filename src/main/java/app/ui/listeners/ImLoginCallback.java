/*
 * Reports the outcome of an IM login as a success or failure toast. The error code and message
 * given to onError are not displayed, and progress updates are ignored.
 */
package app.ui.listeners;

import com.hyphenate.EMCallBack;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * IM 登录结果的回调
 */

public class ImLoginCallback implements EMCallBack {
    public final MainActivity activity;

    public ImLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast("IM登录成功");
    }

    @Override
    public void onError(int i, String s) {
        ToastUtil.showToast("IM登录失败");
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
