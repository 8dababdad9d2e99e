/*
 * Network callback for following a doctor on the doctor detail screen. On success, it turns the
 * money display on, re-enables the bottom like area, selects the heart, sets the label to
 * followed, hides the follow tips and shows a success toast. On error, it parses the exception
 * message as JSON. An existing relationship counts as followed; any other code clears the heart.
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

public class NewDoctorFollowCallback implements NetworkCallback {
    public final NewDoctorDetailInfoActivity activity;
    public NewDoctorFollowCallback(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        NewDoctorDetailInfoActivity.setMoneyShown(activity, true);
        // The bottom like area is enabled again in both outcomes, here and at the start of
        // onError.
        activity.mBottomLikeRl.setEnabled(true);
        activity.mHeartImage.setSelected(true);
        activity.mFollowTv.setText("已关注");
        NewDoctorDetailInfoActivity.getFollowTipsLayout(activity).setVisibility(View.GONE);
        ToastUtils.showSuccessToast(activity, R.drawable.follow_success);
    }

    @Override
    public void onError(Exception e) {
        try {
            activity.mBottomLikeRl.setEnabled(true);
            // The exception message must hold the error JSON. A null result or a null code makes
            // the switch throw; the catch below prints that, and the heart is then left as it was
            // instead of being cleared.
            HttpErrorBean.ErrorsBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.ErrorsBean.class);
            switch (bean.getCode()) {
                // Code 100701 shows a toast saying the relationship already exists and keeps the
                // heart selected, since the doctor is in fact followed.
                case "100701":
                    Toast.makeText(activity, "关系已存在", Toast.LENGTH_SHORT).show();
                    activity.mHeartImage.setSelected(true);
                    return;
            }
            // This runs after the switch for every other error code, so the heart ends up
            // unselected; the 100701 branch returns before it and keeps the heart selected.
            activity.mHeartImage.setSelected(false);
        }catch (Exception e2){
            e2.printStackTrace();
        }
    }
}
