/*
 * Handles a share-board tap like the invite listener, but useInviter chooses between an invite
 * link and the bare baseUrl. The chosen URL becomes the presenter's web media and gets the stored
 * title, thumbnail and description. It is then shared through the presenter's share action for the
 * tapped platform.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimpleSplicePresenter;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 简约模式分享面板监听
 */
public class InviteSpliceBoardListener implements ShareBoardlistener {

    public final ShareSimpleSplicePresenter presenter;
    public final String baseUrl;
    public final String joiner;
    public final String inviter;
    /**
     * When false, every branch shares baseUrl unchanged, and joiner and inviter are not read.
     */
    public final boolean useInviter;
    public final String title;
    public final UMImage thumb;
    public final String description;

    public InviteSpliceBoardListener(ShareSimpleSplicePresenter presenter, String baseUrl, String joiner, String inviter, boolean useInviter, String title, UMImage thumb, String description) {
        this.presenter=presenter;
        this.baseUrl=baseUrl;
        this.joiner=joiner;
        this.inviter=inviter;
        this.useInviter=useInviter;
        this.title=title;
        this.thumb=thumb;
        this.description=description;
    }

    /**
     * Toasts the platform name, then derives the channel value: WEIXIN to WeChat, WEIXIN_CIRCLE to
     * WeChatMoments, QQ to qq, QZONE to qzone, else app. The channel is appended only when
     * useInviter is set. Example: baseUrl "B", joiner "&", inviter "7" and QQ give
     * "B&inviter=7&channel=qq&inviterType=patient"; with useInviter false the link stays "B".
     */
    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        if (share_media != null) {
            ToastUtil.showToast(share_media.name());
        }
        String splice = useInviter ? baseUrl.concat(joiner).concat("inviter=").concat(inviter).concat("&channel=app").concat("&inviterType=patient") : baseUrl;

        UMWeb web;
        if (share_media != null) {
            String channel = "app";
            switch (share_media.name()) {
                case "WEIXIN":
                    channel = "WeChat";
                    break;
                case "WEIXIN_CIRCLE":
                    channel = "WeChatMoments";
                    break;
                case "QQ":
                    channel = "qq";
                    break;
                case "QZONE":
                    channel = "qzone";
                    break;
                default:
                    break;
            }

            String url;
            if (useInviter) {
                url = baseUrl.concat(joiner).concat("inviter=").concat(inviter).concat("&channel=").concat(channel).concat("&inviterType=patient");
            } else {
                url = baseUrl;
            }

            web = new UMWeb(url);
        } else {
            String url;
            // With no platform, the invite form ignores joiner, starts its own query with
            // "?channel=app" and tags inviteType=doctor.
            if (useInviter) {
                url = baseUrl + "?channel=app" + "&inviter=" + inviter + "&inviteType=doctor";
            } else {
                url = baseUrl;
            }

            web = new UMWeb(url);
        }

        // The media must be stored before the setters, which fetch it back through getWebMedia.
        ShareSimpleSplicePresenter.setWebMedia(presenter, web);
        //标题
        ShareSimpleSplicePresenter.getWebMedia(presenter).setTitle(title);
        //缩略图
        ShareSimpleSplicePresenter.getWebMedia(presenter).setThumb(thumb);
        //描述
        ShareSimpleSplicePresenter.getWebMedia(presenter).setDescription(description);
        ShareSimpleSplicePresenter.getShareAction(presenter).setPlatform(share_media).withMedia(ShareSimpleSplicePresenter.getWebMedia(presenter)).share();
    }
}
