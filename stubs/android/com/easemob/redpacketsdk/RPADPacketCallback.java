// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the host app's side of an advertisement red packet.
package com.easemob.redpacketsdk;

import android.app.Activity;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

public interface RPADPacketCallback {
    void showLoading();

    void hideLoading();

    void onDetailSuccess(RedPacketInfo info);

    void onError(String code, String message);

    void shareToFriends(Activity activity, String shareMsg, String shareUrl, String campaignCode);

    void loadLandingPage(String url, String ownerName);
}
