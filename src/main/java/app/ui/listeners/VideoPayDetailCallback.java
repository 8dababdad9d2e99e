/*
 * Reads the pay-detail reply for the video package pay screen. After hiding the HUD it parses the
 * body and scans the pay items. For each item of type 2, it writes that item's duration into both
 * the renewal duration and the renew count of the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.VideoPayDetailResponseBean;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

public class VideoPayDetailCallback implements NetworkCallback {
    public final VideoPackageServicePayActivity activity;

    public VideoPayDetailCallback(VideoPackageServicePayActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();
        VideoPayDetailResponseBean bean = GsonUtil.fromJson2(s, VideoPayDetailResponseBean.class);
        List<VideoPayDetailResponseBean.PayItemsBean> list = bean.getPayItems();
        // When several items have type 2, each one overwrites the values set by the one before, so
        // the last match wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 2) {
                VideoPackageServicePayActivity.setRenewalDuration(activity, list.get(i).getDuration());
                VideoPackageServicePayActivity.setRenewCount(activity, list.get(i).getDuration());
            }
        }
    }
}
