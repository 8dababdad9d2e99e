/*
 * Shares one fixed image with the caption "分享" to the platform tapped on the share board, after a
 * toast saying sharing is in progress. The WEIXIN, WEIXIN_CIRCLE, QQ and QZONE branches, and the
 * default branch with a platform, run the same chain on the presenter's share action: set the
 * platform, add the text and image, then share.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 简约模式分享面板监听
 */
public class ShareImageBoardListener implements ShareBoardlistener {

    public final ShareSimplePresenter presenter;
    /**
     * Image passed to withMedia on each share; no web link is attached.
     */
    public final UMImage image;

    public ShareImageBoardListener(ShareSimplePresenter presenter, UMImage image) {
        this.presenter=presenter;
        this.image=image;
    }

    /**
     * Platforms not listed by name reach the default branch, which shares the same text and image
     * to that platform.
     */
    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        ToastUtil.showToast("正在分享中...");
        switch (share_media.name()) {
            case "WEIXIN":
                ShareSimplePresenter.getShareAction(presenter).setPlatform(share_media).withText("分享").withMedia(image).share();
                break;
            case "WEIXIN_CIRCLE":
                ShareSimplePresenter.getShareAction(presenter).setPlatform(share_media).withText("分享").withMedia(image).share();
                break;
            case "QQ":
                ShareSimplePresenter.getShareAction(presenter).setPlatform(share_media).withText("分享").withMedia(image).share();
                break;
            case "QZONE":
                ShareSimplePresenter.getShareAction(presenter).setPlatform(share_media).withText("分享").withMedia(image).share();
                break;
            default:
                if (share_media != null) {
                    ShareSimplePresenter.getShareAction(presenter).setPlatform(share_media).withText("分享").withMedia(image).share();
                }else{
                    ShareSimplePresenter.getShareAction(presenter).withText("分享").withMedia(image).share();
                }
                break;
        }
    }
}
