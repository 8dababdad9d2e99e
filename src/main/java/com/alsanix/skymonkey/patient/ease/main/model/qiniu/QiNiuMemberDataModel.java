/*
 * Uploads user data files to the memberdata bucket with a null tag through the inherited
 * token-then-upload flow. Separately, it posts a list of stored-file addresses to get their
 * download addresses, and the reply goes to a MemberDataCallback that holds this model. onKey
 * returns without passing the key on, and the public callback field is read through the static
 * getCallback.
 */
package com.alsanix.skymonkey.patient.ease.main.model.qiniu;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.reqbean.QNDownRequestDataEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.upload.qiniu.MemberDataCallback;

import java.util.Arrays;
import java.util.List;

/**
 * desc   : 会员资料上传模块，专门管理用户资料数据的上传
 */
public class QiNiuMemberDataModel extends QiNiuModel {
    public MemberDataUrlCallback callback;
    @Override
    public String getBucketName() {
        return "memberdata";
    }

    @Override
    public String getBaseUrl() {
        return MEMBER_URL;
    }

    /**
     * 上传文件
     * @param filePath  文件路径
     * @param insertOnly insertOnly 参数
     */
    public void uploadWithFlag(String filePath, int insertOnly){
        super.uploadFile(filePath, insertOnly, null);
    }

    @Override
    public void onKey(String key, Object tag) {
        if(TextUtils.isEmpty(key)){
            return;
        }
    }

    /**
     * 请求下载地址
     * @param urls 下载地址
     */
    public void requestDownloadUrls( String ...  urls){
        // Null or no addresses means no request. Otherwise the varargs array is wrapped by
        // Arrays.asList, a fixed-size list backed by that array, and sent as the request's url
        // list.
        if(urls == null || urls.length == 0)return;
        List<String> urlList = Arrays.asList(urls);
        QNDownRequestDataEntity reqbean = new QNDownRequestDataEntity();
        reqbean.setUrls(urlList);
        HttpUtil.getInstance().postJsonSince(this ,"https://api.cloud.example/keygen/api/v1/cloud/getDownloadUrl"
                , reqbean, new MemberDataCallback(this), null);
    }

    public static MemberDataUrlCallback getCallback(QiNiuMemberDataModel model){
        return model.callback;
    }
    /**
     * 上传回调
     */
    public interface MemberDataUrlCallback{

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
