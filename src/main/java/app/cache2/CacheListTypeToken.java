/*
 * Gson type token that captures List<Object> for reading a cached list, holding the cache passed
 * in.
 */
package app.cache2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CacheListTypeToken extends TypeToken<List<Object>> {
    public final SpCache cache;

    public CacheListTypeToken(SpCache cache) {
        this.cache = cache;
    }
}
