// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of the detail of a group red packet.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface RPDetailContract {
    interface View {
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
    }
}
