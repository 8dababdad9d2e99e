/*
 * Handles the share-info request on the doctor detail screen. The loading overlay is dismissed on
 * both outcomes, and a parsed reply is passed to the activity's share presenter along with the
 * url, title, content, the user name and an image built from the image field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.ShareDoctorBean;
import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.umeng.socialize.media.UMImage;

import app.net.NetworkCallback;

public class ShareDoctorCallback implements NetworkCallback {
    public final NewDoctorDetailInfoActivity activity;

    public ShareDoctorCallback(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        ShareDoctorBean bean = GsonUtil.fromJson2(response, ShareDoctorBean.class);
        // A reply that parses to null ends here and nothing is shared.
        if (null == bean) return;
        // The presenter is created only on first use and stored on the activity, so later shares
        // reuse the same instance.
        if (null == NewDoctorDetailInfoActivity.getSharePresenter(activity)) {
            NewDoctorDetailInfoActivity.setSharePresenter(activity,new ShareSimplePresenter());
        }
        // userName is the field declared on BaseManagerStackActivity
        NewDoctorDetailInfoActivity.getSharePresenter(activity).shareToPlatform(activity,
                bean.getUrl(),bean.getTitle(),bean.getContent(), ((BaseManagerStackActivity) activity).userName, new UMImage(activity,
                        bean.getImage()),"&");
    }
}
