/*
 * Uploads files to the archivedata bucket through the token-then-upload flow inherited from
 * QiNiuModel, and asks the server for download addresses of stored files. onKey drops the key of a
 * finished upload. Download addresses come back only through requestDownloadUrls, whose reply goes
 * to an ArchiveListCallback that holds this model and can reach the public callback field through
 * getCallback.
 */
package com.alsanix.skymonkey.patient.ease.main.model.qiniu;

import com.alsanix.skymonkey.patient.bean.reqbean.QNDownRequestDataEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.upload.qiniu.ArchiveListCallback;

import java.util.Arrays;
import java.util.List;

/**
 * desc   : 存档模块，专门管理存档文件的上传
 */
public class QiNiuArchiveModel extends QiNiuModel {
    public ArchiveUrlCallback callback;
    @Override
    public String getBucketName() {
        return "archivedata";
    }

    @Override
    public String getBaseUrl() {
        return ARCHIVE_URL;
    }

    /**
     * 上传文件
     * @param filePath  文件路径
     * @param insertOnly  insertOnly 参数
     */
    public void uploadWithFlag(String filePath, int insertOnly){
        // No tag is passed, so the upload callbacks for this model receive a null tag.
        super.uploadFile(filePath, insertOnly, null);
    }

    @Override
    public void onKey(String key, Object tag) {

    }

    /**
     * 请求下载地址
     * @param urls 下载地址
     */
    public void requestDownloadUrls(String ...  urls){
        // A null or empty argument list sends no request and fires no callback.
        if(urls == null || urls.length == 0)return;
        List<String> urlList = Arrays.asList(urls);
        QNDownRequestDataEntity reqbean = new QNDownRequestDataEntity();
        reqbean.setUrls(urlList);
        HttpUtil.getInstance().postJsonSince(this ,"https://api.cloud.example/keygen/api/v1/cloud/getDownloadUrl"
                , reqbean, new ArchiveListCallback(this), null);
    }

    public static ArchiveUrlCallback getCallback(QiNiuArchiveModel model){
        return model.callback;
    }
    /**
     * 上传回调
     */
    public interface ArchiveUrlCallback{

        /**
         * 请求下载地址成功后回调
         * @param url  下载地址
         */
        void onUrl(String url);

        /**
         * 请求下载地址成功后回调
         * @param urls  下载地址
         */
        void onUrls(List<String> urls);

        /**
         * 请求下载地址失败后回调
         * @param error  失败原因
         */
        void onFailure(String error);
    }

}
