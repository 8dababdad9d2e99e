/*
 * Applies a doctor's offline face-to-face schedule response to
 * OfflineFaceInquiryDoctorInfoActivity. The JSON is parsed and stored on the activity. The service
 * slots either fill the time list or reveal an empty-state tip, and the follow heart and label
 * reflect the follow flag. Both outcomes dismiss the loading HUD and set bottomVideoRl enabled.
 */
package app.ui.listeners;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquirySchedulResponseBean;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class OfflineFaceInquiryCallback implements NetworkCallback {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public OfflineFaceInquiryCallback(OfflineFaceInquiryDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // On failure a toast reads "Data error, please try again later..."; no other view changes
        // apart from the HUD and the bottom button.
        ToastUtil.showToast((CharSequence) "数据异常，请稍后重试...");
        OfflineFaceInquiryDoctorInfoActivity.getBottomVideoRl(activity).setEnabled(true);
    }

    @Override
    public void onSuccess(String content) {
        OfflineFaceInquiryDoctorInfoActivity.setSchedulResponse(activity, GsonUtil.fromJson2(content, OfflineFaceInquirySchedulResponseBean.class));
        if (OfflineFaceInquiryDoctorInfoActivity.getSchedulResponse(activity) != null) {
            OfflineFaceInquiryDoctorInfoActivity.setServiceFaceList(activity, OfflineFaceInquiryDoctorInfoActivity.getSchedulResponse(activity).getServiceFaceList());
            // A non-empty list goes to the adapter, with the time list shown and the tip hidden.
            // An empty list does the reverse and leaves the adapter's data as it was.
            if (OfflineFaceInquiryDoctorInfoActivity.getServiceFaceList(activity).size() != 0) {
                OfflineFaceInquiryDoctorInfoActivity.getSchedulAdapter(activity).setNewData(OfflineFaceInquiryDoctorInfoActivity.getServiceFaceList(activity));
                OfflineFaceInquiryDoctorInfoActivity.getTimeListView(activity).setVisibility(View.VISIBLE);
                OfflineFaceInquiryDoctorInfoActivity.getNoOutCallTip(activity).setVisibility(View.GONE);
            } else {
                OfflineFaceInquiryDoctorInfoActivity.getTimeListView(activity).setVisibility(View.GONE);
                OfflineFaceInquiryDoctorInfoActivity.getNoOutCallTip(activity).setVisibility(View.VISIBLE);
            }
            // isFollow 1 selects the heart and shows "Followed", and 0 clears it and shows "Not
            // followed"; any other value leaves both views unchanged.
            switch (OfflineFaceInquiryDoctorInfoActivity.getSchedulResponse(activity).getIsFollow()) {
                case 0:
                    OfflineFaceInquiryDoctorInfoActivity.getHeartImage(activity).setSelected(false);
                    OfflineFaceInquiryDoctorInfoActivity.getFollowTv(activity).setText("未关注");
                    break;
                case 1:
                    OfflineFaceInquiryDoctorInfoActivity.getHeartImage(activity).setSelected(true);
                    OfflineFaceInquiryDoctorInfoActivity.getFollowTv(activity).setText("已关注");
                    break;
            }
            // The item click listener receives this callback and is set again on every successful,
            // non-null response.
            OfflineFaceInquiryDoctorInfoActivity.getSchedulAdapter(activity).setOnItemClickListener(new OfflineFaceInquiryItemClickListener(this));
        } else {
            // A null parse result shows "Some data error, please try again later..." instead.
            ToastUtil.showToast((CharSequence) "部分数据异常，请稍后重试...");
        }
        LoadingUtils.dismissLoadingHud();
        OfflineFaceInquiryDoctorInfoActivity.getBottomVideoRl(activity).setEnabled(true);
    }
}
