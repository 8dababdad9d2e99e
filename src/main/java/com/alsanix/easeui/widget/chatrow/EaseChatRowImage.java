/*
 * Shows an image message on top of the file row. bindContent sizes the bubble from the "w" and "h"
 * attributes and shows a locally stored copy when one is known. Otherwise it shows a thumbnail
 * from the image cache or loads one with ThumbnailLoadTask, and sent images finish with the
 * inherited send-state display. Received images whose thumbnail is still downloading show the
 * default image and attach the delivery callback. A click builds a PhotoPagerActivity intent and
 * hands it to QnDownUrlHolder with the local path.
 */
package com.alsanix.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.model.EaseImageCache;
import com.alsanix.easeui.utils.EaseImageUtils;
import com.alsanix.easeui.widget.bubbleview.BubbleImageView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

import app.ui.chat.widget.row.PhotoClickCallback;
import app.ui.chat.widget.row.ThumbnailLoadTask;

import java.io.File;

public class EaseChatRowImage extends EaseChatRowFile {

    public String localImagePath;
    public BubbleImageView imageView;
    public EMImageMessageBody imgBody;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * Returns the body set by the row's last bindContent, null before the first bind.
     */
    public static EMImageMessageBody getImageBody(EaseChatRowImage imageRow) {
        return imageRow.imgBody;
    }

    @Override
    public void inflateLayout() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    public void bindContent() {
        // Clears the previous bitmap so a recycled row does not show another message's image while
        // loading.
        imageView.setImageBitmap(null);
        imgBody = (EMImageMessageBody) message.getBody();

        // Missing size attributes default to 0, and calculateSize turns them into the displayed
        // width and height.
        int width = message.getIntAttribute("w", 0);
        int height = message.getIntAttribute("h", 0);
        int[] realSize = imageView.calculateSize(width, height);

        localImagePath = EaseLocalMessageCreateHelper.getLocalImagePath(message);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (!TextUtils.isEmpty(localImagePath)) {
                //如果本地有就显示
                GlideUtils.loadImageSized(imageView, localImagePath, realSize[0], realSize[1]);
                // A local copy ends the bind early, so received rows with one skip all
                // download-status handling.
                return;
            }
            // Only a thumbnail that is neither downloading nor pending is loaded here; the other
            // case waits for the delivery callback.
            if (imgBody.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                    && imgBody.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.PENDING) {
                progressBar.setVisibility(View.GONE);
                percentageView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ease_default_image);

                String thumbPath = imgBody.thumbnailLocalPath();
                //如果缩略图没有，就用本地图片对应的缩略图路径
                if (!new File(thumbPath).exists()) {
                    thumbPath = EaseImageUtils.getThumbnailImagePath(imgBody.getLocalUrl());
                }
                loadThumbnail(thumbPath, imageView, imgBody.getLocalUrl(), message);
            } else {
                imageView.setImageResource(R.drawable.ease_default_image);
                bindDeliveryCallback();
            }
            // Received images return here and never reach handleSendMessage.
            return;
        }

        if (!TextUtils.isEmpty(localImagePath)) {
            GlideUtils.loadImageSized(imageView, localImagePath, realSize[0], realSize[1]);
        } else {
            String remoteUrl = imgBody.getLocalUrl();
            loadThumbnail(EaseImageUtils.getThumbnailImagePath(imgBody.getLocalUrl()), imageView, remoteUrl, message);
        }

        handleSendMessage();
    }

    @Override
    public void findContentViews() {
        percentageView = (TextView) findViewById(R.id.percentage);
        imageView = (BubbleImageView) findViewById(R.id.image);
    }

    @Override
    public void refreshAdapter() {
        super.refreshAdapter();
    }

    @Override
    public void onContentClick() {
        // Built with the application context; the image path is resolved by QnDownUrlHolder and
        // PhotoClickCallback continues from there with this intent.
        Intent intent = new Intent(MyApp.mContext, PhotoPagerActivity.class);
        intent.putExtra("current_item", 0);
        intent.putExtra("show_delete", false);
        intent.putExtra("extra_show_pic_count", false);
        intent.putExtra("extra_show_visible", "1");
        QnDownUrlHolder.requestUrl(localImagePath, null, new PhotoClickCallback(this, intent));
    }

    private boolean loadThumbnail(String thumbPath, ImageView imageView, String path, EMMessage message) {
        // A cache hit sets the bitmap at once; a miss starts ThumbnailLoadTask to fill the view
        // later. Returns true in both cases.
        Bitmap bitmap = EaseImageCache.getInstance().getBitmap(thumbPath);

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return true;
        }
        new ThumbnailLoadTask(this, thumbPath, message, path, imageView).execute();
        return true;
    }
}
