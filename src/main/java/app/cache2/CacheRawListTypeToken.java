/*
 * Gson type token for List<Object>, used by SpCache.readList to parse a stored list before editing
 * it.
 */
package app.cache2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CacheRawListTypeToken extends TypeToken<List<Object>> {
    public final SpCache cache;

    public CacheRawListTypeToken(SpCache cache) {
        this.cache = cache;
    }
}
