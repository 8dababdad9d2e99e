/*
 * Applies the result of a follow-doctor request to the offline-service doctor info screen. Both
 * paths re-enable the like layout first, so the user can tap it again. On success the heart is
 * selected, the label reads "已关注" (followed) and a success toast appears. On error the message is
 * parsed as a JSON error. Code 100701 toasts that the relationship already exists and keeps the
 * heart selected; any other code clears it.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

/**
 * NetworkCallback for follow doctor API
 *
 */
public class OfflineServiceFollowCallback implements NetworkCallback {
    public final OfflineServiceDoctorInfoActivity activity;

    public OfflineServiceFollowCallback(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception exception) {
        try {
            OfflineServiceDoctorInfoActivity.getLikeLayout(activity).setEnabled(true);
            // The exception message is expected to hold a JSON error body. If parsing yields null,
            // or the code is null, the next lines throw. The catch only prints that exception, so
            // the layout is re-enabled but the heart keeps its previous state.
            HttpErrorBean.ErrorsBean errorsBean = GsonUtil.fromJson2(exception.getMessage(), HttpErrorBean.ErrorsBean.class);
            String code = errorsBean.getCode();
            int index = -1;
            // The hash switch narrows the candidates and equals confirms the match. Any code other
            // than 100701 leaves index at -1 and falls to the default branch.
            switch (code.hashCode()) {
                case 1448641767:
                    if (code.equals("100701")) {
                        index = 0;
                        break;
                    }
            }
            switch (index) {
                case 0:
                    // The BaseActivity field supplies the toast context.
                    Toast.makeText(((BaseActivity) activity).activity, "关系已存在", Toast.LENGTH_SHORT).show();
                    // With code 100701 the request failed but the relationship exists, so the
                    // heart still shows the followed state.
                    OfflineServiceDoctorInfoActivity.getHeartImage(activity).setSelected(true);
                    break;
                default:
                    // Any other error code shows the doctor as not followed, with no message to
                    // the user.
                    OfflineServiceDoctorInfoActivity.getHeartImage(activity).setSelected(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String s) {
        // Re-enabling comes first so the layout accepts taps again even if a later call here
        // throws.
        OfflineServiceDoctorInfoActivity.getLikeLayout(activity).setEnabled(true);
        OfflineServiceDoctorInfoActivity.getHeartImage(activity).setSelected(true);
        OfflineServiceDoctorInfoActivity.getFollowText(activity).setText("已关注");
        ToastUtils.showSuccessToast(activity, R.drawable.follow_success);
    }
}
