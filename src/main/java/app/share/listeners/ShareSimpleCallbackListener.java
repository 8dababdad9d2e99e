/*
 * Share callback bound to ShareSimplePresenter. Start, success and cancel are logged under the
 * SharePresenterImpl tag, with toasts on success and cancel. Errors are logged and may open the
 * presenter's not-installed dialog.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享回调
 */
public class ShareSimpleCallbackListener implements UMShareListener {

    /**
     * Target of callShowNotInstalledDialog when the share app is missing.
     */
    public final ShareSimplePresenter presenter;

    public ShareSimpleCallbackListener(ShareSimplePresenter presenter) {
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

    /**
     * Logs the message and platform, then acts only if the message contains the not-installed
     * text. WEIXIN and WEIXIN_CIRCLE map to the 微信 label, and QQ and QZONE map to the QQ label,
     * for the presenter's not-installed dialog.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.logInfo("SharePresenterImpl",throwable.getMessage());
            Logger.logInfo("SharePresenterImpl",share_media.name());
            if (throwable.getMessage().contains("没有安装应用")){
                switch (share_media.name()){
                    case "WEIXIN":
                        ShareSimplePresenter.callShowNotInstalledDialog(presenter,"微信");
                        break;
                    case "WEIXIN_CIRCLE":
                        ShareSimplePresenter.callShowNotInstalledDialog(presenter,"微信");
                        break;
                    case "QQ":
                        ShareSimplePresenter.callShowNotInstalledDialog(presenter,"QQ");
                        break;
                    case "QZONE":
                        ShareSimplePresenter.callShowNotInstalledDialog(presenter,"QQ");
                        break;
                    // Other platforms with that error get only a failure toast; errors without the
                    // text produce no toast.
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
