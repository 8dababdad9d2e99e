/*
 * Prepares a list of file URLs and asks the cloud endpoint for their download URLs. Each URL is
 * first normalized: URLs on the app's own host that carry a token parameter lose their whole query
 * string. The normalized list is sent and also kept in a static cache. The reply goes through
 * DownloadUrlsCallback to the caller's ListResultCallback.
 */
package com.alsanix.skymonkey.patient.ease.main.manager;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.reqbean.QNDownRequestDataEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.callbacks.BindTokenStatus;
import app.ease.media.DownloadUrlsCallback;
import app.net.ListResultCallback;

import java.util.ArrayList;
import java.util.List;

public class QiNiuRequestHelper {
    public static final String DOWNLOAD_URLS_KEY = "downloadUrls";
    /**
     * Replaced with a new list on each requestDownloadUrls call, so it holds only the URLs of the
     * most recent request.
     */
    public static ArrayList<String> cachedUrls;

    public static ArrayList getCachedUrls() {
        return cachedUrls;
    }

    /**
     * Cuts at the first '?'; for example "a/b.mp3?token=t" becomes "a/b.mp3", and a string without
     * '?' is returned unchanged. A null argument throws.
     */
    public static String stripQuery(String s) {
        String result = s;
        int index = s.indexOf("?");
        if (index != -1) {
            result = s.substring(0, index);
        }
        return result;
    }

    public static void requestDownloadUrls(List<String> objects, ListResultCallback networkCallback) {
        QNDownRequestDataEntity data = new QNDownRequestDataEntity();
        try {
            // If normalization throws partway, the cache keeps the URLs processed so far while the
            // request falls back to the original list. A null list ends up sending null.
            cachedUrls = new ArrayList<>();
            for (String newUrl : objects) {
                newUrl = normalizeUrl(newUrl);
                cachedUrls.add(newUrl);
            }
            data.setUrls(cachedUrls);
        } catch (Exception e) {
            data.setUrls(objects);
        }

        HttpUtil.getInstance().postJsonSince(new BindTokenStatus() {
            @Override
            public boolean getBindTokenStatu() {
                return true;
            }
        }, "https://api.carehub.example/keygen/api/v1/cloud/getDownloadUrl", data, new DownloadUrlsCallback(networkCallback), null);
    }

    public static String normalizeUrl(String originUrl) {
        // Stripping happens only when all three conditions hold; empty or null input is returned
        // as is.
        if (!TextUtils.isEmpty(originUrl) && originUrl.contains("carehub.e") && (originUrl.contains("&token=") || originUrl.contains("?token="))) {
            originUrl = stripQuery(originUrl);
        }
        return originUrl;

    }


}
