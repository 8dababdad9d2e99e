/*
 * Builds a download request holding one url, wraps it in a QiNiuDownloadTask and passes it to
 * AllowUrl.getUrl, with the caller's tag and UrlCallback carried through
 * QnDownloadCallbackAdapter.
 */
package com.alsanix.skymonkey.patient.cache;

import com.alsanix.skymonkey.patient.bean.reqbean.QNDownRequestDataEntity;
import com.wq.allowurl.AllowUrl;

import app.cache2.QnDownloadCallbackAdapter;
import app.qiniu.QiNiuDownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取七牛的下载地址
 *
 */
public class QnDownUrlHolder {

    /**
     * @param original 待转换的原url
     * @param tag      自己设置的一个tag，在成功回调中回传，用来区分回调
     * @param callback 下载地址回调
     * @param <T>      tag类型
     */
    public static <T> void requestUrl(String original, T tag, UrlCallback<T> callback) {
        QNDownRequestDataEntity entity = new QNDownRequestDataEntity();
        // The entity takes a list of urls, so the single url is wrapped in a one-element list.
        List<String> urls = new ArrayList<>();
        urls.add(original);
        entity.setUrls(urls);
        QiNiuDownloadTask task = new QiNiuDownloadTask(entity);
        // The tag goes in with the task so each result can be matched to the request it belongs
        // to.
        AllowUrl.getUrl(task, tag, new QnDownloadCallbackAdapter(callback));
    }

    public interface UrlCallback<T> {

        /**
         *
         * @param tag 请求的时候传入的tag
         * @param url 获取到的url地址
         */
        void onResult(T tag, String url);
    }

}
