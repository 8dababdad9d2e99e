/*
 * Callback for a follow-doctor request. It re-enables the bottom like area in both outcomes and
 * sets the heart icon's selected state from the result. A success selects the heart, changes the
 * follow label and shows the follow-success toast. An error reads a server error code out of the
 * exception message and picks the heart state from that code.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class FollowDoctorCallback implements NetworkCallback {
        public final OfflineFaceInquiryDoctorInfoActivity activity;

    public FollowDoctorCallback(OfflineFaceInquiryDoctorInfoActivity activity) { this.activity = activity; }

    @Override
        public void onError(Exception e) {
            try {
                // Re-enabling comes first so the area is usable again even when the parsing below
                // throws.
                OfflineFaceInquiryDoctorInfoActivity.getBottomLikeRl(activity).setEnabled(true);
                // The exception message is read as a JSON error body. A message that cannot be
                // parsed, or parses to nothing, ends in the catch, where only its stack trace is
                // printed.
                HttpErrorBean.ErrorsBean errorsBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.ErrorsBean.class);
                switch (errorsBean.getCode()) {
                    // Code 100701 shows a short toast and selects the heart as for an existing
                    // relation; every other code clears the selection.
                    case "100701":
                        // The toast's context is the activity field inherited from BaseActivity,
                        // reached through the cast.
                        Toast.makeText(((BaseActivity) activity).activity, "关系已存在", Toast.LENGTH_SHORT).show();
                        OfflineFaceInquiryDoctorInfoActivity.getHeartImage(activity).setSelected(true);
                        break;
                    default:
                        OfflineFaceInquiryDoctorInfoActivity.getHeartImage(activity).setSelected(false);
                        break;
                }
            } catch (Exception es) {
                es.printStackTrace();
            }
        }

        @Override
        public void onSuccess(String response) {
            // A success also re-enables the like area before updating the icon and label.
            OfflineFaceInquiryDoctorInfoActivity.getBottomLikeRl(activity).setEnabled(true);
            //关注成功,只需图标直接点亮

            OfflineFaceInquiryDoctorInfoActivity.getHeartImage(activity).setSelected(true);
            OfflineFaceInquiryDoctorInfoActivity.getFollowTv(activity).setText("已关注");
            ToastUtils.showSuccessToast(activity, R.drawable.follow_success);
        }
    }
