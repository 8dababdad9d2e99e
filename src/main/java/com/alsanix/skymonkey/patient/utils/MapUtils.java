/*
 * Checks whether a map holds a given key mapped to a given value, matching both by reference
 * identity.
 */
package com.alsanix.skymonkey.patient.utils;

import java.util.Iterator;
import java.util.Map;

/**
 * 判断map集合是否包含指定的kv，都是等值比较，没有使用equals比较
 */

public class MapUtils {
    public static boolean containsEntry(Map map, Object key, Object val) throws RuntimeException {
        if (map == null) throw new RuntimeException("map can't null");
        if (key == null || val == null) return false;

        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Object s = iterator.next();
            // The key is found by identity while scanning, but its value is fetched through
            // map.get. Two equal but distinct key objects therefore never match.
            if(key == s && val == map.get(key)) {
                return true;
            }
        }
        return false;
    }
}
