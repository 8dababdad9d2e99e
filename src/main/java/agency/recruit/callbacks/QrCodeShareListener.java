/*
 * Umeng share result listener for the QR poster. It logs the start, shows toasts on success and on
 * cancel, and on an error maps the not-installed message to an app-specific prompt from the
 * activity.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleQRCodeActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 代理中心-专属二维码 分享回调
 *
 */
public class QrCodeShareListener implements UMShareListener {

    /**
     * Activity used to show the not-installed prompt.
     */
    public final AgencyRecruitPeopleQRCodeActivity activity;

    public QrCodeShareListener(AgencyRecruitPeopleQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.logInfo("SharePresenterImpl","onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        UiUtils.showToast("分享成功");
        Logger.logInfo("SharePresenterImpl","onResult");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Logger.logInfo("SharePresenterImpl", throwable.getMessage());
        Logger.logInfo("SharePresenterImpl", share_media.name());
        // Only errors whose message contains the not-installed text get a visible reaction; other
        // errors are only logged.
        if (throwable.getMessage().contains("没有安装应用")) {
            switch (share_media.name()) {
                case "WEIXIN_CIRCLE":
                case "WEIXIN":
                    // Each pair of media constants shares one prompt, given that app's display
                    // name.
                    AgencyRecruitPeopleQRCodeActivity.showAppNotInstalled(activity, "微信");
                    break;
                case "QQ":
                case "QZONE":
                    AgencyRecruitPeopleQRCodeActivity.showAppNotInstalled(activity, "QQ");
                    break;
                default:
                    // Any other platform that reports the not-installed message gets a generic
                    // failure toast.
                    UiUtils.showToast("分享失败");
                    break;
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        UiUtils.showToast("取消分享");
        Logger.logInfo("SharePresenterImpl","onCancel");
    }
}
