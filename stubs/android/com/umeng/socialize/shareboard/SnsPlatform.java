// Stand-in for Umeng share's SnsPlatform (com.umeng.umsdk:share-core), which is not served: one
// entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public SHARE_MEDIA mPlatform;
}
