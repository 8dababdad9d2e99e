/*
 * Opens the same four-platform share board for an invite, and passes an original title and an
 * invite-code flag to the board-click listener. The board config and ShareAction are created on
 * first use and kept. The static accessors expose shareAction, webMedia and the private dialog to
 * outside listener classes.
 */
package com.alsanix.skymonkey.patient.share;

import android.app.Activity;
import android.graphics.Color;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.share.listeners.ShareSplicePresenterListener;
import app.share.listeners.InviteSpliceBoardListener;
import app.share.listeners.ShareSpliceDialogListener;
import app.share.listeners.ShareWithFlagSender;

/**
 * 和 ShareSimplePresenter 一样，只是多了个参数
 */

public class ShareSimpleSplicePresenter implements ShareWithFlagSender {

    /**
     * Created lazily and restyled with the fixed title on every call.
     */
    public ShareBoardConfig shareBoardConfig;
    /**
     * Bound to the first Activity passed in; later calls reuse it with that Activity.
     */
    public ShareAction shareAction;
    public UMWeb webMedia;

    // 供外部回调类访问的入口
    public static void callShowNotInstalledDialog(ShareSimpleSplicePresenter presenter, String platform) {
        presenter.showNotInstalledDialog(platform);
    }

    public static ShareAction getShareAction(ShareSimpleSplicePresenter presenter) {
        return presenter.shareAction;
    }

    public static UMWeb getWebMedia(ShareSimpleSplicePresenter presenter) {
        return presenter.webMedia;
    }

    /**
     * Stores the media and returns it, so the call can be used as an expression.
     */
    public static UMWeb setWebMedia(ShareSimpleSplicePresenter presenter, UMWeb webMedia) {
        presenter.webMedia = webMedia;
        return webMedia;
    }


    @Override
    public void shareWithFlag(final Activity activity, final String redPackPosterUrl, final String queueId, final String orgTitle, final String title, final UMImage imageMedia, final boolean isInviteCode, final String targetDeamonUrl) {
        // Exceptions from building or opening the board are printed and swallowed.
        try {
            if (shareBoardConfig == null)
                shareBoardConfig = new ShareBoardConfig();
            shareBoardConfig.setTitleText("分享到")
                    .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                    .setIndicatorVisibility(false)
                    .setShareboardBackgroundColor(Color.WHITE);

            if (shareAction == null)
                shareAction = new ShareAction(activity);
            // The two extra values, isInviteCode and orgTitle, go only into
            // InviteSpliceBoardListener.
            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new InviteSpliceBoardListener(this, redPackPosterUrl, targetDeamonUrl, title, isInviteCode, queueId, imageMedia, orgTitle))
                    .setCallback(new ShareSplicePresenterListener(this))
                    .open(shareBoardConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showNotInstalledDialog(String platform) {
        try {
            // A failure to show the dialog is printed rather than thrown.
            DialogHelp.showTextMessageDialog("您尚未安装" + platform + "客户端", "我知道了", "", new ShareSpliceDialogListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
