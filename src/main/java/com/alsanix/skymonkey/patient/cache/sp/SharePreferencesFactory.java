/*
 * Keeps one PrefsStore per file name in a lazily created static map, so repeated lookups of a name
 * share one instance; SpFile overloads delegate to the name-based methods.
 */
package com.alsanix.skymonkey.patient.cache.sp;

import app.prefs.PrefsStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Sp  缓存工厂
 *
 */
public final class SharePreferencesFactory {

    public static Map<String, PrefsStore> cache;


    public static PrefsStore getTempVarPrefs() {
        return getOrCreate(SpFile.TEMP_VAR);
    }

    public static PrefsStore getAppConfigPrefs() {
        return getOrCreate(SpFile.APP_CONFIG);
    }
    public static PrefsStore getUserConfigPrefs() {
        return getOrCreate(SpFile.USER_CONFIG);
    }

    @Deprecated
    public static PrefsStore getLegacyPrefs() {
        // Same name as SpFile.USER_CONFIG, so this returns the store that getUserConfigPrefs
        // returns.
        return getOrCreate("patient.cfg");
    }


    public static PrefsStore getOrCreate(String name) {
        if (cache == null) {
            cache = new HashMap<>();
        }

        if (cache.get(name) == null) {
            PrefsStore f = new PrefsStore(name);
            cache.put(name, f);
        }

        return cache.get(name);
    }

    public static boolean remove(String sp) {
        // getOrCreate adds an entry for the name before cache.remove runs, so this returns true
        // even for a name that was never cached.
        getOrCreate(sp).deleteSelf();
        return cache.remove(sp) != null;
    }

    public static  boolean remove (SpFile sp) {
        return remove(sp.getSpFileName());
    }


    public static  PrefsStore getOrCreate(SpFile sp) {
        return getOrCreate(sp.getSpFileName());
    }

    public  static void release(PrefsStore store) {
        if (store != null) {
            store.deleteSelf();
            remove(store.getName());
        }
    }
}
