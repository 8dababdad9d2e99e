// Stand-in for AllowUrl (com.wq.allowurl, an unknown URL-cache library, not served): gives the usable
// URL for a request, from the store while the stored URL has not expired, else through the network
// layer, storing what it returns. The app supplies both through init(ComponentFactory).
package com.wq.allowurl;

import external.sdk.download.callback.DownloadUrlCallback;
import netframework.callback.NetResultCallback;
import urlcache.core.ComponentFactory;
import urlcache.core.UrlStore;
import urlcache.request.UrlRequest;

public final class AllowUrl {

    private static ComponentFactory factory;

    private AllowUrl() {
    }

    public static void init(ComponentFactory componentFactory) {
        factory = componentFactory;
    }

    @SuppressWarnings("unchecked")
    public static void getUrl(final UrlRequest task, final Object tag, final DownloadUrlCallback callback) {
        if (factory == null) throw new IllegalStateException("AllowUrl.init(ComponentFactory) was not called");
        final UrlStore store = factory.createUrlStore();
        String cached = task.getKey() == null ? null : store.getUrl(task);
        if (cached != null) {
            task.setUrl(cached);
            if (!task.isExpired()) {
                callback.onResult(tag, cached);
                return;
            }
        }
        factory.createFramework().execute(task, new NetResultCallback() {
            @Override
            public void onResult(String url) {
                if (url != null && task.getKey() != null) store.saveUrl(task, url);
                callback.onResult(tag, url);
            }

            @Override
            public void error() {
                callback.onResult(tag, null);
            }
        });
    }
}
