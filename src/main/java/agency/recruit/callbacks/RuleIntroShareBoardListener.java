/*
 * Runs a share when a platform is picked on the share board. onclick shows a sharing-in-progress
 * toast. It then configures the activity's ShareAction with the chosen platform, the page title as
 * text and the share image as media, and calls share. The named platforms and the default branch
 * all build the share with the same title and image.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class RuleIntroShareBoardListener implements ShareBoardlistener{
    public final RuleIntroductionPageActivity activity;

    public RuleIntroShareBoardListener(RuleIntroductionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
        ToastUtil.showToast((CharSequence) "正在分享中...");
        // Dispatches on the enum constant's name. WEIXIN, WEIXIN_CIRCLE, QQ and QZONE each run
        // identical calls, so adding a case changes nothing unless its body differs.
        switch (media.name()) {
            case "WEIXIN":
                // setPlatform sets the target on the ShareAction returned by the activity before
                // text and media are attached. share() then sends it.
                RuleIntroductionPageActivity.getShareAction(activity).setPlatform(media)
                        .withText(RuleIntroductionPageActivity.getWebTitle(activity))
                        .withMedia(RuleIntroductionPageActivity.getShareImage(activity))
                        .share();
                break;
            case "WEIXIN_CIRCLE":
                RuleIntroductionPageActivity.getShareAction(activity).setPlatform(media)
                        .withText(RuleIntroductionPageActivity.getWebTitle(activity))
                        .withMedia(RuleIntroductionPageActivity.getShareImage(activity))
                        .share();
                break;
            case "QQ":
                RuleIntroductionPageActivity.getShareAction(activity).setPlatform(media)
                        .withText(RuleIntroductionPageActivity.getWebTitle(activity))
                        .withMedia(RuleIntroductionPageActivity.getShareImage(activity))
                        .share();
                break;
            case "QZONE":
                RuleIntroductionPageActivity.getShareAction(activity).setPlatform(media)
                        .withText(RuleIntroductionPageActivity.getWebTitle(activity))
                        .withMedia(RuleIntroductionPageActivity.getShareImage(activity))
                        .share();
                break;
            // Platforms not listed above, such as other SHARE_MEDIA constants, end up here with
            // the same title and image.
            default:
                if (media != null) {
                    RuleIntroductionPageActivity.getShareAction(activity).setPlatform(media)
                            .withText(RuleIntroductionPageActivity.getWebTitle(activity))
                            .withMedia(RuleIntroductionPageActivity.getShareImage(activity))
                            .share();
                } else {
                    RuleIntroductionPageActivity.getShareAction(activity).withText(RuleIntroductionPageActivity.getWebTitle(activity))
                            .withMedia(RuleIntroductionPageActivity.getShareImage(activity))
                            .share();
                }
                break;
        }
    }
}
