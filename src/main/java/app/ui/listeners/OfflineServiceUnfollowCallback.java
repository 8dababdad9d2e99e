/*
 * Applies the result of an unfollow-doctor request to the offline-service doctor info screen. On
 * success it re-enables the like layout, clears the heart, sets the label to "未关注" (not followed)
 * and shows the cancelled toast. On error it also re-enables the layout, and the heart always ends
 * selected. Only code 100701 adds a toast saying the relationship already exists; other codes,
 * unparsable messages and null codes add none.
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
 * NetworkCallback for unfollow doctor API in OfflineServiceDoctorInfoActivity
 *
 */
public class OfflineServiceUnfollowCallback implements NetworkCallback {
    public final OfflineServiceDoctorInfoActivity activity;

    public OfflineServiceUnfollowCallback(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception exception) {
        OfflineServiceDoctorInfoActivity.getLikeLayout(activity).setEnabled(true);
        HttpErrorBean.ErrorsBean errorsBean = GsonUtil.fromJson2(exception.getMessage(), HttpErrorBean.ErrorsBean.class);
        // A null parse result or null code is checked here rather than caught, so such errors skip
        // the toast and go straight to the final selection.
        if (errorsBean != null && errorsBean.getCode() != null) {
            String code = errorsBean.getCode();
            int index = -1;
            // The hash switch narrows the match and equals confirms it, so only the exact string
            // 100701 sets index to 0.
            switch (code.hashCode()) {
                case 1448641767:
                    if (code.equals("100701")) {
                        index = 0;
                        break;
                    }
            }
            switch (index) {
                case 0:
                    // The BaseActivity field supplies the context.
                    Toast.makeText(((BaseActivity) activity).activity, "关系已存在", Toast.LENGTH_SHORT).show();
                    OfflineServiceDoctorInfoActivity.getHeartImage(activity).setSelected(true);
            }
        }

        // This runs on every error path, after the optional toast, so a failed unfollow keeps the
        // doctor shown as followed. For code 100701 it repeats the selection made in the switch.
        OfflineServiceDoctorInfoActivity.getHeartImage(activity).setSelected(true);
    }

    @Override
    public void onSuccess(String s) {
        // On success the like layout is re-enabled before the view changes, matching the order
        // used in the error path.
        OfflineServiceDoctorInfoActivity.getLikeLayout(activity).setEnabled(true);
        OfflineServiceDoctorInfoActivity.getHeartImage(activity).setSelected(false);
        OfflineServiceDoctorInfoActivity.getFollowText(activity).setText("未关注");
        ToastUtils.showSuccessToast(activity, R.drawable.attention_cancelled);
    }
}
