// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the device check presenter: the SMS is asked for with the device change request; the SDK has
// no request to verify the code, so that reports the service as unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.RedPacketApi;
import com.easemob.redpacketsdk.contract.DeviceVerifyContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class DeviceVerifyPresenter extends BasePresenter<DeviceVerifyContract.View> implements DeviceVerifyContract.Presenter<DeviceVerifyContract.View> {
    @Override
    public void applySmsCode() {
        RedPacketApi api = new RedPacketApi();
        api.attach(new RedPacketApiAdapter() {
            @Override
            public void onSendSmsSuccess(String billRef, String phoneNo) {
                if (!isViewDetached()) mView.onApplySmsSuccess(billRef);
            }

            @Override
            public void onSendSmsError(String code, String msg) {
                if (!isViewDetached()) mView.onApplySmsError(code, msg);
            }
        });
        api.requestDeviceChange();
    }

    @Override
    public void verifySmsCode(String code, String billRef) {
        if (!isViewDetached()) mView.onVerifySmsError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}
