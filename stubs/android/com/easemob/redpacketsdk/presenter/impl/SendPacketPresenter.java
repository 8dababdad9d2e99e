// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the send presenter: loads the wallet (the pay dialog follows hasPwd; without change or card the
// add-card dialog), then sends the packet or transfer (PwdPayPresenter.send).
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.WalletApi;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.SendPacketContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class SendPacketPresenter extends BasePresenter<SendPacketContract.View> implements SendPacketContract.Presenter<SendPacketContract.View> {

    private void loadPayInfo(final RedPacketInfo info, final boolean transfer) {
        WalletApi api = new WalletApi();
        api.attach(new WalletApi.RechargeListener() {
            @Override
            public void onRechargeSuccess(PayInfo payInfo) {
                if (isViewDetached()) return;
                payInfo.isTransfer = transfer;
                if (!payInfo.isChangeAvailable && payInfo.bankInfoList.isEmpty()) {
                    mView.showAddCardPayDialog(info, payInfo, 0);
                } else if (payInfo.hasPwd) {
                    mView.showPwdDialog(info, payInfo);
                } else {
                    mView.showNoPwdDialog(info, payInfo);
                }
            }

            @Override
            public void onRechargeError(String code, String msg) {
                if (!isViewDetached()) mView.showPayInfoError(code, msg);
            }
        });
        api.loadWallet();
    }

    @Override
    public void getPayInfo(RedPacketInfo info) {
        loadPayInfo(info, false);
    }

    @Override
    public void getTransferInfo(RedPacketInfo info) {
        loadPayInfo(info, true);
    }

    @Override
    public void sendRedPacket(RedPacketInfo info) {
        PwdPayPresenter.send(info, false, this);
    }

    @Override
    public void sendTransferPacket(RedPacketInfo info) {
        PwdPayPresenter.send(info, true, this);
    }
}
