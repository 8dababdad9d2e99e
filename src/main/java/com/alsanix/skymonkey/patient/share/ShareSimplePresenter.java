/*
 * Shows a share board for WeChat, WeChat Moments, QQ and QZone, either for an invite
 * (shareToPlatform) or for an image of a view (shareFromView). The board config and ShareAction
 * are created on first use and reused on later calls. The chosen platform is handled by a
 * board-click listener built from the invite data or the image. The static accessors let outside
 * listener classes read shareAction, read or replace webMedia, and show the not-installed dialog.
 */
package com.alsanix.skymonkey.patient.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.share.listeners.ShareSender;
import app.share.listeners.ShareSimplePresenterListener;
import app.share.listeners.InviteShareBoardListener;
import app.share.listeners.ShareSimpleCallbackListener;
import app.share.listeners.ShareImageBoardListener;
import app.share.listeners.ShareSimpleDialogListener;

public class ShareSimplePresenter implements ShareSender {

    /**
     * Created lazily and restyled on every call, so a title set by shareFromView is replaced by
     * the fixed title in shareToPlatform.
     */
    public ShareBoardConfig shareBoardConfig;
    /**
     * Built with the first Activity passed in and reused afterwards, even when a later call passes
     * a different Activity.
     */
    public ShareAction shareAction;
    public UMWeb webMedia;

    // 供外部回调类访问的入口
    public static void callShowNotInstalledDialog(ShareSimplePresenter presenter, String platform) {
        presenter.showNotInstalledDialog(platform);
    }

    public static ShareAction getShareAction(ShareSimplePresenter presenter) {
        return presenter.shareAction;
    }

    public static UMWeb getWebMedia(ShareSimplePresenter presenter) {
        return presenter.webMedia;
    }

    /**
     * Returns its argument, so a caller can assign and use the media in one expression.
     */
    public static UMWeb setWebMedia(ShareSimplePresenter presenter, UMWeb webMedia) {
        presenter.webMedia = webMedia;
        return webMedia;
    }

    @Override
    public void shareToPlatform(final Activity activity, final String redPackPosterUrl, final String queueId, final String inviteCode, final String title, final UMImage imageMedia, final String targetDeamonUrl) {
        // Any exception while building or opening the board is printed and swallowed, so callers
        // see no failure.
        try {
            if (shareBoardConfig == null)
                shareBoardConfig = new ShareBoardConfig();
            shareBoardConfig.setTitleText("分享到")
                    .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                    .setIndicatorVisibility(false)
                    .setShareboardBackgroundColor(Color.WHITE);

            if (shareAction == null)
                shareAction = new ShareAction(activity);
            // The invite parameters are used here only to build the board-click listener.
            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new InviteShareBoardListener(this, redPackPosterUrl, targetDeamonUrl, title, queueId, imageMedia, inviteCode))
                    .setCallback(new ShareSimplePresenterListener(this))
                    .open(shareBoardConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void shareFromView(View view, Activity activity, String shareTitle, String watermarkTag, UMImage thumbMedia) {
        // The view is captured once, at call time, and that bitmap becomes the shared image.
        Bitmap shareBitmap = PhotoUtils.getBitmapFromView(view);
        UMImage imageMedia = new UMImage(activity, shareBitmap);

        if (shareBoardConfig == null)
            shareBoardConfig = new ShareBoardConfig();
        // Unlike shareToPlatform, the board title comes from the caller.
        shareBoardConfig.setTitleText(shareTitle)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                .setIndicatorVisibility(false)
                .setShareboardBackgroundColor(Color.WHITE);

        if (shareAction == null)
            shareAction = new ShareAction(activity);

        // thumbMedia must be non-null because it is changed here. Its SCALE style and the main
        // image's QUALITY style set how each is compressed.
        thumbMedia.compressStyle = UMImage.CompressStyle.SCALE;
        imageMedia.setThumb(thumbMedia);

        imageMedia.compressStyle = UMImage.CompressStyle.QUALITY;
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareImageBoardListener(this, imageMedia))
                .setCallback(new ShareSimpleCallbackListener(this))
                .open(shareBoardConfig);
    }

    /**
     * Wrapped in try, so a failure to show the dialog is only printed.
     */
    private void showNotInstalledDialog(String platform) {
        try {
            DialogHelp.showTextMessageDialog("您尚未安装" + platform + "客户端", "我知道了", "", new ShareSimpleDialogListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
