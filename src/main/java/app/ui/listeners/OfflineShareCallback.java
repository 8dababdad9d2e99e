/*
 * Network callback for OfflineServiceDoctorInfoActivity. On success it parses the share details
 * from the JSON reply and shares them through the activity's ShareSimplePresenter. The loading
 * indicator is hidden on both outcomes.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.ShareDoctorBean;
import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.umeng.socialize.media.UMImage;

import app.net.NetworkCallback;

public class OfflineShareCallback implements NetworkCallback {
    public final OfflineServiceDoctorInfoActivity activity;

    public OfflineShareCallback(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String json) {
        LoadingUtils.dismissLoadingHud();
        ShareDoctorBean bean = GsonUtil.fromJson2(json, ShareDoctorBean.class);
        // A reply that parses to null ends here, after the loading indicator has already been
        // hidden.
        if (bean == null) return;

        // The presenter is created on first use and stored on the activity, so later shares reuse
        // the same one.
        if (OfflineServiceDoctorInfoActivity.getSharePresenter(activity) == null) {
            OfflineServiceDoctorInfoActivity.setSharePresenter(activity, new ShareSimplePresenter());
        }
        ShareSimplePresenter sp = OfflineServiceDoctorInfoActivity.getSharePresenter(activity);
        // The user name comes from the userName field of BaseManagerStackActivity, and the share
        // image is built from the bean's image value.
        sp.shareToPlatform(activity,
                bean.getUrl(),
                bean.getTitle(),
                bean.getContent(),
                ((BaseManagerStackActivity) activity).userName,
                new UMImage(activity, bean.getImage()),
                "&");
    }
}
