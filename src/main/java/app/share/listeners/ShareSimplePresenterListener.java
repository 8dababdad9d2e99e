/*
 * Third-party share callback for ShareSimplePresenter. It logs start, success and cancel with the
 * SharePresenterImpl tag and toasts on success and cancel. Failures are logged and, for a missing
 * app, routed to the presenter's not-installed dialog.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 简约模式分享第三方回调监听
 */
public class ShareSimplePresenterListener implements UMShareListener{
    /**
     * Receives callShowNotInstalledDialog with the platform's display label.
     */
    public final ShareSimplePresenter presenter;

    public ShareSimplePresenterListener(ShareSimplePresenter presenter) {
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
     * Logs the throwable's message and the platform name before deciding on feedback.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.logInfo("SharePresenterImpl",throwable.getMessage());
            Logger.logInfo("SharePresenterImpl",share_media.name());
            // Feedback happens only for the not-installed message. WEIXIN and WEIXIN_CIRCLE both
            // show 微信, and QQ and QZONE both show QQ.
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
                    // An unlisted platform with the not-installed error falls back to a failure
                    // toast.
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
