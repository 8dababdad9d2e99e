// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the change presenter: the balance comes from the wallet request; the SDK has no withdraw card
// request, so getCardInfo reports the service as unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.WalletApi;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.contract.ChangeContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class ChangePresenter extends BasePresenter<ChangeContract.View> implements ChangeContract.Presenter<ChangeContract.View> {
    @Override
    public void getBalance() {
        WalletApi api = new WalletApi();
        api.attach(new WalletApi.RechargeListener() {
            @Override
            public void onRechargeSuccess(PayInfo payInfo) {
                if (!isViewDetached()) mView.showBalance(String.valueOf(payInfo.balance));
            }

            @Override
            public void onRechargeError(String code, String msg) {
                if (!isViewDetached()) mView.onBalanceError(code, msg);
            }
        });
        api.loadWallet();
    }

    @Override
    public void getCardInfo() {
        if (!isViewDetached()) mView.onCardInfoError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}
