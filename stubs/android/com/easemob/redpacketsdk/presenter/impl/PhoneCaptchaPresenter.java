// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the card binding presenter; the SDK has no card binding request, so it reports the service as
// unavailable; updateSetting reloads the settings.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.RedPacketApi;
import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.contract.PhoneCaptchaContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class PhoneCaptchaPresenter extends BasePresenter<PhoneCaptchaContract.View> implements PhoneCaptchaContract.Presenter<PhoneCaptchaContract.View> {
    @Override
    public void bindBankCard(BankInfo info) {
        if (!isViewDetached()) mView.onBindCardError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void bindCardVerify(BankInfo info) {
        if (!isViewDetached()) mView.onCardVerifyError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void updateSetting() {
        new RedPacketApi().refreshSettings();
    }
}
