// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the identity presenter; the SDK has no identity request (nor an address for its review
// requests), so it reports the service as unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.contract.VerifyIDContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class VerifyIDPresenter extends BasePresenter<VerifyIDContract.View> implements VerifyIDContract.Presenter<VerifyIDContract.View> {
    @Override
    public void getIDCardInfo() {
        if (!isViewDetached()) mView.onIDCardInfoError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void VerifyID(String frontPicturePath, String behindPicturePath) {
        if (!isViewDetached()) mView.onVerifyIDError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}
