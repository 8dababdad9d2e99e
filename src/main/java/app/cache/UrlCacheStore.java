/*
 * Stores URLs in a private SharedPreferences file keyed by each request's getKey(); getUrl returns
 * null when nothing is stored under that key. One editor, made at construction, serves every
 * write.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import urlcache.core.UrlStore;
import urlcache.request.UrlRequest;

public class UrlCacheStore implements UrlStore {

    public static final String PREF_NAME = "qn_urls";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public UrlCacheStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context can't null !!");
        }

        prefs = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        editor = prefs.edit();
    }

    public static UrlCacheStore instance;

    /**
     * The context of the first call builds the instance; later calls return that same instance
     * whatever context they pass.
     */
    public static UrlCacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new UrlCacheStore(context);
        }
        return instance;
    }


    @Override
    public void saveUrl(UrlRequest task, String url) {
        editor.putString(task.getKey(), url).apply();
    }

    @Override
    public String getUrl(UrlRequest task) {
        return prefs.getString(task.getKey(), null);
    }
}
