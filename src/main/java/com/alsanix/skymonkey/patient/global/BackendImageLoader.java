/*
 * Plugs into Glide as a ModelLoader. Each requested GlideUrl is rewritten through
 * GlobalConfig.backendUrl and fetched over HTTP by HttpUrlFetcher, and Factory gives Glide a new
 * loader each time it asks.
 */
package com.alsanix.skymonkey.patient.global;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

/**
 * Glide's image loader for URLs, with each address passed through {@link GlobalConfig#backendUrl}
 * like the app's other requests, so that images come from the backend the setting names.
 */
public class BackendImageLoader implements ModelLoader<GlideUrl, InputStream> {

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // Width and height are not used; only the address changes, and it is rebuilt as a new
        // GlideUrl.
        return new HttpUrlFetcher(new GlideUrl(GlobalConfig.backendUrl(model.toStringUrl())));
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new BackendImageLoader();
        }

        /**
         * Nothing to release, since a loader holds no state.
         */
        @Override
        public void teardown() {
        }
    }
}
