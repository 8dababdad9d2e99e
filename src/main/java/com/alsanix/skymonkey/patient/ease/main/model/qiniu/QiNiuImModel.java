/*
 * Uploads chat files to the jkgj-im bucket. Once an upload yields a key, onKey prefixes IM_URL to
 * it and asks the server for its download address. The caller's tag is carried from uploadFile
 * through onKey into ImListCallback, so each reply can be matched to the upload that started it.
 * Results go to the ImCallback stored by setListener, which is an overload that fills callback and
 * leaves the base UploadListener untouched.
 */
package com.alsanix.skymonkey.patient.ease.main.model.qiniu;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.reqbean.QNDownRequestDataEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.upload.qiniu.ImListCallback;

import java.util.Arrays;
import java.util.List;

/**
 * desc   : IM 模块，管理聊天文件的上传与下载地址请求
 */
public class QiNiuImModel extends QiNiuModel {
    public ImCallback callback;

    @Override
    public String getBaseUrl() {
        return IM_URL;
    }

    @Override
    public String getBucketName() {
        return "jkgj-im";
    }

    @Override
    public void uploadFile(String filePath, int insertOnly, Object tag) {
        super.uploadFile(filePath, insertOnly, tag);
    }


    @Override
    public void onKey(String key, Object tag) {
        // A null or empty key ends the flow here: the user sees a retry toast, and the callback,
        // if set, gets onError with the same tag.
        if(TextUtils.isEmpty(key)){
            UiUtils.showToast((CharSequence) "请重试");
            if(callback != null){
                callback.onError("key 为空", tag);
            }
            return;
        }
        requestDownloadUrls(tag, getBaseUrl() + key);
    }

    /**
     * 请求下载地址
     * @param urls 下载地址
     */
    public void requestDownloadUrls(Object tag , String ...  urls){
        if(urls == null || urls.length == 0)return;
        List<String> urlList = Arrays.asList(urls);
        QNDownRequestDataEntity reqbean = new QNDownRequestDataEntity();
        reqbean.setUrls(urlList);
        HttpUtil.getInstance().postJsonSince(this ,"https://api.cloud.example/keygen/api/v1/cloud/getDownloadUrl"
                , reqbean, new ImListCallback(this,tag), null);
    }

    public static ImCallback getCallback(QiNiuImModel model){
        return model.callback;
    }

    /**
     * 设置回调监听
     * @param listener listener
     */
    public void setListener(ImCallback listener) {
        this.callback = listener;
    }

    /**
     * 上传回调
     */
    public interface ImCallback {

        /**
         * 请求下载地址成功后回调
         * @param urls  下载地址
         */
        void onUrls(List<String> urls, Object tag);

        /**
         * 失败回调
         */
        void onError(String error, Object tag);
    }

}
