/*
 * Reports the outcome of a share: start, success and cancel are logged under the
 * SharePresenterImpl tag, and success and cancel also show toasts. Errors are logged with their
 * message and platform name. When the message contains the not-installed text, the presenter is
 * asked to show its not-installed dialog naming 微信 or QQ.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.SharePresenterImpl;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享回调
 */
public class SharePresenterShareListener implements UMShareListener {
    /**
     * Passed to SharePresenterImpl.callShowNotInstalledDialog when an install error arrives.
     */
    public final SharePresenterImpl presenter;

    public SharePresenterShareListener(SharePresenterImpl presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.logInfo("SharePresenterImpl", "onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        UiUtils.showToast("分享成功");
        Logger.logInfo("SharePresenterImpl", "onResult");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.logInfo("DoctorSendRedPackageAct",throwable.getMessage());
            Logger.logInfo("DoctorSendRedPackageAct",share_media.name());
            // Only errors whose message contains this not-installed text get user feedback; all
            // others are only logged. WEIXIN and WEIXIN_CIRCLE share the 微信 label, and QQ and
            // QZONE share the QQ label.
            if (throwable.getMessage().contains("没有安装应用")){
                switch (share_media.name()){
                    case "WEIXIN":
                        SharePresenterImpl.callShowNotInstalledDialog(presenter,"微信");
                        break;
                    case "WEIXIN_CIRCLE":
                        SharePresenterImpl.callShowNotInstalledDialog(presenter,"微信");
                        break;
                    case "QQ":
                        SharePresenterImpl.callShowNotInstalledDialog(presenter,"QQ");
                        break;
                    case "QZONE":
                        SharePresenterImpl.callShowNotInstalledDialog(presenter,"QQ");
                        break;
                    // Any other platform reporting the not-installed error gets a generic failure
                    // toast instead of a dialog.
                    default:
                        UiUtils.showToast("分享失败");
                        break;
                }
            }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        UiUtils.showToast("取消分享");
        Logger.logInfo("SharePresenterImpl", "onCancel");
    }
}
