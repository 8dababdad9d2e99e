// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of grabbing a red packet.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface UnfoldPacketContract {
    interface View {
        void showRedPacketDetail(String status, String amount);
        void showRandomPacketOut();
        void showAveragePacketOut();
        void onUnfoldPacketError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void unfoldRedPacket(RedPacketInfo info);
    }
}
