// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the grab presenter; the SDK has no grab request, so it reports the service as unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.UnfoldPacketContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class UnfoldPacketPresenter extends BasePresenter<UnfoldPacketContract.View> implements UnfoldPacketContract.Presenter<UnfoldPacketContract.View> {
    @Override
    public void unfoldRedPacket(RedPacketInfo info) {
        if (!isViewDetached()) mView.onUnfoldPacketError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}
