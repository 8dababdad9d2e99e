// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the presenter of the group packet detail, which asks it for nothing.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.contract.RPDetailContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class PacketDetailPresenter extends BasePresenter<RPDetailContract.View> implements RPDetailContract.Presenter<RPDetailContract.View> {
}
