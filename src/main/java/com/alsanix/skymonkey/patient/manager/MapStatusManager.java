/*
 * A process-wide holder of map screen state: search type, the show-only-one-item mode, and the
 * force-refresh and SDK-ready flags. All of it is read and written through plain accessors.
 * getInstance creates the holder lazily with double-checked locking. resetInstance drops the
 * static reference, so the next getInstance starts again from the defaults: TYPE_SEARCH and every
 * flag false.
 */
package com.alsanix.skymonkey.patient.manager;

public class MapStatusManager {

    /**
     * 搜索类型
     */
    public static final String KEY_SEARCH_TYPE = "search_type";

    /**
     * Assigned to searchType by the constructor, making it the default.
     */
    public static final int TYPE_SEARCH = 1;

    /**
     * 仅仅展示某一条
     */
    public static final String EXTRA_IS_SHOW_ONLY_ITEM = "extra_is_show_only_item";

    public static final int TYPE_ONLY_ITEM = 2;


    public static MapStatusManager instance;

    public boolean forceRefresh;
    public boolean sdkReady;

    public int searchType;


    public boolean showOnlyItem;





    public static MapStatusManager getInstance() {
        if (instance == null) {
            synchronized (MapStatusManager.class) {
                if (instance == null) {
                    instance = new MapStatusManager();
                }
            }
        }
        return instance;
    }


    /**
     * Always returns null, because the static reference is cleared before it is returned. The
     * current object's fields are left as they were, and callers must use getInstance to get a
     * fresh holder.
     */
    public MapStatusManager resetInstance() {
        if (instance != null) {
            synchronized (MapStatusManager.class) {
                instance = null;
            }
        }
        return instance;
    }

    public MapStatusManager() {
        searchType = TYPE_SEARCH;
    }

    public boolean isShowOnlyItem() {
        return showOnlyItem;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public boolean isSdkReady() {
        return sdkReady;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSdkReady(boolean sdkReady) {
        this.sdkReady = sdkReady;
    }

    public void setShowOnlyItem(boolean showOnlyItem) {
        this.showOnlyItem = showOnlyItem;
    }

}
