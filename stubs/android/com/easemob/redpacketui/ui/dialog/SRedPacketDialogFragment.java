// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the open dialog of an exclusive ("member") red packet: the open packet dialog, with the
// greeting the sender wrote for the member.
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

public class SRedPacketDialogFragment extends OpenPacketDialog {
    public static SRedPacketDialogFragment newInstance(RedPacketInfo info, String greeting) {
        if (!TextUtils.isEmpty(greeting)) info.redPacketGreeting = greeting;
        SRedPacketDialogFragment dialog = new SRedPacketDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", info);
        dialog.setArguments(bundle);
        return dialog;
    }
}
