// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of sending a red packet or a transfer.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface SendPacketContract {
    interface View extends PwdPayContract.SendView {
        void showPwdDialog(RedPacketInfo info, PayInfo payInfo);
        void showNoPwdDialog(RedPacketInfo info, PayInfo payInfo);
        void showAddCardPayDialog(RedPacketInfo info, PayInfo payInfo, int dialogType);
        void showChoosePayDialog(RedPacketInfo info, PayInfo payInfo);
        void showPayInfoError(String code, String message);
        void showPayTipDialog(int type, PayInfo payInfo);
        void showTipsDialog(int type, PayInfo payInfo);
        void showPayPwdErrorDialog(int type, String message);
        void showDeviceSmsDialog(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getPayInfo(RedPacketInfo info);
        void getTransferInfo(RedPacketInfo info);
        void sendRedPacket(RedPacketInfo info);
        void sendTransferPacket(RedPacketInfo info);
    }
}
