/*
 * Keeps decoded bitmaps in one shared LRU cache keyed by string, capped at an eighth of the max
 * heap figure. getInstance lazily creates it under the class lock. putBitmap returns the key's
 * previous bitmap.
 */
package com.alsanix.easeui.model;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import chat.message.ImageLruCache;

public class EaseImageCache {
    public static EaseImageCache instance = null;

    public LruCache<String, Bitmap> cache = null;

    public EaseImageCache() {
        cache = new ImageLruCache(this, (int) (Runtime.getRuntime().maxMemory() / 8));
    }

    public static synchronized EaseImageCache getInstance() {
        if (instance == null) {
            instance = new EaseImageCache();
        }
        return instance;
    }


    public Bitmap putBitmap(String key, Bitmap bitmap) {
        return cache.put(key, bitmap);
    }

    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }
}
