/*
 * Network callback for unfollowing a doctor on the doctor detail screen. On success, it shows the
 * info sections, hides tvStub, turns the money display off, unselects the heart and sets the label
 * to not followed. It also shows the follow tips and a cancelled toast. On error, it hides
 * linearlayoutGone, re-enables the bottom like area and puts the heart back to selected.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class NewDoctorUnfollowCallback implements NetworkCallback {
    public final NewDoctorDetailInfoActivity activity;
    public NewDoctorUnfollowCallback(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        activity.tvStub.setVisibility(View.GONE);
        activity.linearlayoutInfo.setVisibility(View.VISIBLE);
        activity.linearlayoutGone.setVisibility(View.VISIBLE);
        NewDoctorDetailInfoActivity.setMoneyShown(activity, false);
        activity.mBottomLikeRl.setEnabled(true);
        activity.mHeartImage.setSelected(false);
        activity.mFollowTv.setText("未关注");
        NewDoctorDetailInfoActivity.getFollowTipsLayout(activity).setVisibility(View.VISIBLE);
        ToastUtils.showSuccessToast(activity, R.drawable.attention_cancelled);
    }

    @Override
    public void onError(Exception e) {
        activity.linearlayoutGone.setVisibility(View.GONE);
        activity.mBottomLikeRl.setEnabled(true);
        // The exception message is parsed as error JSON. The check below lets a null bean or a
        // null code skip the switch rather than throw.
        HttpErrorBean.ErrorsBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.ErrorsBean.class);
        if (bean != null && bean.getCode() != null) {
            switch (bean.getCode()) {
                // 100701 shows a toast saying the relationship already exists. Its setSelected
                // call is repeated right after the switch anyway.
                case "100701":
                    Toast.makeText(activity, "关系已存在", Toast.LENGTH_SHORT).show();
                    activity.mHeartImage.setSelected(true);
                    break;
            }
        }
        // Every error that gets past the parse reaches this line, whatever its code, so after a
        // failed unfollow the heart always shows the doctor as still followed.
        activity.mHeartImage.setSelected(true);
    }
}
