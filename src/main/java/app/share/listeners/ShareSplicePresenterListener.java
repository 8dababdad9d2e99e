/*
 * Share result callback for ShareSimpleSplicePresenter. Start, success and cancel are logged under
 * the SharePresenterImpl tag, and success and cancel also raise toasts. Errors are logged and,
 * when the app is reported missing, passed to the presenter's not-installed dialog.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimpleSplicePresenter;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 简约模式分享回调
 */
public class ShareSplicePresenterListener implements UMShareListener{
    /**
     * Presenter handed to ShareSimpleSplicePresenter.callShowNotInstalledDialog.
     */
    public final ShareSimpleSplicePresenter presenter;

    public ShareSplicePresenterListener(ShareSimpleSplicePresenter presenter) {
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
     * Writes the error message and platform name to the log, then checks for the not-installed
     * text.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.logInfo("SharePresenterImpl",throwable.getMessage());
            Logger.logInfo("SharePresenterImpl",share_media.name());
            // Only this message yields feedback. The two WeChat targets use the 微信 label, and QQ
            // and QZONE use the QQ label; other errors stay log-only.
            if (throwable.getMessage().contains("没有安装应用")){
                switch (share_media.name()){
                    case "WEIXIN":
                        ShareSimpleSplicePresenter.callShowNotInstalledDialog(presenter,"微信");
                        break;
                    case "WEIXIN_CIRCLE":
                        ShareSimpleSplicePresenter.callShowNotInstalledDialog(presenter,"微信");
                        break;
                    case "QQ":
                        ShareSimpleSplicePresenter.callShowNotInstalledDialog(presenter,"QQ");
                        break;
                    case "QZONE":
                        ShareSimpleSplicePresenter.callShowNotInstalledDialog(presenter,"QQ");
                        break;
                    // Platforms outside the four named ones get a failure toast rather than the
                    // dialog.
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
