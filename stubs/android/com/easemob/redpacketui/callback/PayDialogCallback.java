// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// what a pay dialog tells the screen that opened it (its target fragment).
package com.easemob.redpacketui.callback;

import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;

public interface PayDialogCallback {
    /** The user wants another pay type. */
    void showChoosePayDialog(RedPacketInfo info, PayInfo payInfo);

    /** A pay tip (e.g. the no-password prompt) is to be shown. */
    void showTipsDialog(int type, PayInfo payInfo);

    /** Paid (or the card payment verified): the packet can be sent. */
    void onPay(RedPacketInfo info);

    /** A recharge was verified. */
    void onRechargeVerified();
}
