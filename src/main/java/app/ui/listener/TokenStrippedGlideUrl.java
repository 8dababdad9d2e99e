package app.ui.listener;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * GlideUrl that strips token parameter from cache key
 * Used when loading images that have authentication tokens in their URLs
 */
public class TokenStrippedGlideUrl extends GlideUrl {

    public String url;

    public TokenStrippedGlideUrl(String url) {
        super(url);
        this.url = url;
    }

    /**
     * Returns the text before the first '?', e.g. "x/a.png?token=t" gives "x/a.png"; null if there
     * is no '?'.
     */
    private String stripQuery() {
        int queryPos = url.indexOf("?");
        if (queryPos != -1) {
            return url.substring(0, queryPos);
        }
        return null;
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(url)
                && (url.contains("&token=") || url.contains("?token="));
    }

    /**
     * URLs with a token are keyed with no query at all, so different tokens share one cache entry.
     */
    @Override
    public String getCacheKey() {
        if (hasToken() && !TextUtils.isEmpty(stripQuery())) {
            return stripQuery();
        }
        return super.getCacheKey();
    }
}
