// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the password pay presenter: card recharge apply / verify, sending a red packet or a transfer.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.RedPacketApi;
import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PwdPayContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

/**
 * Turns the pay screen's calls into RedPacketApi requests and passes each answer to the attached
 * view, dropping it once the view has detached. applyPay copies the card fields of PayInfo into a
 * new BankInfo and, on success, stores the bill reference in both. Sending first asks for an id or
 * transfer ticket, writes it into the RedPacketInfo, then sends; a failure in either step reaches
 * the matching error method.
 */
public class PwdPayPresenter extends BasePresenter<PwdPayContract.View> implements PwdPayContract.Presenter<PwdPayContract.View> {
    @Override
    public void applyPay(PayInfo payInfo, String amount) {
        final BankInfo bankInfo = new BankInfo();
        bankInfo.bankCardId = payInfo.bankCardId;
        bankInfo.cardNo = payInfo.cardNo;
        bankInfo.IDNo = payInfo.IDNo;
        bankInfo.realName = payInfo.realName;
        bankInfo.phoneNo = payInfo.phoneNo;
        RedPacketApi api = new RedPacketApi();
        api.attach(new RedPacketApiAdapter() {
            @Override
            public void onApplySuccess(String billRef) {
                payInfo.billRef = billRef;
                bankInfo.billRef = billRef;
                if (!isViewDetached()) mView.applyPaySuccess(bankInfo);
            }

            @Override
            public void onApplyError(String code, String msg) {
                if (!isViewDetached()) mView.applyPayError(code, msg);
            }
        });
        api.applyRecharge(bankInfo, amount);
    }

    @Override
    public void verifyPay(PayInfo payInfo, String amount) {
        RedPacketApi api = new RedPacketApi();
        api.attach(new RedPacketApiAdapter() {
            @Override
            public void onVerifySuccess(String tradeNo) {
                if (!isViewDetached()) mView.verifyPaySuccess(tradeNo);
            }

            @Override
            public void onVerifyError(String code, String msg) {
                if (!isViewDetached()) mView.verifyPayError(code, msg);
            }
        });
        api.verifyRecharge(payInfo, amount);
    }

    @Override
    public void sendRedPacket(RedPacketInfo info) {
        send(info, false, this);
    }

    @Override
    public void sendTransferPacket(RedPacketInfo info) {
        send(info, true, this);
    }

    /** Sends a red packet (or a transfer): a new id (or ticket) first, then the send itself. */
    static void send(final RedPacketInfo info, final boolean transfer, final BasePresenter<? extends PwdPayContract.SendView> presenter) {
        final RedPacketApi api = new RedPacketApi();
        api.attach(new RedPacketApiAdapter() {
            @Override
            public void onGenerateIdSuccess(String redPacketId) {
                info.redPacketId = redPacketId;
                api.sendPacket(info);
            }

            @Override
            public void onGenerateTransferIdSuccess(String transferId) {
                info.redPacketId = transferId;
                api.transfer(info);
            }

            @Override
            public void onSendPacketSuccess(String redPacketId) {
                if (!presenter.isViewDetached()) presenter.mView.sendPacketToChat(redPacketId);
            }

            @Override
            public void onTransferSuccess(String transferId) {
                if (!presenter.isViewDetached()) presenter.mView.sendTransferToChat(transferId);
            }

            @Override
            public void onGenerateIdError(String code, String msg) {
                failed(code, msg);
            }

            @Override
            public void onGenerateTransferIdError(String code, String msg) {
                failed(code, msg);
            }

            @Override
            public void onSendPacketError(String code, String msg) {
                failed(code, msg);
            }

            @Override
            public void onTransferError(String code, String msg) {
                failed(code, msg);
            }

            private void failed(String code, String msg) {
                if (presenter.isViewDetached()) return;
                if (transfer) presenter.mView.sendTransferError(toInt(code), msg);
                else presenter.mView.sendPacketError(toInt(code), msg);
            }
        });
        if (transfer) api.generateTransferId();
        else api.generateRedPacketId();
    }

    @Override
    public void updateSetting() {
        new RedPacketApi().refreshSettings();
    }
}
