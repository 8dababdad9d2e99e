/*
 * NetworkCallback for unfollowing a doctor on OfflineFaceInquiryDoctorInfoActivity: an error keeps
 * the heart selected, while a success clears it, sets the follow text to 未关注 and shows the
 * cancelled toast.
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

/**
 * Result of an unfollow-doctor request on the face-to-face doctor page; both paths re-enable the
 * like button first (the counterpart of FollowDoctorCallback).
 */
public class UnfollowDoctorCallback implements NetworkCallback {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public UnfollowDoctorCallback(OfflineFaceInquiryDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // Re-enabling comes first on both paths, so the like button never stays disabled whatever
        // the outcome.
        OfflineFaceInquiryDoctorInfoActivity.getBottomLikeRl(activity).setEnabled(true);
        // The exception message is parsed as an HttpErrorBean.ErrorsBean; only code 100701 gets a
        // toast, and any other or unparsable error passes silently.
        HttpErrorBean.ErrorsBean errorsBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.ErrorsBean.class);
        if (errorsBean != null && "100701".equals(errorsBean.getCode())) {
            // The toast takes its context from the activity field inherited from BaseActivity.
            Toast.makeText(((BaseActivity) activity).activity, "关系已存在", Toast.LENGTH_SHORT).show();
        }
        // The unfollow did not happen, so the heart stays lit.
        OfflineFaceInquiryDoctorInfoActivity.getHeartImage(activity).setSelected(true);
    }

    @Override
    public void onSuccess(String response) {
        OfflineFaceInquiryDoctorInfoActivity.getBottomLikeRl(activity).setEnabled(true);
        // Success updates the heart, the text and the toast from this response alone, without
        // reloading the doctor.
        OfflineFaceInquiryDoctorInfoActivity.getHeartImage(activity).setSelected(false);
        OfflineFaceInquiryDoctorInfoActivity.getFollowTv(activity).setText("未关注");
        ToastUtils.showSuccessToast(activity, R.drawable.attention_cancelled);
    }
}
