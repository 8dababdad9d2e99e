// Stand-in for Umeng share's ShareBoardConfig (com.umeng.umsdk:share-core), which is not served:
// how the share board looks. The stand-in board (a plain list dialog) uses the title.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    public String mTitleText;
    public int mMenuBgShape;
    public boolean mIndicatorVisibility = true;
    public int mShareboardBgColor;

    public ShareBoardConfig setTitleText(String title) {
        mTitleText = title;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        mMenuBgShape = shape;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        mIndicatorVisibility = visible;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        mShareboardBgColor = color;
        return this;
    }
}
