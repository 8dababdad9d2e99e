// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the pay password presenter; the SDK has no address for its set-password request, so it reports
// the service as unavailable; updateSetting reloads the settings.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.RedPacketApi;
import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.contract.SetPayPwdContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.View> implements SetPayPwdContract.Presenter<SetPayPwdContract.View> {
    @Override
    public void setPayPwd(BankInfo info) {
        if (!isViewDetached()) mView.onPayPwdError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void updateSetting() {
        new RedPacketApi().refreshSettings();
    }
}
