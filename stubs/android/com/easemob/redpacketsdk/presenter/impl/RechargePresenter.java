// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the recharge presenter: loads the wallet; without a bank card the add-card dialog is asked for,
// else the recharge (card SMS) dialog with the first card.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.WalletApi;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.PayTypeInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.RechargeContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter<RechargeContract.View> {
    @Override
    public void getRechargeInfo(String amount) {
        final RedPacketInfo info = new RedPacketInfo();
        info.redPacketAmount = amount;
        WalletApi api = new WalletApi();
        api.attach(new WalletApi.RechargeListener() {
            @Override
            public void onRechargeSuccess(PayInfo payInfo) {
                if (isViewDetached()) return;
                payInfo.isRecharge = true;
                if (payInfo.bankInfoList.isEmpty()) {
                    mView.showAddCardDialog(info, payInfo);
                    return;
                }
                PayTypeInfo card = payInfo.bankInfoList.get(0);
                payInfo.payType = 1;
                payInfo.bankCardId = card.bankCardId;
                payInfo.bankName = card.bankName;
                payInfo.cardSuffix = card.cardSuffix;
                payInfo.phoneNo = card.phoneNo;
                mView.showRechargeDialog(info, payInfo);
            }

            @Override
            public void onRechargeError(String code, String msg) {
                if (!isViewDetached()) mView.onRechargeCardError(code, msg);
            }
        });
        api.loadWallet();
    }
}
