/*
 * Handles the reply to a share-doctor request, dismissing the loading HUD on both error and
 * success. A parsed ShareDoctorBean's url, title, content and image go to the activity's
 * ShareSimplePresenter together with the user name. The presenter is created on first use and
 * stored back in the activity, so later shares reuse the same one.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.ShareDoctorBean;
import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.umeng.socialize.media.UMImage;

import app.net.NetworkCallback;

public class ShareDoctorCallback2 implements NetworkCallback {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public ShareDoctorCallback2(OfflineFaceInquiryDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        ShareDoctorBean shareDoctorBean = GsonUtil.fromJson2(data, ShareDoctorBean.class);
        // A null parse result ends the callback quietly and no share is started.
        if (shareDoctorBean == null) {
            return;
        }
        if (OfflineFaceInquiryDoctorInfoActivity.getSharePresenter(activity) == null) {
            OfflineFaceInquiryDoctorInfoActivity.setSharePresenter(activity, new ShareSimplePresenter());
        }
        // The user name is read through a BaseManagerStackActivity cast. The image URL is wrapped
        // in a UMImage that uses the activity as context.
        OfflineFaceInquiryDoctorInfoActivity.getSharePresenter(activity).shareToPlatform(activity, shareDoctorBean.getUrl(), shareDoctorBean.getTitle(), shareDoctorBean.getContent(), ((BaseManagerStackActivity) activity).userName, new UMImage(activity, shareDoctorBean.getImage()), "&");
    }
}
