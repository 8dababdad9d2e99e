// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of opening a received red packet.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface OpenPacketContract {
    interface View {
        void openPacketDialog(RedPacketInfo info, String greeting);
        void showPacketDetail(RedPacketInfo info);
        void showRandomDetail(RedPacketInfo info);
        void onOpenPacketError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void openRedPacket(String redPacketId, int offset, int length);
    }
}
