// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the advertisement packet presenter; the SDK has no request for advertisement packets, so
// detail and receive report the service as unavailable, and statistics are only logged.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.ADPacketContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.utils.LogUtil;

public class ADPacketPresenter extends BasePresenter<ADPacketContract.View> implements ADPacketContract.Presenter<ADPacketContract.View> {
    @Override
    public void getADPacketDetail(String redPacketId) {
        if (!isViewDetached()) mView.onDetailError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void receiveADPacket(RedPacketInfo info) {
        if (!isViewDetached()) mView.onReceiveError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void sendADStatistics(String event, String redPacketId) {
        LogUtil.debug("ADPacketPresenter", event + " " + redPacketId);
    }
}
