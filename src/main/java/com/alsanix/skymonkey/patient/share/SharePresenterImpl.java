/*
 * Opens a share board offering WeChat and WeChat Moments for a web link, using the given title,
 * thumbnail URL and description. Each call builds a new board config and ShareAction, and share
 * results go to SharePresenterShareListener. The static callShowNotInstalledDialog lets outside
 * listener classes reach the private dialog.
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

import app.share.listeners.TextShareSender;
import app.share.listeners.SharePresenterShareListener;
import app.share.listeners.SharePresenterDialogListener;

public class SharePresenterImpl implements TextShareSender {

    // 供外部回调类访问的入口
    public static void callShowNotInstalledDialog(SharePresenterImpl presenter, String platform) {
        presenter.showNotInstalledDialog(platform);
    }

    @Override
    public void shareText(final Activity activity, final String content, String imgUrl, String title, String description) {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到")
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                .setIndicatorVisibility(false)
                .setShareboardBackgroundColor(Color.WHITE);

        // content is used as the web page address, not as body text.
        UMWeb web = new UMWeb(content);
        web.setTitle(title);//标题
        // The thumbnail is built from imgUrl with the calling activity.
        web.setThumb(new UMImage(activity, imgUrl));  //缩略图
        web.setDescription(description);//描述

        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new SharePresenterShareListener(this))
                .open(config);
    }

    private void showNotInstalledDialog(String platform) {
        // The platform name is spliced into the message, and the dialog listener is given this
        // presenter.
        DialogHelp.showTextMessageDialog("您尚未安装"+platform+"客户端", "我知道了", "", new SharePresenterDialogListener(this));
    }

}
