// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the bank place presenter; the SDK has no request for bank places, so it reports the service as
// unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.WithdrawInfo;
import com.easemob.redpacketsdk.contract.BankInfoContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class BankInfoPresenter extends BasePresenter<BankInfoContract.View> implements BankInfoContract.Presenter<BankInfoContract.View> {
    private void unavailable() {
        if (!isViewDetached()) mView.onBankInfoError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void loadBankProvince(int requestType) {
        unavailable();
    }

    @Override
    public void loadBankCity(String provinceNo, int requestType) {
        unavailable();
    }

    @Override
    public void loadBankBranch(String cityNo, String bankNo, String bankName, int requestType) {
        unavailable();
    }

    @Override
    public void completeBankInfo(WithdrawInfo info) {
        if (!isViewDetached()) mView.onCompleteError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}
