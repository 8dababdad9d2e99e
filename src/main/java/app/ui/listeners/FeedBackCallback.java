package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.JKOrderCenterBean;
import com.alsanix.skymonkey.patient.ui.FeedBackActivity;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

/**
 * FeedBackActivity 网络回调
 */
public class FeedBackCallback implements NetworkCallback {
    public final FeedBackActivity activity;

    public FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        if (FeedBackActivity.getJumpType(activity) == 1) {
            activity.finish();
        } else {
            // The chat title takes the first selected tag, so the selected-tags list must hold at
            // least one entry on this path.
            JKOrderCenterBean jkOrderCenterBean = GsonUtil.fromJson2(response, JKOrderCenterBean.class);
            ServiceCenterImActivity.launch(activity, jkOrderCenterBean.getImGroupId(), "问题类型—" + FeedBackActivity.getSelectedTags(activity).get(0), jkOrderCenterBean.getQuestionCode(), false);
            ToastUtils.showSuccessToast(MyApp.mContext, R.drawable.iv_toast_submit_uploadcase);
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // If the message does not parse to a bean, no toast is shown. Code 900400 gets the
        // illegal-character text, and any other code gets the network-exception image.
        if (httpErrorBean != null) {
            if (TextUtils.equals(httpErrorBean.getErrCode(), "900400")) {
                UiUtils.showToast((CharSequence) "不支持非法字符");
            } else {
                ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
            }
        }

    }
}
