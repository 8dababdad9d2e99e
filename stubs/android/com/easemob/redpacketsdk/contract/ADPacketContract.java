// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of an advertisement red packet.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface ADPacketContract {
    interface View {
        void showADPacketDetail(RedPacketInfo info);
        void onDetailError(String code, String message);
        void onReceivePacketSuccess(String greeting, String myAmount, String landingPage);
        void onReceiveError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getADPacketDetail(String redPacketId);
        void receiveADPacket(RedPacketInfo info);
        void sendADStatistics(String event, String redPacketId);
    }
}
