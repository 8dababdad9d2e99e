/*
 * Publishes an emergency message with an attached file. start records the message fields and
 * uploads the thumbnail's local file first when one is given. onKey, seeing uploadingThumbnail
 * set, swaps the thumbnail's url for its stored address and then uploads the main file. The next
 * onKey sends the message with the main file's address through a PublishMsgCallback holding this
 * model. All state lives in fields, so a second start before the first finishes overwrites it.
 */
package com.alsanix.skymonkey.patient.ease.main.model.qiniu;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ease.main.manager.EaseMobRequestHelp;

import app.upload.qiniu.PublishMsgCallback;
import app.upload.qiniu.QiNiuBucketApi;

import java.util.List;

/**
 * desc   : 急救发布
 */
public class SendPublishMsgModel extends QiNiuModel {
    public int insertOnly;
    public String filePath;
    public String chatId;
    public List<Double> dimensions;
    public int msgType;
    public boolean uploadingThumbnail;
    public EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail;
    public SendPublishListener callback;
    public int  retryCount;
    @Override
    public String getBucketName() {
        return  "emergency";
    }

    @Override
    public String getBaseUrl() {
        return  QiNiuBucketApi.EMERGENCY_URL;
    }

    public void start(String chatId, List<Double> dimensions, String filePath, int msgType, @Nullable EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail, int insertOnly){
        this.dimensions = dimensions;
        this.chatId = chatId;
        this.filePath = filePath;
        this.msgType = msgType;
        this.thumbnail = thumbnail;
        this.insertOnly = insertOnly;
        this.retryCount = 0;
        // Here thumbnail.getUrl() must be a local file path; it is replaced by the stored address
        // once that upload's key arrives.
        if(thumbnail != null){
            uploadingThumbnail = true;
            super.uploadFile(thumbnail.getUrl(), insertOnly, null);
        }else{
            super.uploadFile(filePath, insertOnly, null);
        }
    }
    @Override
    public void onKey(String key, Object tag) {
        if(uploadingThumbnail){
            uploadingThumbnail = false;
            thumbnail.setUrl(getBaseUrl() + key);
            super.uploadFile(filePath, insertOnly, tag);
        }else{
            sendMessage(getBaseUrl()+ key);
        }
    }

    /**
     * The argument is a full address, the base URL plus the key, not a bare key.
     */
    private void sendMessage(String key){
        EaseMobRequestHelp.getInstance().publishMessage(chatId
                , "100000001", dimensions, key, msgType, thumbnail, new PublishMsgCallback(this));
    }

    public static SendPublishListener getCallback(SendPublishMsgModel sendPublishMsgModel){
        return sendPublishMsgModel.callback;
    }
    /**
     * 设置回调监听
     * @param listener listener
     */
    public void setListener(SendPublishListener listener) {
        this.callback = listener;
    }
    /**
     * 上传回调
     */
    public interface  SendPublishListener{
        void onSuccess(String error);
        /**
         * 发送失败
         * @param error 错误原因
         */
        void onFailure(String error);

    }
}
