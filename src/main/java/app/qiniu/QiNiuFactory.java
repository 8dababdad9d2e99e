/*
 * Supplies the URL cache's components: each call makes a new preferences-backed store from the
 * held context or a new network framework, rather than reusing the shared store instance.
 */
package app.qiniu;

import android.content.Context;

import app.cache.UrlCacheStore;
import com.alsanix.skymonkey.patient.allowurl.qiniu.QiNiuNetFrameworkImpl;

import urlcache.core.ComponentFactory;
import netframework.core.NetFramework;
import urlcache.core.UrlStore;

public class QiNiuFactory implements ComponentFactory {
    public Context context;

    public QiNiuFactory(Context context) {
        this.context = context;
    }

    @Override
    public UrlStore createUrlStore() {
        return new UrlCacheStore(context);
    }

    @Override
    public NetFramework createFramework() {
        return new QiNiuNetFrameworkImpl();
    }
}
