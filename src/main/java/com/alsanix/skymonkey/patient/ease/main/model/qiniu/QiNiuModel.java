/*
 * Uploads a file in two requests. First the bucket name and insertOnly flag are posted to the
 * server for an upload token, whose reply goes to a TokenCallback holding this model, the path and
 * the tag. Then uploadNamedFile takes the token and hands the file to the Qiniu UploadManager
 * under a per-user random key. Subclasses supply the bucket and base URL and receive keys through
 * onKey. Failures go to the UploadListener, and zero-length files are retried on the handler's
 * thread, counted per path in retryCounts.
 */
package com.alsanix.skymonkey.patient.ease.main.model.qiniu;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.reqbean.QNUploadRequestDataEntity;
import com.alsanix.skymonkey.patient.global.GlobalConfig;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.MD5Util;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.UrlConverter;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.upload.qiniu.QiNiuBucketApi;
import app.upload.qiniu.TokenCallback;
import app.upload.qiniu.UploadCancelSignal;
import app.upload.qiniu.UploadCompletionHandler;
import app.upload.qiniu.UploadProgressHandler;
import app.upload.qiniu.UploadRunnable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * desc   : 上传之前需要先获取 token
 */
public abstract class QiNiuModel implements QiNiuBucketApi {
    /**
     * new Handler() binds to the Looper of the thread that builds the model, so the model must be
     * created on a thread with a Looper or construction throws; delayed retries run on that
     * thread.
     */
    public Handler handler = new Handler();
    /** 记录上传失败的次数 */
    public Map<String, Integer> retryCounts = new HashMap<>();

    /**
     * 是不是需要绑定用户名字在文件之前
     */
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * 上传的文件保存的模块
     */
    public String uploadName = "upload";

    /**
     * 下载的文件保存的模块
     */
    public String downName = "down";

    /**
     * 后台的返回模块
     */
    public String tokenName = "token";

    /**
     * 下载后台返回模块
     */
    public String downloadUrlsName = "downloadUrls";

    public UploadListener listener;
    public void setListener(UploadListener listener){
        this.listener = listener;
    }

    public static UploadListener getListener(QiNiuModel model){
        return model.listener;
    }

    /**
     * 生成key
     */
    private String generateKey(int userId) {
        // The Random is seeded with the same timestamp, so the whole string depends only on userId
        // and the millisecond. For userId 42 the string is "42", then the millis, then a signed
        // long, and it is hashed with MD5.
        long timeStamp = System.currentTimeMillis();
        Random random = new Random(timeStamp);
        String keyStr = String.valueOf(userId) + timeStamp + random.nextLong();

        return MD5Util.computeMd5(keyStr);
    }

    @Override
    public void uploadFile(String filePath, int insertOnly, final Object tag) {
        uploadFileWithKey(filePath, getBucketName(), insertOnly, tag);
    }

    @Override
    public void uploadFiles(List<String> filePaths, int insertOnly, Object tag) {
        // Each path gets its own token request and the same tag; an empty list does nothing.
        for(int i = 0; i < filePaths.size(); i ++){
            uploadFileWithKey(filePaths.get(i), getBucketName(), insertOnly, tag);
        }
    }


    @Override
    public void uploadFileWithKey(final String filePath, String bucket, final int insertOnly, final Object tag) {
        QNUploadRequestDataEntity reqData = new QNUploadRequestDataEntity();
        reqData.setBucket(bucket);
        reqData.setInsertOnly(insertOnly);
        HttpUtil.getInstance().postJsonSince(this, "https://api.cloud.example/keygen/api/v1/cloud/getUploadUrl", reqData, new TokenCallback(this,filePath, tag), null);
    }

    /**
     * 上传文件；文件大小为 0 时延迟 800ms 重试，超过 10 次则回调失败
     */
    @Override
    public  void uploadNamedFile(final String token, final String filePath, final Object tag) {
        if(TextUtils.isEmpty(token))return;
        // getUserId must hold a decimal integer, or parseInt throws NumberFormatException before
        // anything is uploaded.
        final int userId = Integer.parseInt(JKUser.getInstance().getUserId());
        File f = new File(filePath);
        if(!f.exists() || f.isDirectory()){
            Logger.logWarn(this, "file 不存在或者是文件夹");
            if(listener!= null){
                listener.onUploadFailed(token, filePath, tag);
            }
            return;
        }
        Logger.logInfo(this, String.format("path %s   size = %d",filePath, f.length()));
        // For a zero-length file the count for this path goes 1, 2, and so on, and each time a
        // retry is posted 800 ms later. A call that finds the count already at 11 reports
        // onUploadFailed instead. So if each UploadRunnable comes back here, 11 retries are posted
        // and the 12th empty check fails.
        if (f.length() == 0) {
            Integer topTime = retryCounts.get(filePath);
            if (null == topTime) {
                topTime = 1;
                retryCounts.put(filePath, topTime);
            } else if (retryCounts.get(filePath) > 10) {
                if(listener != null){
                    listener.onUploadFailed(token, filePath, tag);
                }
                return ;
            } else {
                ++topTime;
                retryCounts.put(filePath, topTime);
            }
            Logger.logWarn(this, "size 0  次数 " + retryCounts.get(filePath));
            try {
                handler.postDelayed(new UploadRunnable(this, token, filePath, tag), 800);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if(listener!= null){
                    listener.onUploadFailed(token, filePath, tag);
                }
                return;
            }
        }
        Logger.logWarn(this, "准备上传 失败的次数:" + retryCounts.get(filePath));
        // Reaching a non-empty file clears the path's count, so a later empty upload of the same
        // path starts again from 1.
        retryCounts.remove(filePath);

        Configuration config = new Configuration.Builder().useHttps(true).build();
        // With the backend.url setting the form upload goes to that server, and the SDK's upload
        // log (sent to the cloud's own log host) stays off.
        String backend = GlobalConfig.backendUrl("http://upload/");
        if (!"http://upload/".equals(backend)) {
            // These SDK flags are static, so once a backend is used, recording stays off for every
            // later upload in the process.
            com.qiniu.android.collect.Config.isRecord = false;
            com.qiniu.android.collect.Config.isUpload = false;
            // HTTPS follows the backend's scheme, and the backend's host and port become the
            // zone's only upload host.
            config = new Configuration.Builder().useHttps(backend.startsWith("https"))
                    .zone(new FixedZone(new String[]{Uri.parse(backend).getAuthority()}))
                    .urlConverter(new BackendUrlConverter()).build();
        }
        UploadManager uploadManager = new UploadManager(config);
        // The object key is userId, an underscore, then the generated digest. The options send no
        // extra params or MIME type, skip the CRC check, and wire progress and cancel handlers to
        // this model.
        uploadManager.put(filePath, userId + "_" + generateKey(userId), token,
                new UploadCompletionHandler(this, token, filePath, tag), new UploadOptions(null, null, false,
                        new UploadProgressHandler(this, tag), new UploadCancelSignal(this)));
    }

    /** Points the SDK's request URLs at the backend.url server. */
    static final class BackendUrlConverter implements UrlConverter {
        @Override
        public String convert(String url) {
            return GlobalConfig.backendUrl(url);
        }
    }

    /**
     * 有了key 之后需要通知上层
     */
    public abstract void onKey(String key, Object tag);

    public interface UploadListener {

        /**
         * 回调
         */
        void onFailKey(String key, Object tag);

        /**
         * 文件无法上传
         * @param token  token
         * @param filePath 文件路径
         */
        void onUploadFailed(String token, String filePath, Object tag);

        /**
         * 状态回调
         */
        void onStatus(int status, Object tag);
    }
}
