/*
 * Request whose cache key is the last path segment of its first URL and whose expiry is the e
 * value in a signed URL.
 */
package app.qiniu;

import com.alsanix.skymonkey.patient.bean.reqbean.QNDownRequestDataEntity;

import urlcache.request.UrlRequest;

public class QiNiuDownloadTask extends UrlRequest<QNDownRequestDataEntity> {

    public QiNiuDownloadTask(QNDownRequestDataEntity data) {
        super(data);
    }

    @Override
    public boolean isExpired() {
        return isExpired(getExpireTime());
    }

    @Override
    public String getKey() {
        String key = null;
        try {
            // The query is cut only when a token is present: .../a/b.png?e=1&token=x gives key
            // b.png. Any failure, such as an empty list, leaves the key null.
            String s = stripQuery(getData().getUrls().get(0));
            key = s.substring(s.lastIndexOf("/") + 1);
        } catch (Exception ignored) {
        }
        return key;
    }

    public static String stripQuery(String url) {
        if (url.contains("&token=")) {
            int ei = url.indexOf("?");
            if (ei != -1) {
                url = url.substring(0, ei);
            }
        }
        return url;
    }

    // Reads the expiry time (seconds) between "?e=" and "&token=" of the signed URL.
    public long getExpireTime() {
        // If the markers are missing the parse fails and 0 is kept, which isExpired always treats
        // as past.
        long expire = 0;
        try {
            expire = Long.parseLong(getUrl()
                    .substring(getUrl().indexOf("?e=") + 3, getUrl()
                            .indexOf("&token=")));
        } catch (Exception ignored) {
        }

        return expire;
    }

    private boolean isExpired(long expire) {
        long t = System.currentTimeMillis() / 1000;
        return t > expire;
    }
}
