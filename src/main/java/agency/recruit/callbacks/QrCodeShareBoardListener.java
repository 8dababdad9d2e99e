/*
 * Share-board click handler for the QR poster. It shows a sharing toast and shares the held image
 * with fixed text through the activity's ShareAction, aimed at the chosen platform.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleQRCodeActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 代理中心-专属二维码 分享 - 集成样式
 *
 */
public class QrCodeShareBoardListener implements ShareBoardlistener {
    public final AgencyRecruitPeopleQRCodeActivity activity;
    /**
     * Image built by the activity and reused for every share started from this board.
     */
    public final UMImage image;

    public QrCodeShareBoardListener(AgencyRecruitPeopleQRCodeActivity activity, UMImage image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onclick(SnsPlatform platform, SHARE_MEDIA media) {
        ToastUtil.showToast("正在分享中...");
        // Every listed case falls through to default, so each platform runs the same share code.
        switch (media.name()) {
            case "WEIXIN":
            case "WEIXIN_CIRCLE":
            case "QQ":
            case "QZONE":
            default:
                if (media != null) {
                    // The chain sets the platform, then the text and the image, and calls share
                    // last.
                    AgencyRecruitPeopleQRCodeActivity.getShareAction(activity).setPlatform(media).withText("TODO").withMedia(image).share();
                } else {
                    AgencyRecruitPeopleQRCodeActivity.getShareAction(activity).withText("TODO").withMedia(image).share();
                }
                break;
        }
    }
}
