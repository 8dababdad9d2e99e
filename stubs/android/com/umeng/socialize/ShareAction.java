// Stand-in for Umeng share's ShareAction (com.umeng.umsdk:share-core), which is not served and
// shares through the WeChat/QQ apps. open() shows the share board as a plain list dialog of the
// display list; a pick goes to the board listener (or shares at once when there is none). share()
// reports to the UMShareListener: without the platform's app installed, onError with the
// "not installed" message, as the real one does; with it, onStart, then the text and link are handed
// to that app with ACTION_SEND and onResult follows (onError if it can't be started).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private String text;
    private UMImage image;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        this.web = null;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        this.image = null;
        return this;
    }

    public void open() {
        open(null);
    }

    public void open(ShareBoardConfig config) {
        final SHARE_MEDIA[] list = displayList.clone();
        String[] names = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            names[i] = showWord(list[i]);
        }
        new AlertDialog.Builder(activity)
                .setTitle(config != null ? config.mTitleText : null)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA media = list[which];
                        if (boardListener != null) {
                            SnsPlatform sns = new SnsPlatform();
                            sns.mKeyword = media.name();
                            sns.mShowWord = showWord(media);
                            sns.mPlatform = media;
                            boardListener.onclick(sns, media);
                        } else {
                            setPlatform(media).share();
                        }
                    }
                })
                .show();
    }

    /**
     * Unlike Umeng, onResult follows as soon as the target app starts, without waiting for the
     * user to finish there, and onCancel is never called. A bitmap or resource image is not sent:
     * only an image URL reaches the target app, as a line of the text.
     */
    public void share() {
        final SHARE_MEDIA media = platform;
        final UMShareListener listener = callback;
        if (media == null) {
            return;
        }
        final boolean installed = UMShareAPI.get(activity).isInstall(activity, media);
        final Intent send = new Intent(Intent.ACTION_SEND)
                .setPackage(UMShareAPI.appPackage(media))
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, shareText());
        if (web != null && web.getTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!installed) {
                    if (listener != null) listener.onError(media, new Throwable(UMShareAPI.NOT_INSTALLED));
                    return;
                }
                if (listener != null) listener.onStart(media);
                try {
                    activity.startActivity(send);
                } catch (RuntimeException e) {
                    if (listener != null) listener.onError(media, e);
                    return;
                }
                if (listener != null) listener.onResult(media);
            }
        });
    }

    private String shareText() {
        StringBuilder sb = new StringBuilder();
        if (text != null) sb.append(text);
        if (web != null) {
            if (web.getDescription() != null) sb.append(sb.length() > 0 ? "\n" : "").append(web.getDescription());
            sb.append(sb.length() > 0 ? "\n" : "").append(web.toUrl());
        } else if (image != null && image.url != null) {
            sb.append(sb.length() > 0 ? "\n" : "").append(image.url);
        }
        return sb.toString();
    }

    private static String showWord(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            default:
                return "QQ空间";
        }
    }
}
