// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the no-password pay presenter; the SDK has no Alipay / WeChat Pay order request, so it reports
// the service as unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.contract.NoPwdPayContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class NoPwdPayPresenter extends BasePresenter<NoPwdPayContract.View> implements NoPwdPayContract.Presenter<NoPwdPayContract.View> {
    @Override
    public void getAliPayOrderInfo(String amount) {
        if (!isViewDetached()) mView.onAliPayOrderError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void getWxPayOrderInfo(String amount) {
        if (!isViewDetached()) mView.onWxPayOrderError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}
