/*
 * Reacts to share outcomes on the rule introduction page. A start is only logged, and a success or
 * cancel shows a toast and is logged. Every error is logged with its message and platform name. An
 * error whose message contains the app-not-installed text opens the activity's not-installed
 * dialog for WeChat or QQ platforms; any other platform gets a share-failed toast.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享监听
 */
public class RuleIntroShareListener implements UMShareListener {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroShareListener(RuleIntroductionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platfom) {
        Logger.logInfo("SharePresenterImpl", "onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        UiUtils.showToast((CharSequence) "分享成功");
        Logger.logInfo("SharePresenterImpl", "onResult");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Logger.logInfo("SharePresenterImpl", t.getMessage());
        Logger.logInfo("SharePresenterImpl", platform.name());

        // Errors whose message lacks this text are only logged, with no toast or dialog.
        if (t.getMessage().contains("没有安装应用")) {
            switch (platform.name()) {
                // WEIXIN and WEIXIN_CIRCLE fall through to one case, as do QQ and QZONE, so each
                // pair shows the same app name in the dialog.
                case "WEIXIN":
                case "WEIXIN_CIRCLE":
                    RuleIntroductionPageActivity.callShowNotInstalledDialog(activity, "微信");
                    break;
                case "QQ":
                case "QZONE":
                    RuleIntroductionPageActivity.callShowNotInstalledDialog(activity, "QQ");
                    break;
                default:
                    UiUtils.showToast((CharSequence) "分享失败");
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        UiUtils.showToast((CharSequence) "取消分享");
        Logger.logInfo("SharePresenterImpl", "onCancel");
    }
}
