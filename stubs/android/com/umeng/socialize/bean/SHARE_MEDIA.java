// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.umsdk:share-core), which is not served: the
// platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
