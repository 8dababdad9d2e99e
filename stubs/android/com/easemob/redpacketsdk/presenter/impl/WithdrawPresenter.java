// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the withdraw presenter; the SDK has no withdraw request, so it reports the service as
// unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.contract.WithdrawContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter<WithdrawContract.View> {
    @Override
    public void withdrawToAccount(String bankCardId, String password, String amount) {
        if (!isViewDetached()) mView.onWithdrawError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}
