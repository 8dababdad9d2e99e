package com.alsanix.skymonkey.patient.ease.main.model.qiniu;

import java.util.List;

/**
 * desc   : 认证资料上传模块
 */
public class QiNiuCertificationDataModel extends QiNiuModel {
    /**
     * Stays null unless a caller assigns it; getCallback is not offered here.
     */
    public CertificationUrlCallback callback;

    @Override
    public String getBucketName() {
        return "certification";
    }

    /**
     * 上传文件
     * @param filePath  文件路径
     * @param insertOnly insertOnly 参数
     */
    public void uploadWithFlag(String filePath, int insertOnly){
        // Uploads with a null tag into the "certification" bucket from getBucketName.
        super.uploadFile(filePath, insertOnly, null);
    }

    @Override
    public void onKey(String key, Object tag) {

    }

    @Override
    public String getBaseUrl() {
        return CERTIFICATION_URL;
    }

    /**
     * 上传回调
     */
    public interface CertificationUrlCallback{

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
    }

}
