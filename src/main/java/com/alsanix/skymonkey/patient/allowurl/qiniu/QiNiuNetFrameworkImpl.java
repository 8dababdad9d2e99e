/*
 * Adapts the net framework to the backend: each download request becomes a JSON POST of the
 * request's data entity to the download-URL endpoint. The reply goes to a QiNiuDownloadCallback
 * that also holds the caller's result callback. The object passes itself to HttpUtil as the
 * BindTokenStatus and reports true.
 */
package com.alsanix.skymonkey.patient.allowurl.qiniu;

import com.alsanix.skymonkey.patient.bean.reqbean.QNDownRequestDataEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.callbacks.BindTokenStatus;
import app.qiniu.QiNiuDownloadCallback;
import netframework.callback.NetResultCallback;
import netframework.core.NetFramework;
import netframework.request.NetRequest;

public class QiNiuNetFrameworkImpl implements NetFramework<QNDownRequestDataEntity>, BindTokenStatus {

    /**
     * 获取我们后台服务器对应的下载地址
     * @param request 请求
     * @param result 结果
     */
    @Override
    public void execute(NetRequest<QNDownRequestDataEntity> request, NetResultCallback result) {
       QNDownRequestDataEntity reqDataEntity = request.getData();
        /**
         * 获取七牛云下载链接
         */
        HttpUtil.getInstance().postJson(this,
                "https://api.health-app.example/keygen/api/v1/cloud/getDownloadUrl",
                    reqDataEntity, new QiNiuDownloadCallback(this, result));

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
