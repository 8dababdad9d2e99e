/*
 * Gson type token for a list of DiscoverListEntity.Item, holding the helper passed in; the type is
 * fixed by the superclass.
 */
package app.cache2;

import com.google.gson.reflect.TypeToken;
import com.alsanix.skymonkey.patient.bean.DiscoverListEntity;
import com.alsanix.skymonkey.patient.cache.DiscoverListDataHelper;

import java.util.List;

public class DiscoverItemListToken extends TypeToken<List<DiscoverListEntity.Item>> {
    public final DiscoverListDataHelper helper;

    public DiscoverItemListToken(DiscoverListDataHelper helper) {
        this.helper = helper;
    }
}
