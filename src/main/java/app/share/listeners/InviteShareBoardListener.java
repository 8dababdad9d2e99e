/*
 * Turns a share-board tap into a web-link share. It builds an invite URL from baseUrl, joiner and
 * inviter, with a channel tag for the tapped platform, and stores it as the presenter's web media.
 * It then fills in the title, thumbnail and description and starts the presenter's share action.
 * The presenter's media slot is written before it is read back, so the setters act on the new
 * link.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 邀请分享面板监听
 */
public class InviteShareBoardListener implements ShareBoardlistener {

    public final ShareSimplePresenter presenter;
    public final String baseUrl;
    /**
     * Inserted verbatim between baseUrl and "inviter=", so it has to carry whatever query
     * separator the base URL needs.
     */
    public final String joiner;
    public final String inviter;
    public final String title;
    public final UMImage thumb;
    public final String description;

    public InviteShareBoardListener(ShareSimplePresenter presenter, String baseUrl, String joiner, String inviter, String title, UMImage thumb, String description) {
        this.presenter=presenter;
        this.baseUrl=baseUrl;
        this.joiner=joiner;
        this.inviter=inviter;
        this.title=title;
        this.thumb=thumb;
        this.description=description;
    }

    /**
     * Maps the platform name to a channel value: WEIXIN to WeChat, WEIXIN_CIRCLE to WeChatMoments,
     * QQ to qq, QZONE to qzone, and anything else stays app. Example: baseUrl "B", joiner "?",
     * inviter "7" and WEIXIN give "B?inviter=7&channel=WeChat&inviterType=patient".
     */
    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        if (share_media != null) {
            ToastUtil.showToast(share_media.name());
        }
        String splice = baseUrl.concat(joiner).concat("inviter=").concat(inviter).concat("&channel=app").concat("&inviterType=patient");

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
                url = baseUrl.concat(joiner).concat("inviter=").concat(inviter).concat("&channel=").concat(channel).concat("&inviterType=patient");

            web = new UMWeb(url);
        } else {
            String url = baseUrl+"?channel=app"+"&inviter="+inviter+"&inviteType=doctor";
            web =new UMWeb(url);
        }

        // The new media must be stored here, because each setter below fetches it back through
        // getWebMedia.
        ShareSimplePresenter.setWebMedia(presenter, web);
        //标题
        ShareSimplePresenter.getWebMedia(presenter).setTitle(title);
        //缩略图
        ShareSimplePresenter.getWebMedia(presenter).setThumb(thumb);
        //描述
        ShareSimplePresenter.getWebMedia(presenter).setDescription(description);
        // The share sends the presenter-held media, not the local variable, so it carries the
        // title, thumbnail and description set above.
        ShareSimplePresenter.getShareAction(presenter).setPlatform(share_media).withMedia(ShareSimplePresenter.getWebMedia(presenter)).share();
    }
}
