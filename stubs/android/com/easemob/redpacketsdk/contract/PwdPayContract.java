// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of payment with the pay password or a card SMS code.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface PwdPayContract {
    /** What sending a red packet or a transfer tells its view. */
    interface SendView {
        void sendPacketToChat(String redPacketId);
        void sendPacketError(int code, String message);
        void sendTransferToChat(String transferId);
        void sendTransferError(int code, String message);
    }

    interface View extends SendView {
        void applyPaySuccess(BankInfo info);
        void applyPayError(String code, String message);
        void verifyPaySuccess(String tradeNo);
        void verifyPayError(String code, String message);
        void showPayPwdErrorDialog(int code, String message);
        void showDeviceSmsDialog(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void applyPay(PayInfo payInfo, String amount);
        void verifyPay(PayInfo payInfo, String amount);
        void sendRedPacket(RedPacketInfo info);
        void sendTransferPacket(RedPacketInfo info);
        void updateSetting();
    }
}
