// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// told when a bank card was added while choosing the pay type.
package com.easemob.redpacketui.callback;

import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;

public interface AddBankCardCallback {
    void onBankCardAdded(RedPacketInfo info, PayInfo payInfo);
}
